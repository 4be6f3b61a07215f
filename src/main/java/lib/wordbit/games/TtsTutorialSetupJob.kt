/*
 * Shows the TTS tutorial overlay while the SHOW_TTS_TUTORIAL preference is true, and wires both
 * its next button and its background to dismiss it. Either handler stores false, so later setup
 * calls leave the overlay hidden.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.Prefs
import lib.wordbit.R

class TtsTutorialSetupJob(private val activity: AlphaCrossReviewInfinityActivity) {
    fun setup() {
        // The default is true, so the tutorial appears when no value has been stored yet.
        if (Prefs.getBoolean("SHOW_TTS_TUTORIAL", true)) {
            activity.binding.reviewStageTtsContainer.content.text =
                activity.getString(R.string.game_tts_tutorial)
            activity.binding.reviewStageTtsContainer.next.setOnClickListener {
                onTtsNextClicked(activity, it)
            }
            activity.binding.reviewStageTtsContainer.root.setOnClickListener {
                onTtsContainerClicked(activity, it)
            }
            activity.binding.reviewStageTtsContainer.root.visibility = View.VISIBLE
        }
    }

    companion object {
        fun onTtsNextClicked(activity: AlphaCrossReviewInfinityActivity, view: View) {
            Prefs.putBoolean("SHOW_TTS_TUTORIAL", false)
            activity.binding.reviewStageTtsContainer.root.visibility = View.GONE
        }

        /**
         * A tap anywhere on the container dismisses the tutorial for good, just like the next
         * button.
         */
        fun onTtsContainerClicked(activity: AlphaCrossReviewInfinityActivity, view: View) {
            Prefs.putBoolean("SHOW_TTS_TUTORIAL", false)
            activity.binding.reviewStageTtsContainer.root.visibility = View.GONE
        }
    }
}
