/*
 * Suspends until the view lifecycle reaches STARTED, then finishes the hosting activity.
 */
package lib.wordbit.aichat.ui

import androidx.lifecycle.withStarted

suspend fun ResponseGptFragment.finishWhenStarted() {
    viewLifecycleOwner.lifecycle.withStarted {
        requireActivity().finish()
    }
}
