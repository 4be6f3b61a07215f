/*
 * Exposes the activity's showTutorial call as an invokable suspend action.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope

class ShowTutorialAction(private val activity: CommonMistakesActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.showTutorial()
    }
}
