/*
 * Shows one review session. onCreate loads the ReviewViewModel only when it holds no words, and
 * closes with a toast when the period has none. Otherwise it shows the word count and then renders
 * every state the view model emits. The buttons hand their work to coroutine jobs: revealing the
 * meaning, moving on and putting the review off. A finished list either moves to the next type's
 * list or ends the review. finish always reports RESULT_OK with delivery_done.
 */
package lib.wordbit.delivery.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.AppManager
import lib.page.core.FlowHelper
import lib.page.core.PlayGameState
import lib.page.core.isGameApp
import lib.page.core.setupNewSeasonBanner
import lib.page.core.startGame
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.DeliveryCategory
import lib.wordbit.databinding.ActivityReviewBinding
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel.ReviewStateHolder

/**
 * Review of the words of a period (extra "period", DeliveryCategory.ReviewPeriod): the count,
 * then each word with its meaning covered until tapped; next goes on, the end closes with an ad,
 * the slider puts the review off.
 */
class ReviewActivity : LockScreenActivity2() {
    lateinit var binding: ActivityReviewBinding
    lateinit var viewModel: ReviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[ReviewViewModel::class.java]
        // The view model outlives a recreated activity, so a non-zero count skips reloading. A
        // missing period extra falls back to today's review.
        if (viewModel.count == 0) viewModel.load(intent.getIntExtra(EXTRA_PERIOD, DeliveryCategory.ReviewPeriod.getToday()))
        if (viewModel.count == 0) {
            ToastUtil2.message(R.string.review_empty, Toast.LENGTH_SHORT)
            finish()
            return
        }
        binding.txtReviewCount.text = getString(R.string.review_words_count, viewModel.count)
        // Only while the state is still Loading (the first display) does the count stay up. A job
        // that waits COUNT_SHOWN ms is handed to HideCountAndAdvanceAction. After recreation, once
        // a card has been reached, the count is hidden at once.
        if (viewModel.state.value is ReviewStateHolder.Loading) HideCountAndAdvanceAction(this, lifecycleScope.launch { delay(COUNT_SHOWN) })()
        else HideReviewCountAction(this)()
        // Every state, including later cards and list ends, goes through show.
        FlowHelper.launchOnLifecycle(this) { viewModel.state.collect { show(it) } }

        // Tapping the meaning runs clearCoversJob, which swaps the tap prompt for the meaning.
        binding.txtReviewMean.setOnClickListener { lifecycleScope.launch { clearCoversJob(this@ReviewActivity) } }
        binding.containerBottom.txtBtnDone.isVisible = false
        binding.containerBottom.txtBtnNext.isVisible = true
        binding.containerBottom.txtBtnNext.onThrottleClick { lifecycleScope.launch { advanceReviewJob(this@ReviewActivity) } }
        // Putting the review off runs on Dispatchers.IO, not the main thread.
        binding.containerBottom.sliderThumb.onThrottleClick { lifecycleScope.launch(Dispatchers.IO) { postponeReviewJob(this@ReviewActivity) } }
        val games = AppManager.getConstants().appName.isGameApp()
        binding.containerBottom.btnPlayGame.isVisible = games
        if (games) {
            binding.containerBottom.btnPlayGame.onThrottleClick { startGame(this) }
            // collectLatest cancels the handling of the previous game state when a new one
            // arrives.
            lifecycleScope.launch { PlayGameState.getFlow().collectLatest { invokeWithCount(this@ReviewActivity, it) } }
        }
        setupNewSeasonBanner(lifecycleScope, this,
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE },
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE },
            { binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick(SeasonBannerCloseListener(this)) },
            { binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick(SeasonBannerClickListener(this)) })
    }

    private fun show(state: ReviewStateHolder) {
        when (state) {
            is ReviewStateHolder.ReviewCard -> {
                // index is zero-based, so the first card of a five-word unknown list reads
                // "unknown 1/5".
                binding.txtReviewType.text = "${viewModel.getTypeString(viewModel.currentType)} ${state.index + 1}/${state.total}"
                binding.txtReviewContent.text = state.item.content
                // A covered card shows the tap prompt instead of the meaning. clearCovers re-emits
                // the same card uncovered.
                binding.txtReviewMean.text = if (state.covered) getString(R.string.review_tap_to_show) else state.item.meaning.text
            }
            is ReviewStateHolder.ReviewStateResult ->
                if (state.isDone()) FinishOnCompleteListener(state, this)("")
                else lifecycleScope.launch { nextTypeCheckJob(this@ReviewActivity) }
            else -> {}
        }
    }

    fun finishWithAds() {
        EventLogger.sendEventLog("final_review_${viewModel.getTypeString(viewModel.currentType)}_done")
        showNativeAd("final_review_done") { finish() }
    }

    override fun finish() {
        // This runs on every close, including the empty-review finish in onCreate, so callers
        // always receive RESULT_OK with delivery_done set to true.
        setResult(Activity.RESULT_OK, Intent().putExtra("delivery_done", true))
        super.finish()
    }

    companion object {
        const val EXTRA_PERIOD = "period"
        /**
         * How long the word count stays up, in milliseconds.
         */
        private const val COUNT_SHOWN = 1500L

        /** Opens the review the delivery menu's review row chose (a null period is no choice). */
        fun open(context: Context, period: Int?) {
            // The settings period leads to the Settings screen, which showDeliveryMenu opens
            // itself, so here it opens nothing.
            if (period == null || period == DeliveryCategory.ReviewPeriod.getSetting()) return
            context.startActivity(Intent(context, ReviewActivity::class.java).putExtra(EXTRA_PERIOD, period))
        }
    }
}
