/*
 * Sets the banner's show-until time to zero and commits the preference synchronously.
 */
package lib.wordbit.games

import lib.page.core.Prefs

suspend fun clearNewSeasonBanner() {
    val prefs = Prefs.get()
    val editor = prefs.edit()
    editor.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
    editor.commit()
}
