/*
 * Reads the stored current level from preferences. It falls back to the default level when the key
 * is missing, or when the package string contains entr and the stored level is restricted.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.AppManager

internal class WaddleLevelReader : suspend (SharedPreferences) -> Int {

    
    override suspend operator fun invoke(preferences: SharedPreferences
    ): Int {
        
        val integer = 
            preferences.getInt("WADDLE_CRR_LEVEL", AppManager.getConstants().defaultLevel)
        // The check is case-sensitive. Example: in a package containing entr, a stored restricted
        // level becomes defaultLevel; in any other package, the stored value is kept.
        var valid = !AppManager.getConstants().packageString.contains(
            "entr",
            false
        ) || !AppManager.getConstants().restrictedLevels.contains(integer)
        val level = if (valid) integer else null
        return level ?: 
            AppManager.getConstants().defaultLevel
    }
}
