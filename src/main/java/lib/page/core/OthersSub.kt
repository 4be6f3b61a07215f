/*
 * Binds the settings screen's other rows once, when constructed. Action rows open this package's
 * system settings pages or app screens, and a switch pauses the lock screen for an hour.
 */
package lib.page.core

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import lib.wordbit.R
import lib.wordbit.aichat.AiChatActivity
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.tutorial.TutorialActivity

/** Permissions the lock screen needs, when it pauses, the tutorial and the AI history. */
class OthersSub(val binding: ActivitySettingBinding) {
    init {
        with(binding) {
            val context = root.context
            val app = Uri.parse("package:" + context.packageName)
            // Without a BaseActivity2 host the tap does nothing.
            itemCallAlert.action(R.string.setting_call_alert) { (context as? BaseActivity2)?.checkPhoneCallPermission(true) }
            itemCautionBattery.action(R.string.setting_caution_battery) {
                context.startOutside(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, app))
            }
            itemOverlaySetting.action(R.string.setting_overlay) {
                context.startOutside(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, app))
            }
            // Shows as on while the stored turn-off time is still ahead. Turning it on stores now
            // plus one hour (10:00 gives 11:00), and turning it off stores 0, which is always in
            // the past.
            itemOffApp.switch(R.string.setting_off_app, { UserSettings.turnOffTime() > System.currentTimeMillis() }) {
                UserSettings.setTurnOffTime(if (it) System.currentTimeMillis() + HOUR else 0L)
            }
            itemOffForAlarm.flag(R.string.setting_off_for_alarm, "key_off_for_alarm", value = UserSettings.alarmTimeRange())
            itemTutorial.action(R.string.setting_tutorial) { context.startActivity(Intent(context, TutorialActivity::class.java)) }
            itemAiHistory.action(R.string.setting_ai_history) { context.startActivity(Intent(context, AiChatActivity::class.java)) }
        }
    }

    private companion object {
        /**
         * One hour in milliseconds, 3,600,000.
         */
        const val HOUR = 60 * 60 * 1000L
    }
}
