/*
 * Undoes a pause by resuming ads, when an ad controller exists, and then resuming the countdown
 * timer.
 */
package lib.wordbit.games

import lib.page.core.Callback

internal class PauseAdCleanup(
    private val activity: AlphaCrossActivity,
) : Callback<Unit> {

    override fun invoke() {
        activity.adController?.resumeAds(activity)
        activity.countDownTimerCustom.resume()
    }
}
