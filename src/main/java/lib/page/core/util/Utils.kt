package lib.page.core.util

import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import lib.page.core.AppContext

/**
 * Permission checks for the permission flow. The required permissions are notifications and
 * drawing over other apps; battery optimisation is asked for separately.
 */
class Utils {
    companion object {
        /** Prefs key: the one-time permission request has been made. */
        const val CONST_ONETIME_REQUEST_DONE = "CONST_ONETIME_REQUEST_DONE"

        /** Prefs key: the one-time location permission request has been made. */
        const val CONST_ONETIME_LOCATION_REQUEST_DONE = "CONST_ONETIME_LOCATION_REQUEST_DONE"

        fun hasOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

        fun checkOverlayPermission(): Boolean = hasOverlay(AppContext.get())

        /** From API 33 this is false until POST_NOTIFICATIONS is granted. */
        fun hasNotiPermission(context: Context): Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

        /** How many of the required permissions are still missing (0, 1 or 2). */
        fun remainPermissionCount(context: Context): Int =
            listOf(hasNotiPermission(context), hasOverlay(context)).count { !it }

        fun isRequirePermissionOK(context: Context): Boolean = remainPermissionCount(context) == 0

        /** True on low-RAM (Android Go) devices. */
        fun checkAndroidGo(): Boolean =
            (AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
    }
}
