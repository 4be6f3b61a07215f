package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import lib.page.core.j20
import lib.page.core.rd1

internal class AnswerSaveHandler(
    private val activity: AlphaCrossInfinityActivity,
    private val callback: () -> Unit
) : (Int, HintWord) -> Unit {
    /**
     * The Int is a level index despite its name; note the reversed argument order passed to
     * SaveAnswerCoroutine.
     */
    override fun invoke(word: Int, hint: HintWord) {
        j20.d(
            activity.lifecycleScope,
            rd1.b(),
            null,
            SaveAnswerCoroutine(hint, word, callback),
            2,
            null
        )
    }
}
