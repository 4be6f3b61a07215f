package lib.page.core.util

import android.content.BroadcastReceiver

/**
 * Base of the app's lock-screen receiver (T: the app's main activity). Its full-screen
 * notification uses FULLSCREEN_NOTI_ID, which screens cancel when they come to the front.
 */
abstract class BaseLockScreenReceiver<T> : BroadcastReceiver() {
    companion object {
        const val FULLSCREEN_NOTI_ID = 7001
    }
}
