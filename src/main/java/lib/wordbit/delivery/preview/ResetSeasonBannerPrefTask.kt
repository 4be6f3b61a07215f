/*
 * Makes the same write as ClearSeasonBannerPrefTask: a blocking commit of 0, with the lint warning
 * about commit suppressed.
 */
package lib.wordbit.delivery.preview

import android.annotation.SuppressLint
import androidx.core.content.edit
import lib.page.core.Prefs

@SuppressLint("ApplySharedPref")
suspend fun ResetSeasonBannerPrefTask() {
    Prefs.get().edit(commit = true) {
        putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
    }
}
