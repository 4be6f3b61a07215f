package lib.wordbit.delivery.review

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

suspend fun finishAffinityJob(scope: CoroutineScope, activity: Activity): Unit {
    // Failures while closing the task are ignored
    kotlin.runCatching {
        // The result is set before finishAffinity, so the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }
}
