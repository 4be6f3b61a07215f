/*
 * Connects the shared lock-screen receiver to this app by answering its policy checks from
 * UserSettings: alarm window, PIN use and the temporary turn-off deadline. It also fixes
 * MainActivity as the main class before each broadcast is handled.
 */
package lib.wordbit.lockservice

import android.content.Context
import android.content.Intent
import lib.page.core.AppManager
import lib.page.core.PinCodeScreen
import lib.page.core.util.BaseLockScreenReceiver
import lib.page.core.TimeUtil
import lib.wordbit.MainActivity
import lib.wordbit.data.user.UserSettings

class ScreenReceiver : BaseLockScreenReceiver<MainActivity>() {

    override fun checkAlarmTime(): Boolean {
        val alarmOn = UserSettings.isAlarmEnabled()
        val timeString = UserSettings.alarmTimeRange()
        // An 11-character range such as 09:00-18:00 splits into 09:00 and 18:00, skipping the
        // separator character. Any other length means no alarm.
        if (timeString.length == 11) {
            val beginString = timeString.substring(0, 5)
            val endString = timeString.substring(6, 11)
            val real = TimeUtil.currentTime()

            val begin = TimeUtil.toMillis(beginString, true)
            val end = TimeUtil.toMillis(endString, false)

            // The range is inclusive at both ends and is only used when the alarm is enabled.
            if (alarmOn && real in begin..end) return true
            return false
        }
        return false
    }

    override fun checkPinCode(): Boolean {
        val isEnabled = UserSettings.isPinEnabled()
        // The result is true only when the PIN is enabled and a non-empty code is stored.
        val hasPin = isEnabled && UserSettings.pinCode().isNotEmpty()
        if (isEnabled && hasPin) return true
        return false
    }

    override fun bootComplete(context: Context) {
        showLockScreenUi(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        setMainClass(MainActivity::class.java)
        super.onReceive(context, intent)
    }

    override fun checkTurnOff(): Boolean {
        val setting = UserSettings

        val turnOffTime = setting.turnOffTime()
        val now = System.currentTimeMillis()

        // The turn-off time is an epoch-millisecond deadline. A stored 0 always fails this test
        // and is simply written back as 0.
        if (now <= turnOffTime) {
            return true
        }
        setting.setTurnOffTime(0L)
        return false
    }

    override fun showPinCodeUI(context: Context) {
        // The current activity is finished first, so the PIN screen is not shown over it.
        AppManager.currentActivity()?.finish()
        PinCodeScreen.with(context).show()
    }
}
