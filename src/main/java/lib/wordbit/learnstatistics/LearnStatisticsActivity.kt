/*
 * Builds the report once at creation, so the counts read from CategoryTypeStore and UserWordStore
 * do not refresh while the screen stays open. Sharing runs two coroutines that meet at a
 * CompletableDeferred. One captures the report through CaptureScrollBitmapCoroutine; the other
 * waits for the bitmap, restores the buttons, saves the picture to MediaStore and opens a chooser.
 * The play button and tooltip are set up only in game apps.
 */
package lib.wordbit.learnstatistics

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.AppManager
import lib.page.core.PlayGameState
import lib.page.core.isGameApp
import lib.page.core.setupNewSeasonBanner
import lib.page.core.startGame
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.DeliveryCategory
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.databinding.ActivityLearnStatisticsBinding

/**
 * The learning report: cards studied, words by learn level, favourites and words marked today;
 * share captures the whole report as a picture.
 */
class LearnStatisticsActivity : LockScreenActivity2() {
    lateinit var binding: ActivityLearnStatisticsBinding
    /**
     * Starts as an empty Job and is replaced by the capture job on each share.
     */
    var screenjob: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_statistics)
        binding.lifecycleOwner = this
        // Today as yyyyMMdd with English digits, the form passed to getReviewCount.
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        // Label and count pairs in on-screen order; each label is a format string that takes its
        // count.
        listOf(
            R.string.statistics_studied to CategoryTypeStore.getStudyCount(),
            R.string.statistics_unknown to UserWordStore.getIdsAtLevel(1).size,
            R.string.statistics_uncertain to UserWordStore.getIdsAtLevel(2).size,
            R.string.statistics_learned to UserWordStore.getIdsAtLevel(3).size,
            R.string.statistics_favorite to UserWordStore.favoriteCount,
            R.string.statistics_marked_today to CategoryTypeStore.getReviewCount(today, DeliveryCategory.ReviewPeriod.getToday()),
        ).forEach { (label, count) ->
            binding.layoutLearnStatisticsMain.addView(TextView(this).apply {
                text = getString(label, count)
                textSize = 16f
                setPadding(0, 16, 0, 0)
            })
        }
        binding.messageLayout.addOnAttachStateChangeListener(RtlMirrorAttachListener(binding.messageLayout, this))
        binding.btnShare.onThrottleClick { share() }
        binding.containerBottom.txtBtnDone.onThrottleClick { finish() }
        binding.containerBottom.sliderThumb.onThrottleClick { lifecycleScope.launch { FinishAffinityCoroutine(this@LearnStatisticsActivity).run() } }
        // Computed once; when false, the play button stays hidden and neither the game collector
        // nor the tooltip starts.
        val games = AppManager.getConstants().appName.isGameApp()
        binding.containerBottom.btnPlayGame.isVisible = games
        if (games) {
            binding.containerBottom.btnPlayGame.onThrottleClick { startGame(this) }
            // collectLatest cancels a running animation when a newer PlayGameState value arrives.
            lifecycleScope.launch { PlayGameState.getFlow().collectLatest { PlayGameAnimationCoroutine(this@LearnStatisticsActivity)(it) } }
            // Shows the tooltip, waits for DelayCoroutine, then runs HideTooltipCoroutine; the
            // whole sequence is cancelled with the activity's scope.
            lifecycleScope.launch {
                binding.containerBottom.tooltip.isVisible = true
                DelayCoroutine().run()
                HideTooltipCoroutine(this@LearnStatisticsActivity).run()
            }
        }
        setupNewSeasonBanner(lifecycleScope, this,
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE },
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE },
            { binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick(SeasonBannerCloseClickListener(this)) },
            { binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick(SeasonBannerClickListener(this)) })
    }

    /** Captures the report without the buttons and offers the picture to other apps. */
    private fun share() {
        EventLogger.sendEventLog("statistics_share")
        // The buttons are hidden before the capture starts, so they stay out of the picture.
        goneBtnForScreen(false)
        // A holder for the deferred that the capture coroutine completes and the second coroutine
        // awaits.
        val result = Ref.ObjectRef<CompletableDeferred<Bitmap?>>().apply { element = CompletableDeferred() }
        screenjob = lifecycleScope.launch { CaptureScrollBitmapCoroutine(this@LearnStatisticsActivity, false, result).run() }
        lifecycleScope.launch {
            // Suspends until the capture completes; a null bitmap still restores the buttons, then
            // ends without sharing.
            val bitmap = result.element.await()
            goneBtnForScreen(true)
            val uri = bitmap?.let {
                // A failure inside insertImage is caught and, like a null return, ends the share
                // without a chooser.
                runCatching { MediaStore.Images.Media.insertImage(contentResolver, it, "learn_statistics", null) }.getOrNull()
            } ?: return@launch
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri)), null))
        }
    }

    /** The whole view drawn at width x height on white; null when it has no size yet. */
    fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        // A zero or negative size, as before layout, returns null instead of letting createBitmap
        // throw.
        if (width <= 0 || height <= 0) return null
        return try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                canvas.drawColor(Color.WHITE)
                view.draw(canvas)
            }
        } catch (e: OutOfMemoryError) {
            CLog.e("statistics capture: $e")
            null
        }
    }

    /** Shows (true) or hides the buttons that stay out of the captured picture. */
    fun goneBtnForScreen(show: Boolean) {
        binding.btnShare.isVisible = show
        binding.containerBottom.root.isVisible = show
    }

    companion object {
        /** The learning cards' report popups: how long after one the next may come (ms). */
        const val THRESHOLD_HR = 12 * 60 * 60 * 1000L
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        private const val DAY = 24 * 60 * 60 * 1000L

        fun getDayMillis(): Long = DAY
        /**
         * Three days is 259,200,000 ms; popupInterval's seven days is 604,800,000 ms.
         */
        fun getIntervalMillis(): Long = 3 * DAY
        fun popupInterval(): Long = 7 * DAY
    }
}
