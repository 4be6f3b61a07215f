/*
 * Spends one stored thunder hint and, only when one was available, runs the grid's thunderbolt
 * hint with the given color, view map and cells.
 */
package lib.wordbit.games.infinity

import android.graphics.Rect
import android.view.View
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

internal class ThunderHintJob(
    private val view: InfinityCustomGridView,
    private val color: Int,
    private val map: HashMap<String, View>,
    private val list: List<Pair<Int, Int>>,
    private val block: suspend CoroutineScope.(Rect) -> Unit,

    ) {
    suspend fun run() {

        val sizeThunderHint = Prefs.getInt("THUNDER_HINT", 0) - 1
        // Stored 2 becomes 1 and the hint runs; stored 0 gives -1, so nothing runs.
        if (sizeThunderHint >= 0) {
            Prefs.putInt("THUNDER_HINT", sizeThunderHint)
            InfinityCustomGridView.runThunderboltHint(
                view,
                color,
                map,
                list,
                block,
            )
        }
    }
}
