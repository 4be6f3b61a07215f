package lib.page.core.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat

/**
 * Base of the app's lock-screen receiver (T: the app's main activity, which setMainClass names and
 * which opens over the keyguard). On screen on/off it shows the lock screen unless the app's
 * checks say otherwise: a turn-off deadline not yet passed or the sleep (alarm) window keeps it
 * away, a PIN shows the PIN screen instead. After a boot bootComplete decides.
 *
 * From the background (Android 10 and up, without the overlay permission) an activity cannot be
 * started directly, so the lock screen is opened through a full-screen notification
 * (FULLSCREEN_NOTI_ID), which screens cancel when they come to the front.
 */
abstract class BaseLockScreenReceiver<T : Activity> : BroadcastReceiver() {
    private var mainClass: Class<T>? = null

    fun setMainClass(mainClass: Class<T>) {
        this.mainClass = mainClass
    }

    /** True inside the user's sleep window, when the lock screen stays away. */
    abstract fun checkAlarmTime(): Boolean

    /** True when the lock screen is protected by the app's PIN. */
    abstract fun checkPinCode(): Boolean

    /** True while the lock screen is turned off for a while. */
    abstract fun checkTurnOff(): Boolean

    abstract fun bootComplete(context: Context)

    abstract fun showPinCodeUI(context: Context)

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> bootComplete(context)
            Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF -> showLockScreenUi(context)
        }
    }

    fun showLockScreenUi(context: Context) {
        if (checkTurnOff() || checkAlarmTime()) return
        if (checkPinCode()) {
            showPinCodeUI(context)
            return
        }
        val main = mainClass ?: return
        val intent = Intent(context, main).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context)) {
            context.startActivity(intent)
            return
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Lock screen", NotificationManager.IMPORTANCE_HIGH))
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_lock)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setFullScreenIntent(pending, true)
            .build()
        manager.notify(FULLSCREEN_NOTI_ID, notification)
    }

    companion object {
        const val FULLSCREEN_NOTI_ID = 7001
        private const val CHANNEL_ID = "lock_screen"
    }
}
