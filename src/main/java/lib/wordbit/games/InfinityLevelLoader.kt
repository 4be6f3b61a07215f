package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.AppManager

// On "entr" builds a saved level from the restricted set falls back to the default level.
internal fun InfinityLevelLoader(prefs: SharedPreferences): Int {
    // A missing saved level reads as the default level.
    val level = prefs.getInt("WORD_SEARCH_INFINITY_CRR_LEVEL", AppManager.getConstants().defaultInfinityLevel)
    val constantsName = AppManager.getConstants().packageString
    // Example: on "entr" with a saved level in restrictedInfinityLevels, null here becomes
    // defaultInfinityLevel.
    return (if (constantsName.startsWith("entr") && AppManager.getConstants().restrictedInfinityLevels.contains(level)) {
        null
    } else {
        level
    }) ?: AppManager.getConstants().defaultInfinityLevel
}
