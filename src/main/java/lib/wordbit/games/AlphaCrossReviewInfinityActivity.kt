/*
 * Runs the review stage of the infinity game, a crossword board built from the last words found in
 * the current level. initGame reads the stage number, wires the back button to the stop-review
 * confirm dialog, starts collecting word meanings, loads a background and shows the one-time
 * tutorial. It then posts the board build, which fetches its words from puzzleWords and reports
 * through onPuzzleReady. After that, onCorrect, onWrong and onStageClear move play forward, and
 * onAllWordsExhausted ends the screen with RESULT_OK. Most other overrides just hand back helper
 * objects bound to this activity.
 */
package lib.wordbit.games

import android.graphics.Rect
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.UserDataManager
import lib.page.core.WordMean
import lib.page.core.gallery.GalleryPickerActivity
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.databinding.LayoutAlphacrossReviewInfinityQuizBinding
import lib.wordbit.games.infinity.FeverCustomGridView
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGamePauseViewModel
import lib.wordbit.games.infinity.ReviewStageConfirmDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * The review stage the infinity game offers every fifth stage (extra "stage"): a board of the
 * last words found in the level, with their cards shown. Finding them all returns to the infinity
 * game (RESULT_OK); stopping the review goes to the game hub.
 */
class AlphaCrossReviewInfinityActivity : InfinityQuizActivity<LayoutAlphacrossReviewInfinityQuizBinding>() {

    /** The board's words by key, as the stage clear lists them. */
    var fullWordList: Map<String, Triple<Int, Int, String>> = emptyMap()
    var _refreshOnResumeJob: Job? = null
    var _collectHintWordsJob: Job? = null

    /**
     * Scoped to this activity, so it keeps the photos passed in by selectImageLauncher for as long
     * as the activity lives.
     */
    private val backgroundViewModel: EditBackgroundViewModel by viewModels()

