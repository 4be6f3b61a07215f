/*
 * Switches the review activity to its stage-clear screen. It logs the event and records a
 * StageClear event. It builds a hint word adapter whose handlers share one timestamp updater over
 * a fresh state flow. Two coroutines are started, one refreshing on resume and one collecting hint
 * words into the adapter, and they replace any earlier ones held on the activity. It then fills
 * the summary fields, starts a background watch-state update, swaps which containers are visible
 * and restarts the celebration animation, returning the animation view or the caught failure.
 */
package lib.wordbit.games

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger

class StageClearSetupJob(private val activity: AlphaCrossReviewInfinityActivity) {
    fun setup(): Result<LottieAnimationView> {
        EventLogger.sendEventLog("word_search_infinite_done_review_stage")
        val stage = activity.stage.value
        // The clear event's word list is the third element of each fullWordList value.
        val words = activity.fullWordList.values.map { it.third }
        val clearEvent = AlphaCrossInfinityActivity.ClearEvent.StageClear(stage, words)
        activity.screenState = clearEvent

        val state = MutableStateFlow(
            HintWordsViewModel.State()
        )
        val timestampUpdater = HintWordTimestampUpdater(state)
        val adapter = HintWordAdapter(
            HintWordClickHandler(activity)::onHintWordClick,
            HintWordActionHandler(activity, timestampUpdater)::onHintWordAction,
            HintWordClickListener(activity, timestampUpdater)
        )

        // Cancelling the earlier job first keeps repeated stage clears from leaving two refresh
        // loops running on the same activity.
        activity._refreshOnResumeJob?.cancel()
        activity._refreshOnResumeJob = null
        activity._refreshOnResumeJob = activity.lifecycleScope.launch {
            refreshOnResume(activity, timestampUpdater)
        }

        activity._collectHintWordsJob?.cancel()
        activity._collectHintWordsJob = null
        activity._collectHintWordsJob = activity.lifecycleScope.launch {
            collectHintWords(state, adapter)
        }
        activity.binding.stageClearContainer.wordList.adapter = adapter

        activity.binding.stageClearContainer.reviewStage.visibility = View.GONE
        activity.binding.stageClearContainer.nextStageName = "Stage " + clearEvent.stage

        activity.binding.stageClearContainer.totalWordCount.text = activity.correctList.size.toString()
        // Total time is the stored duration plus the time since currentStart; for example, 60000
        // stored and 5000 elapsed formats 65000 ms.
        activity.binding.stageClearContainer.totalDuration.text = SpellBoxHelper.formatDuration(
            activity.duration + (System.currentTimeMillis() - activity.currentStart)
        )
        activity.lifecycleScope.launch(Dispatchers.IO) {
            updateWatchState(activity, state)
        }
        activity.binding.stageClearContainer.executePendingBindings()
        activity.binding.playGameContainer.visibility = View.GONE
        activity.binding.stageClearContainer.root.visibility = View.VISIBLE
        activity.binding.levelClearContainer.root.visibility = View.GONE
        // Restart the congratulation animation; failures are returned instead of thrown
        return runCatching {
            activity.binding.stageClearContainer.congratulationLottie.apply {
                cancelAnimation()
                clearAnimation()
                playAnimation()
            }
        }
    }
}
