/*
 * Spends one stored hammer hint when hammer is set, then starts the grid's hammer hint from the
 * target's first cell.
 */
package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

internal class HammerHintJob(
    private val hammer: Boolean,
    private val view: InfinityCustomGridView,
    private val color: Int,
    private val list: List<Pair<Int, Int>>,
    private val rows: Int,
    private val cols: Int,
    private val cellSize: Int,
    private val block: suspend CoroutineScope.(Rect) -> Unit,
) {
    suspend fun run() {
        if(hammer) {
            val sizeHostHint = Prefs.getInt("HAMMER_HINT", 0) - 1
            // Stored 3 becomes 2; a stored 0 gives -1 and is left unwritten.
            if (sizeHostHint >= 0) {
                Prefs.putInt("HAMMER_HINT", sizeHostHint)
            }
        }
        // first() throws if list is empty.
        val firstCharData = list.first()
        InfinityCustomGridView.runHammerHint(view, color, firstCharData, rows, cols,  cellSize, block)
    }
}
