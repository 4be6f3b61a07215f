/*
 * Switches the screen from gameplay to the stage-clear panel. It fills the panel with the hint
 * adapter, the stage labels, the found-word count and the total play time, then increments the
 * stage counter, starts a hint refresh and plays the celebration animation. The incremented stage
 * value decides the buttons. On most stages the next button goes straight to startNextStage. On
 * every fifth stage a review button saves user data, and the next button asks the player to
 * confirm skipping the review.
 */
package lib.wordbit.games

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.SpellBoxHelper
import java.text.SimpleDateFormat
import java.util.Locale

internal suspend fun AlphaCrossInfinityActivity.stageClearUi(adapter: HintWordAdapter, stageClear: AlphaCrossInfinityActivity.ClearEvent.StageClear, hintWords: MutableStateFlow<HintWordsViewModel.State>) {
    binding.stageClearContainer.wordList.adapter = adapter
    binding.stageClearContainer.currentStage.text = stageClear.stage.toString()
    binding.stageClearContainer.nextStageName = "Stage ${stageClear.stage + 1}"
    // From here on stage.value is the incremented value, which the check further down relies on.
    stage.update { it + 1 }
    binding.stageClearContainer.totalWordCount.text = correctList.size.toString()
    val spd = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    // Total time is the stored duration plus the time since currentStart. For example, 60000 ms
    // stored plus 15000 ms elapsed gives 75000 ms.
    binding.stageClearContainer.totalDuration.text = SpellBoxHelper.SpellBoxChecker.formatDuration(duration + (System.currentTimeMillis() - currentStart))
    // The hint refresh is launched separately, so the panel appears without waiting for it.
    lifecycleScope.launch(Dispatchers.Main) {
        stageClearHintRefresh(hintWords)
    }
    // Forces pending binding updates, such as nextStageName, to apply before the panel is shown.
    binding.stageClearContainer.executePendingBindings()

    binding.playGameContainer.visibility = View.GONE
    binding.stageClearContainer.root.visibility = View.VISIBLE
    // Any failure while restarting the animation is swallowed, so the panel still displays.
    runCatching {
        with(binding.stageClearContainer.congratulationLottie) {
            cancelAnimation()
            clearAnimation()
            playAnimation()
        }
    }
    binding.levelClearContainer.root.visibility = View.GONE
    // If stage becomes 7, (7-1)%5 is 1 and the normal next button is used. If it becomes 6,
    // (6-1)%5 is 0 and the review branch runs.
    if((stage.value - 1) % 5 != 0) {
        binding.stageClearContainer.nextStage.visibility = View.VISIBLE
        binding.stageClearContainer.reviewStage.visibility = View.GONE
        binding.stageClearContainer.nextStage.setOnClickListener {
            startNextStage()
        }
    } else {
        binding.stageClearContainer.reviewStage.visibility = View.VISIBLE
        // The next button stays visible only if reviewStageVisible, evaluated on the main
        // dispatcher, returns true.
        binding.stageClearContainer.nextStage.visibility = if(withContext(Dispatchers.Main) { reviewStageVisible() }.not()) View.GONE else View.VISIBLE

        binding.stageClearContainer.reviewStage.setOnClickListener {
            saveUserData(stageClearSaveCallback)
        }

        binding.stageClearContainer.nextStage.setOnClickListener {
            _viewModel.showSkipReviewStageConfirmDialog()
        }
    }

}
