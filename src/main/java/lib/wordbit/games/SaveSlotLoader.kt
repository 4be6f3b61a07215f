/*
 * Loads the save data for the current level from a file name built around that level. For example,
 * level 3 reads WADDLE_3_5.bin, and the manager's null result is passed through.
 */
package lib.wordbit.games

import lib.page.core.UserDataManager

internal class SaveSlotLoader : suspend (Unit) -> UserDataManager.WaddleData? {

    
    override suspend operator fun invoke(ignored: kotlin.Unit
    ): UserDataManager.WaddleData? {
        val manager = UserDataManager.instance
        return manager.loadWaddleData("WADDLE_${manager.
            getWaddleCrrLevel()}_5.bin")
    }
}
