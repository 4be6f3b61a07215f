/*
 * A stateless click handler that only logs the opinion-edit event and ignores the clicked view.
 */
package lib.wordbit.aichat.ui

import android.view.View
import lib.page.core.util.EventLogger

internal object OpinionEditClick : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog(
            "ai_click_response_opinion_edit"
        )
    }
}
