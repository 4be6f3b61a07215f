/*
 * Performs the same zero write and commit; the close listener calls this version.
 */
package lib.wordbit.delivery.review

import lib.page.core.Prefs

suspend fun clearSeasonBannerFlag(): Unit {
    val prefs = Prefs.get()
    val editor = prefs.edit()
    editor.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
    editor.commit()
}
