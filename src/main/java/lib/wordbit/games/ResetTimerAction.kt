/*
 * Resets the countdown timer before resuming it, so counting starts again from the reset value.
 */
package lib.wordbit.games

class ResetTimerAction(private val activity: AlphaCrossActivity) : () -> Unit {
    override fun invoke() {
        activity.countDownTimerCustom.reset()
        activity.countDownTimerCustom.resume()
    }
}
