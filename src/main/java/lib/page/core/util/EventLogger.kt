package lib.page.core.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import lib.page.core.AppContext

/**
 * Sends analytics events through Firebase Analytics. A second value goes into the event's
 * "value" parameter. When Firebase (or AppContext) is not initialised the event is only logged.
 */
object EventLogger {
    private const val PARAM_VALUE = "value"

    fun sendEventLog(name: String) = send(name, null)

    fun sendEventLog(name: String, value: String) = send(name, Bundle().apply { putString(PARAM_VALUE, value) })

    fun sendEventLog(name: String, params: Bundle) = send(name, params)

    fun sendAddEventLog(name: String, value: Int) = send(name, Bundle().apply { putLong(PARAM_VALUE, value.toLong()) })

    private fun send(name: String, params: Bundle?) {
        try {
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, params)
        } catch (e: IllegalStateException) {
            CLog.w("EventLogger", "event $name not sent: ${e.message}")
        }
    }
}
