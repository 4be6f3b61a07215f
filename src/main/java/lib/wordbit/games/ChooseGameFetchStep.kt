/*
 * Loads GrammerMistakesData from the UserDataManager singleton and ignores its Unit argument.
 */
package lib.wordbit.games

import lib.page.core.UserDataManager

class ChooseGameFetchStep {
    suspend operator fun invoke(unit: Unit): UserDataManager.GrammerMistakesData? =
        UserDataManager.instance.loadGrammerMistakes()
}
