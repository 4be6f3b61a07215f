/*
 * Zeroes the banner deadline with a blocking commit, the same write as the close path.
 */
package lib.wordbit.delivery.others

import androidx.core.content.edit
import lib.page.core.Prefs

fun DeliveryOthersActivity.resetSeasonBannerOnClick() {
    Prefs.get().edit(commit = true) {
        putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0)
    }
}
