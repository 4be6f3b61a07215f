/*
 * Resets the stored new-season banner deadline to zero and commits the preference edit.
 */
package lib.wordbit.delivery.review

import lib.page.core.Prefs

suspend fun clearSeasonBannerAfterOpen(): Unit {
    val prefs = Prefs.get()
    val editor = prefs.edit()
    editor.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
    // The click listener runs this from an IO coroutine, off the main thread.
    editor.commit()
}
