/*
 * Zeroes the stored new-season banner show-until time with a synchronous commit.
 */
package lib.wordbit.userdelivery

import androidx.core.content.edit
import lib.page.core.Prefs

class ClearSeasonBannerPrefJob {
    operator fun invoke() {
        Prefs.get().edit(commit = true){ putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L) }
    }
}
