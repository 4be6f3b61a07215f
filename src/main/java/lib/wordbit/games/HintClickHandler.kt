package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class HintClickHandler(
    private val activity: AlphaCrossInfinityActivity
) : (HintWord) -> Unit {
    /**
     * Hands HintPopupCoroutine to launch on the activity's lifecycleScope, so nothing
     * runs here directly.
     */
    override fun invoke(word: HintWord) {
        activity.lifecycleScope.launch(
            Dispatchers.IO,
            block = HintPopupCoroutine(word, activity)
        )
    }

}
