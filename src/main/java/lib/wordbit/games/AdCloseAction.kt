/*
 * Resumes the ad controller, when present, and the countdown timer, the two things the dialog
 * paths pause.
 */
package lib.wordbit.games

internal class AdCloseAction(private val activity: AlphaCrossActivity) : () -> Unit {

    override fun invoke() {
        activity.adController?.resume(activity)
        activity.countDownTimerCustom.resume() // 카운트 다운 타이머 시작
    }
}
