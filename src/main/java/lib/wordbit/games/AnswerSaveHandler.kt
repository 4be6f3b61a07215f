/*
 * Turns an (Int, HintWord) call into a SaveAnswerCoroutine launched on Dispatchers.IO in the
 * activity's lifecycleScope.
 */
package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class AnswerSaveHandler(
    private val activity: AlphaCrossInfinityActivity,
    private val callback: () -> Unit
) : (Int, HintWord) -> Unit {
    override fun invoke(word: Int, hint: HintWord) {
        // The Int argument becomes the coroutine's index, checked there against learnLevel.
        activity.lifecycleScope.launch(
            Dispatchers.IO,
            block = SaveAnswerCoroutine(hint, word, callback)
        )
    }
}
