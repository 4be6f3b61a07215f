/*
 * Resets the new-season banner's show-until time to zero, committing the preference write
 * synchronously.
 */
package lib.wordbit.userdelivery

import androidx.core.content.edit
import lib.page.core.Prefs

class ClearSeasonBannerPrefClickJob {
    operator fun invoke() {
        Prefs.get().edit(commit = true){ putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L) }
    }
}
