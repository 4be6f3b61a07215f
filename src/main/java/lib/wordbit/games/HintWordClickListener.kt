/*
 * Turns a tap on a hint word into a background save: each call launches a HintWordSubmitJob on the
 * IO dispatcher in the activity's lifecycle scope, so the job is cancelled with that scope.
 */
package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HintWordClickListener(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val onSubmitted: () -> Unit
) : (HintWord) -> Unit {

    override fun invoke(hintWord: HintWord) {
        onHintWordClicked(hintWord)
    }

    fun onHintWordClicked(hintWord: HintWord) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            HintWordSubmitJob(hintWord, onSubmitted).submit()
        }
    }
}
