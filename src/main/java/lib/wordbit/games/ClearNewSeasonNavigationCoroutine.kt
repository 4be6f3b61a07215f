/*
 * Clears the new-season navigation flag if it is set, and marks the new season as played.
 */
package lib.wordbit.games

import lib.page.core.Prefs

suspend fun clearNewSeasonNavigation() {
    if (Prefs.getBoolean("NAVIGATE_TO_NEW_SEASON", false)) {
        Prefs.putBoolean("NAVIGATE_TO_NEW_SEASON", false)
    }
    Prefs.putBoolean("HAS_PLAYED_NEW_SEASON_BEFORE", true)
}
