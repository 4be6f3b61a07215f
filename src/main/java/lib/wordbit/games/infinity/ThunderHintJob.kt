package lib.wordbit.games.infinity

import android.graphics.Rect
import android.view.View
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

internal class ThunderHintJob(
    private val view: InfinityCustomGridView,
    private val index: Int,
    private val map: HashMap<String, View>,
    private val list: List<Pair<Int, Int>>,
    private val p: suspend CoroutineScope.(Rect) -> Unit,

    ) {
    suspend fun run() {

        // From a stored count of 2, 1 is saved and the hint runs; at 0 nothing is saved and no
        // hint runs.
        val sizeHammerHint = Prefs.getInt("THUNDER_HINT", 0) - 1
        if (sizeHammerHint >= 0) {
            Prefs.putInt("THUNDER_HINT", sizeHammerHint)
            InfinityCustomGridView.runThunderboltHint(
                view,
                index,
                map,
                list,
                p,
            )
        }
    }
}
