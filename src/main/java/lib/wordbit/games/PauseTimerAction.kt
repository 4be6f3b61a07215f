/*
 * Resumes ads, if there is an ad controller, and then the activity's countdown timer.
 */
package lib.wordbit.games

internal class PauseTimerAction(
    private val activity: AlphaCrossInfinityActivity
) : () -> Unit {
    override fun invoke() {
        activity.adController?.resumeAds(activity)
        activity.countDownTimerCustom.resume()
    }
}
