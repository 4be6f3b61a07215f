package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import lib.page.core.j20
import lib.page.core.rd1

internal class HintMarkHandler(
    private val activity: AlphaCrossInfinityActivity,
    private val callback: () -> Unit,
) : (HintWord) -> Unit {

    /**
     * The callback is passed through and runs only after the word is marked.
     */
    override fun invoke(hint: HintWord) {
        j20.d(
            activity.lifecycleScope,
            rd1.b(),
            null,
            MarkHintCoroutine(hint, callback),
            2,
            null
        )
    }
}
