/*
 * Spends one stored hammer hint when useHint is set, then plays the hammer hint for the first
 * noted cell, or null if note is empty.
 */
package lib.wordbit.games.infinity

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

suspend fun hammerHintCoroutine(
    useHint: Boolean,
    customGridView: FeverCustomGridView,
    cells: Int,
    note: List<Pair<Int, Int>>,
    unit: Int,
    lockedCount: Int,
    unitGap: Int,
    paint: suspend CoroutineScope.(Rect) -> Unit
) {
    if (useHint) {
        val hammer = Prefs.getInt("HAMMER_HINT", 0)
            .let { if (it - 1 < 0) null else it - 1 }
        if (hammer != null) {
            Prefs.putInt("HAMMER_HINT", hammer)
        }
    }
    val h = note.firstOrNull()
    customGridView.playHammerHint(cells, h, unit, lockedCount, unitGap, paint)
}
