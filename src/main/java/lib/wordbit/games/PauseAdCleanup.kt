/*
 * Undoes a pause by resuming ads, when an ad controller exists, and then resuming the countdown
 * timer.
 */
package lib.wordbit.games


internal class PauseAdCleanup(
    private val activity: AlphaCrossActivity,
) : () -> Unit {

    override fun invoke() {
        activity.adController?.resumeAds(activity)
        activity.countDownTimerCustom.resume()
    }
}
