/*
 * Reduces save data for one GameLevel to a WaddleStatus that holds the answer count, the hint
 * count, the time limit and the level's name.
 */
package lib.wordbit.games

import lib.page.core.UserDataManager

internal class SaveSlotSummaryMapper(private val slot: GameLevel
) : suspend (UserDataManager.WaddleData?) -> ChooseGameViewModel.ViewModelState.WaddleStatus? {

    
    override suspend operator fun invoke(data: 
        
        UserDataManager.WaddleData?
    ): 
        
        ChooseGameViewModel.ViewModelState.WaddleStatus?
    {
        // Without save data there is no summary, so null is returned.
        if (data == null) return null

        val slotName = slot.name
        // A missing list counts as zero: null answers and four hints give WaddleStatus(0, 4,
        // timeLimit, name).
        val answerCount = data.answers?.size ?: 0
        val hintCount = data.hintHistory?.size ?: 0
        val timeLimit = data.timeLimit
        val 
            waddleStatus = ChooseGameViewModel.ViewModelState.
                WaddleStatus(answerCount, hintCount, timeLimit, slotName)
        return waddleStatus
    }
}
