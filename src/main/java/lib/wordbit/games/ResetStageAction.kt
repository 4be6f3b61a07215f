/*
 * Resets to a level: stores its id as the current level, sets stage to 0, marks the screen idle,
 * then calls onDone. The word argument is ignored.
 */
package lib.wordbit.games

import lib.page.core.UserDataManager

internal class ResetStageAction(
    private val level: GameLevel,
    private val activity: AlphaCrossInfinityActivity,
    private val onDone: () -> Unit
) : (String) -> Unit {

    override fun invoke(word: String) {
        UserDataManager.setWordSearchInfinityCrrLevel(level.id)
        activity.stage.value = 0
        activity.screenState = AlphaCrossInfinityActivity.ClearEvent.EmptyEvent.Idle
        onDone()
    }
}
