package lib.wordbit.games.infinity

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The review stage's letter grid. It plays like the infinity grid; the review pieces reach its
 * hint steps and grid state under these names.
 */
class FeverCustomGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InfinityCustomGridView(context, attrs, defStyleAttr) {

    enum class HintType { Hammer, Thunderbolt }

    /** A found line, as the review's answer list records it. */
    class WordLine(val word: String)

    suspend fun playHammerHint(
        color: Int, cell: Pair<Int, Int>?, rows: Int, cols: Int, cellSize: Int,
        block: suspend CoroutineScope.(Rect) -> Unit,
    ) = performHammerHint(color, cell, rows, cols, cellSize, block)

    suspend fun playThunderHint(
        color: Int, meanViewMap: HashMap<String, View>, target: List<Pair<Int, Int>>,
        block: suspend CoroutineScope.(Rect) -> Unit,
    ) = performThunderboltHint(color, meanViewMap, target, block)

    companion object {
        fun getWordPositions(view: FeverCustomGridView) = getCharDataMapOf(view)

        fun getGridData(view: FeverCustomGridView) = gridOf(view)
    }
}
