/*
 * Wraps the activity's initSettingTime call as a no-argument function object.
 */
package lib.wordbit.delivery.preview

/**
 * 설정 시간 초기화 호출
 */
class InitSettingTimeAction(private val activity: PreviewMatchingActivity) : () -> Unit {
    override fun invoke() {
        activity.initSettingTime()
    }
}
