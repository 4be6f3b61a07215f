/*
 * Sets RESULT_CANCELED before finishing, then closes this activity and the same-affinity
 * activities beneath it in the task.
 */
package lib.wordbit.learnstatistics

import android.app.Activity
import androidx.core.app.ActivityCompat

class FinishAffinityCoroutine(
    private val activity: LearnStatisticsActivity
) {
    suspend fun run() {
        activity.setResult(Activity.RESULT_CANCELED)
        ActivityCompat.finishAffinity(activity)
    }
}
