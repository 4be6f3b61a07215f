package lib.wordbit

import android.content.Context
import android.os.PowerManager
import lib.page.core.BaseActivity2

/**
 * Base of the screens that may open over the lock screen (delivery, preview matching, settings,
 * tutorial, leaderboard): BaseActivity2 with its lock-screen flag left on.
 */
abstract class LockScreenActivity2 : BaseActivity2() {
    /** The system leaves the app out of battery optimization (the lock screen is not delayed). */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
}
