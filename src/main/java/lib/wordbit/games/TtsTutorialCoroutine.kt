/*
 * Shows the text-to-speech tutorial overlay until the player dismisses it. Dismissal is stored in
 * preferences, so the tutorial does not appear again after that.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.Prefs
import lib.wordbit.R

internal suspend fun AlphaCrossInfinityActivity.ttsTutorial() {
    // The preference defaults to true, so the tutorial shows until it has been dismissed once.
    if(Prefs.getBoolean("SHOW_TTS_TUTORIAL", true)) {
        binding.reviewStageTtsContainer.content.setBackgroundResource(R.drawable.infinity_game_tutorial_info_background)
        binding.reviewStageTtsContainer.content.text = getString(R.string.game_tts_tutorial)

        // Both the next button and the overlay itself dismiss the tutorial and clear the flag.
        binding.reviewStageTtsContainer.next.setOnClickListener {
            Prefs.setBoolean("SHOW_TTS_TUTORIAL", false)
            binding.reviewStageTtsContainer.root.visibility = View.GONE
        }
        binding.reviewStageTtsContainer.root.setOnClickListener {
            Prefs.setBoolean("SHOW_TTS_TUTORIAL", false)
            binding.reviewStageTtsContainer.root.visibility = View.GONE
        }
        binding.reviewStageTtsContainer.root.visibility = View.VISIBLE
    }
}