    /** Photos picked in the pause dialog join the game's backgrounds. */
    val selectImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If the picker returns no URL list, nothing happens; otherwise the whole list goes to the
        // view model in one call.
        GalleryPickerActivity.urls(it)?.let(backgroundViewModel::onReceivedUrls)
    }

    override val bgmCollector = MusicToggleCollector(this)

    override fun inflateBinding() = LayoutAlphacrossReviewInfinityQuizBinding.inflate(layoutInflater)

    override fun initGame() {
        // The review uses the infinity game's settings, not a config of its own.
        setConfig(getGamesConfig().getInfinity())
        // A missing extra falls back to stage 1, and the title below reads this same value.
        stage.value = intent.getIntExtra("stage", 1)
        binding.reviewStageTitle.text = "Review ${stage.value}"
        // Back does not leave at once: it asks the view model for the "Stop" confirm dialog, whose
        // confirm action comes from reviewConfirmAction.
        binding.back.setOnClickListener { _viewModel.showStopReviewStageConfirmDialog() }
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the collection of meanings lasts until the activity is
            // destroyed.
            _viewModel.evenMeanMap.collect(MeanListCollector<List<WordMean>>(Ref.ObjectRef<String>().apply { element = "" }, Ref.ObjectRef(), this@AlphaCrossReviewInfinityActivity))
        }
        // Only the first saved background URI is used, even when several photos are saved.
        lifecycleScope.launch { BackgroundPhotoLoader(this@AlphaCrossReviewInfinityActivity, loadBackgroundUriList(Prefs.get()).firstOrNull() ?: "") }
        TtsTutorialSetupJob(this).setup()
        // The flag defaults to true, so the tutorial shows on every review until its next button
        // stores false in Prefs.
        if (Prefs.getBoolean("SHOW_REVIEW_STAGE_TUTORIAL", true)) {
            binding.reviewStageTutorialContainer.content.text = getString(R.string.game_infinity_review_stage_tutorial)
            binding.reviewStageTutorialContainer.root.visibility = View.VISIBLE
            binding.reviewStageTutorialContainer.next.setOnClickListener {
                Prefs.putBoolean("SHOW_REVIEW_STAGE_TUTORIAL", false)
                binding.reviewStageTutorialContainer.root.visibility = View.GONE
            }
        }
        // Posted to the page view's queue so the board is built after the current layout pass, not
        // inside initGame itself.
        binding.quizPageFiled.post { makeCrossPuzzle(hBlock, vBlock, ReviewAllWordsExhaustedAction(this)) }
    }

    /** The last words found in the level, up to ten. */
    override suspend fun puzzleWords(): List<Triple<Int, Int, String>> {
        // The level picks the save file, so a level with no saved data gives an empty list.
        val level = UserDataManager.getWordSearchInfinityCrrLevel()
        val found = UserDataManager.loadWordSearchInfinityData("word_search_infinity_$level.bin")?.correctList.orEmpty()
        // takeLast keeps the newest ids by list order, and ids with no matching item are dropped.
        // For example, 14 found ids give the last 10, and if 2 of those items are missing the
        // board gets 8 words.
        return found.takeLast(10).mapNotNull { id -> ItemRepository.getItem(id)?.let { Triple(id, it.categoryId, it.content) } }
    }

    override fun onPuzzleReady(builder: WordGridBuilder) {
        // A copy is taken here, so later changes to quizMap do not reach fullWordList.
        fullWordList = HashMap(quizMap)
        // The counter starts at 0 of N, where N is the number of words actually placed on the
        // board.
        maxCount = quizMap.size
        correctCount = 0
        WatchCountUpdateJob(this).update()
    }

    override fun onCorrect(line: CustomGridView.WordLine, word: String) {
        // The found word is recorded before the sound, the counter refresh and the animation.
        _viewModel.updateCorrectWords(ReviewLineTextAppender(this))
        soundPoolManager.play(SoundPoolManager.SoundEffect.Correct)
        WatchCountUpdateJob(this).update()
        // The animation gets the board's block counts so it can place the star on the grid.
        startShootingStarAnimation(word, hBlock, vBlock)
    }

    override fun onWrong(line: CustomGridView.WordLine) {
        lifecycleScope.launch {
            // The wrong line is rewrapped as a fever-grid line built only from its word. It is
            // reported from a coroutine so that WrongLineDelayJob can wait without blocking the
            // main thread.
            WrongLineDelayJob(this@AlphaCrossReviewInfinityActivity, FeverUpdateCallback(this@AlphaCrossReviewInfinityActivity, FeverCustomGridView.WordLine(line.word))).report()
        }
    }

    override fun onStageClear() {
        StageClearSetupJob(this).setup()
        // Next does not start another stage: it ends the review through onAllWordsExhausted.
        binding.stageClearContainer.nextStage.setOnClickListener { onAllWordsExhausted() }
    }

    /** The review is done: back to the infinity game, which goes on with its next stage. */
    override fun onAllWordsExhausted() {
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    override fun infoTouchListener(item: Item3): View.OnTouchListener = WordInfoTouchListener(item, this)

    override fun showPointHintAt(rect: Rect) = PlaceHammerHintCoroutine(this, rect).run()

    override fun hidePointHint() = HidePointHintCoroutine(this, null).run()

    override fun hintRewardListener(event: GameHintEvent): BaseActivity2.RewardListener = ReviewHintRewardCallback(event, this)

    override fun pauseEventHandler(dialog: InfinityGamePauseDialogFragment): (InfinityGamePauseViewModel.PauseEvent) -> Unit =
        ReviewPauseEventHandler(dialog, this)

    override fun reviewConfirmAction(dialog: ReviewStageConfirmDialog): () -> Unit = ReviewExitAction(dialog, this)

    /**
     * EventBus delivers this event on the main thread, and the work runs in lifecycleScope, so it
     * is dropped if the activity is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: BaseActivity2.OpenAdReadyEvent) {
        lifecycleScope.launch { ReviewRewardAdConfigCollector(this@AlphaCrossReviewInfinityActivity, this).emit(event) }
    }
}

/** Runs [updater] each time [activity] is resumed (a word's card may have changed its state). */
internal suspend fun refreshOnResume(activity: LifecycleOwner, updater: () -> Unit) =
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { updater() }

/** Fills the stage clear's word list from the review board's words. */
internal suspend fun updateWatchState(activity: AlphaCrossReviewInfinityActivity, state: MutableStateFlow<HintWordsViewModel.State>) =
    FullWordListBuilder(activity, state).run()
