/*
 * Spends one stored thunder hint and plays the thunder hint only when one was available.
 */
package lib.wordbit.games.infinity

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs
import java.util.HashMap

suspend fun thunderHintCoroutine(
    customGridView: FeverCustomGridView,
    letter: Int,
    drawings: HashMap<String, View>,
    noteMap: List<Pair<Int, Int>>,
    p: suspend CoroutineScope.(Rect) -> Unit
) {
    val thunder = Prefs.getInt("THUNDER_HINT", 0)
        .let { if (it - 1 < 0) null else it - 1 }
    if (thunder != null) {
        Prefs.putInt("THUNDER_HINT", thunder)
        customGridView.playThunderHint(letter, drawings, noteMap, p)
    }
}
