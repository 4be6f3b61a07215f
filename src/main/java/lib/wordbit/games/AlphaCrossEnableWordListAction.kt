/*
 * Re-enables every child view of both word-meaning lists, even and odd, so they accept input
 * again.
 */
package lib.wordbit.games

import androidx.core.view.children

class AlphaCrossEnableWordListAction(
    private val activity: AlphaCrossActivity
) {
    suspend fun run() {
        for (view in (activity.binding.evenWordMeanList.children + activity.binding.oddWordMeanList.children).toList()) {
            view.isEnabled = true
        }
    }
}
