package lib.page.core

import android.app.Activity
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * Records how a screen's permission flow was finished: updateFinished stores the finish type and
 * the class that asked, and logs it. REQUEST_BROADCAST is the class name given when the request
 * did not come from a screen (a broadcast, e.g. the lock-screen receiver).
 */
class FinishActivity {
    fun updateFinished(activity: Activity, type: Int, className: String) {
        CLog.d("FinishActivity", "finished: ${activity.localClassName}, type $type, requested by $className")
        Prefs.putInt(KEY_FINISH_TYPE, type)
        Prefs.putString(KEY_FINISH_CLASS, className)
        Prefs.putLong(KEY_FINISH_TIME, System.currentTimeMillis())
        EventLogger.sendEventLog("permission_flow_finished_$type")
    }

    companion object {
        const val REQUEST_BROADCAST = "REQUEST_BROADCAST"
        const val KEY_FINISH_TYPE = "FINISH_TYPE"
        const val KEY_FINISH_CLASS = "FINISH_CLASS"
        const val KEY_FINISH_TIME = "FINISH_TIME"
    }
}
