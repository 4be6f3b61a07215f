/*
 * Blocks while it commits 0 to SHOW_NEW_SEASON_BANNER_UNTIL, so call it off the main thread.
 */
package lib.wordbit.delivery.preview

import androidx.core.content.edit
import lib.page.core.Prefs

suspend fun ClearSeasonBannerPrefTask() {
    Prefs.get().edit(commit = true) {
        putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
    }
}
