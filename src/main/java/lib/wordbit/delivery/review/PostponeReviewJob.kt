/*
 * Closes out a postponed final review: it clears a stored key, logs two analytics events, resets
 * the congratulation receiver, then closes the task.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.lockservice.CongratulationReceiver

suspend fun postponeReviewJob(activity: ReviewActivity): Unit {
    Prefs.remove("KEY_LEAREND_UNTILL")
    val autoPrefix = "final_review_"
    val type = activity.viewModel.getTypeString(activity.viewModel.currentType)
    val autoSuffix = "_postpone"
    // For example, a type string of "word" gives "final_review_word_postpone".
    val eventName = "${autoPrefix}${type}${autoSuffix}"
    EventLogger.sendEventLog(eventName)
    EventLogger.sendEventLog("action_slide_postpone")
    CongratulationReceiver.reset()
    // Activity calls must run on the main thread, so closing the task switches to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        finishAffinityJob(this, activity)
    }
}
