/*
 * Runs the response screen's back action only once the view lifecycle is at least STARTED, and
 * logs the click before leaving the screen.
 */
package lib.wordbit.aichat.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import lib.page.core.util.EventLogger

internal class BackPopSuspend(
    private val fragment: ResponseGptFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            EventLogger.sendEventLog("ai_click_response_back_btn")
            val fm = fragment.parentFragmentManager
            // Two entries pop to one; one or zero entries finishes the activity.
            if (fm.backStackEntryCount > 1) {
                fm.popBackStack()
            } else {
                fragment.requireActivity().finish()
            }
        }
    }
}
