/*
 * Shows a point hint and passes ResetTimerAction, so the activity can reset and resume the
 * countdown timer.
 */
package lib.wordbit.games

class ShowPointHintDelayedRunnable(private val activity: AlphaCrossActivity) : Runnable {
    override fun run() {
        activity.showPointHint(false, ResetTimerAction(activity))
    }
}
