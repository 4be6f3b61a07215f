/*
 * Runs the activity's loadView, letting view loading be invoked as a suspend action.
 */
package lib.wordbit.games.commonmistakes

class LoadViewAction(private val activity: CommonMistakesActivity) {
    suspend operator fun invoke() {
        activity.loadView()
    }
}
