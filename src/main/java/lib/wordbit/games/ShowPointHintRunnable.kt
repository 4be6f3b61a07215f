/*
 * Shows a point hint, then uses the activity's handler to schedule a second point hint one second
 * later.
 */
package lib.wordbit.games

class ShowPointHintRunnable(private val activity: AlphaCrossActivity) : Runnable {
    override fun run() {
        activity.showPointHint(false)
        activity.handler.postDelayed(ShowPointHintDelayedRunnable(activity), 1000)
    }
}
