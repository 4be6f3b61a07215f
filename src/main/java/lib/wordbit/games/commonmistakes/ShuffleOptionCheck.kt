/*
 * Checks a pick of the second shuffled option: it shows that option, waits briefly, then passes
 * idx to the activity's correct or wrong handler with a character.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.delay
import lib.page.core.AnimalCharacter

/**
 * Reveals option 2, then reports it as correct when it matches [word], otherwise as wrong.
 */
suspend fun shuffleOptionCheck(activity: CommonMistakesActivity, shuffleList: List<String>, word: String, idx: Int) {
    activity.binding.option2.showType = true
    // The 100 ms pause lets the revealed option show before a result handler runs.
    delay(100)
    if(shuffleList[1] == word){
        activity.onClickCorrect(idx, AnimalCharacter.Penguin)
    }else{
        activity.onClickWrong(idx, AnimalCharacter.Owl)
    }
}
