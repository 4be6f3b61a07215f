/*
 * Zeroes the new-season banner deadline with a blocking commit, so callers use IO.
 */
package lib.wordbit.delivery.others

import androidx.core.content.edit
import lib.page.core.Prefs

fun DeliveryOthersActivity.resetSeasonBannerOnClose() {
    Prefs.get().edit(commit = true) { putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0) }
}
