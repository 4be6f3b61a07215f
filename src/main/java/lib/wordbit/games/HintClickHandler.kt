package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import lib.page.core.j20
import lib.page.core.rd1

internal class HintClickHandler(
    private val activity: AlphaCrossInfinityActivity
) : (HintWord) -> Unit {
    /**
     * Hands HintPopupCoroutine to j20.d together with the activity's lifecycleScope, so nothing
     * runs here directly.
     */
    override fun invoke(word: HintWord) {
        j20.d(
            activity.lifecycleScope,
            rd1.b(),
            null,
            HintPopupCoroutine(word, activity),
            2,
            null
        )
    }

}
