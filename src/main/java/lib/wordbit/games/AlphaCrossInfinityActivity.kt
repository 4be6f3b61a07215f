package lib.wordbit.games

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.UserDataManager
import lib.page.core.WordPicker
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import lib.wordbit.databinding.LayoutAlphacrossInfinityQuizBinding
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGamePauseViewModel
import lib.wordbit.games.infinity.ReviewStageConfirmDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * The infinity word search: the boards of one word level (a category, or the beginner group)
 * follow each other stage by stage until its words run out, then the next level is offered.
 * Every fifth stage offers a review stage of the words found. Progress is saved per level.
 */
class AlphaCrossInfinityActivity : InfinityQuizActivity<LayoutAlphacrossInfinityQuizBinding>() {

    /** Where the screen is: playing, a stage cleared or the level's words all found. */
    sealed class ClearEvent {
        sealed class EmptyEvent : ClearEvent() {
            data object Idle : EmptyEvent()
        }

        sealed class Playing : ClearEvent() {
            data object LevelClearNextInstance : Playing()
        }

        data class StageClear(val stage: Int, val words: List<String>) : ClearEvent()

        /** [currentCategory] as (id, name); [nextCategory] null after the last level. */
        data class LevelClear(val currentCategory: Pair<Int, String>?, val nextCategory: GameLevel?, val count: Int) : ClearEvent()
    }

    /** Posted when a review stage leaves for the game hub, so that this screen under it closes too. */
    class Marker

    /** The level played: a word category id, or -1 for the beginner group. */
    private var level = 0

    /** Off while a reset or a level change restarts the screen, so that the old state is not saved over it. */
    var shouldSaveCurrentState = true

    /** A review stage that ends well continues with the next stage. */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) startNextStage()
    }

    /** After the progress is saved the review stage opens (after its ad). */
    val stageClearSaveCallback: () -> Unit = {
        lifecycleScope.launch(Dispatchers.Main) { ReviewStageClick(this@AlphaCrossInfinityActivity)() }
    }

    override val bgmCollector = AlphaCrossInfinityActivityBgmCollector(this)

    override fun inflateBinding() = LayoutAlphacrossInfinityQuizBinding.inflate(layoutInflater)

    override fun initGame() {
        setConfig(getGamesConfig().getInfinity())
        EventLogger.sendEventLog("word_search_infinite_start")
        initUserData()
        lifecycleScope.launch {
            _viewModel.evenMeanMap.collect(EvenMeanCollector(Ref.ObjectRef<String>().apply { element = "" }, Ref.ObjectRef(), this@AlphaCrossInfinityActivity))
        }
        // The photos chosen for the background take turns; without any the default shows.
        lifecycleScope.launch {
            Prefs.get().keyChanges("backgroundImageUris")
                .map { loadBackgroundUriList(Prefs.get()) }
                .transformLatest { backgroundFlatMapLatest(it, lifecycleScope) }
                .collect { loadBackgroundImage(this@AlphaCrossInfinityActivity, it ?: "") }
        }
        GameResourceDownloader.checkAndDownloadResources(lifecycleScope, GameResourceDownloader.wordSearchInfiniteUrl,
            object : GameResourceDownloader.DownloadListener {
                override fun onResourceReady(name: String) {
                    lifecycleScope.launch { SoundPoolLoadCoroutine(this@AlphaCrossInfinityActivity, name)(this) }
                }

                override fun onComplete() {
                    lifecycleScope.launch {
                        BgmPlayerCoroutine(this@AlphaCrossInfinityActivity)(this)
                        FeverBgmPlayerCoroutine(this@AlphaCrossInfinityActivity)(this)
                    }
                }
            })
        lifecycleScope.launch { CheckCorrectRepeater(this@AlphaCrossInfinityActivity) { binding.watchField.text = "$correctCount/$maxCount" }.run() }
        binding.quizPageFiled.post { startNextStage() }
        if (Prefs.getBoolean("SHOW_INFINITY_TUTORIAL", true)) _viewModel.showTutorialDialog(CrossWordViewModel.GameMode.Infinity)
    }

    override fun onStop() {
        if (shouldSaveCurrentState) saveUserData()
        super.onStop()
    }

    private fun saveName() = "word_search_infinity_$level.bin"

    /** Loads the current level's saved progress, or starts the level afresh. */
    fun initUserData() {
        level = UserDataManager.getWordSearchInfinityCrrLevel()
        val data = UserDataManager.loadWordSearchInfinityData(saveName()) ?: UserDataManager.WordSearchInfinityData(level = level)
        stage.value = data.stage.coerceAtLeast(1)
        duration = data.duration
        totalScore = data.totalScore
        maxCombo = data.maxCombo
        combo.value = data.combo
        feverStack = data.feverStack
        correctList.clear()
        correctList.addAll(data.correctList)
    }

    /** Saves the level's progress; [callback] runs (off the main thread) once it is written. */
    fun saveUserData(callback: (() -> Unit)? = null) {
        val data = UserDataManager.WordSearchInfinityData(
            combo = combo.value, feverStack = feverStack, maxCombo = maxCombo, totalScore = totalScore,
            stage = stage.value, hBlock = hBlock, vBlock = vBlock, level = level,
            duration = duration + (System.currentTimeMillis() - currentStart), correctList = correctList.toMutableList(),
        )
        UserDataManager.saveWordSearchInfinityUsingMoshiStream(saveName(), data, callback)
    }

    /** Restarts the screen at the current level without saving the state it leaves. */
    fun restartGame() {
        shouldSaveCurrentState = false
        recreate()
    }

    /** The level's words not found yet. */
    override suspend fun puzzleWords(): List<Triple<Int, Int, String>> {
        val categories = if (level == -1) ItemRepository.getCategories(50, 99)
        else ItemRepository.getCategories(level, level)
        return WordPicker.pick(categories, 12).filter { it.first !in correctList }
    }

    override fun onPuzzleReady(builder: WordGridBuilder) {
        CrossPuzzleInit(this, builder).run()
        binding.stageField.text = "Stage ${stage.value}"
        binding.infoLayout.visibility = View.GONE
        binding.emptyInfo.visibility = View.VISIBLE
    }

    /** The board of the next stage, sized for the stage by the game's level difficulties. */
    fun startNextStage() {
        val size = config.levelDifficulties().lastOrNull { d ->
            d.levelRange().split("-").let { r -> stage.value >= r[0].toInt() && (r.getOrNull(1).isNullOrEmpty() || stage.value <= r[1].toInt()) }
        }?.boardSize()?.substringBefore("x")?.toIntOrNull() ?: 3
        hBlock = size
        vBlock = size
        AlphaCrossInfinityActivityStartNextLevel(lifecycleScope, this)()
    }

    /** The level's words are all found. */
    fun onWordComplete() = onAllWordsExhausted()

    override fun onCorrect(line: CustomGridView.WordLine, word: String) {
        WordUpdateListener(this, line)(true)
        lifecycleScope.launch {
            correctWord(word)
            checkedWord(word)
            hintMatch(word)
        }
    }

    override fun onWrong(line: CustomGridView.WordLine) {
        lifecycleScope.launch { wrongLine(WordUpdateListener(this@AlphaCrossInfinityActivity, line)) }
    }

    override fun startShootingStarAnimation(word: String, hBlock: Int, vBlock: Int) {
        val from = meanViewMap[word] ?: binding.quizPageFiled
        val head = binding.shootingStarHead
        val tail = binding.shootingStarTail
        head.visibility = View.VISIBLE
        val moves = listOf(head, tail).flatMap { v ->
            listOf(ObjectAnimator.ofFloat(v, View.X, from.x, binding.watchField.x), ObjectAnimator.ofFloat(v, View.Y, from.y, binding.watchField.y))
        }
        AnimatorSet().apply {
            playTogether(moves)
            duration = 500
            addListener(ShootingStarAnimatorListener(moves[0], moves[1], moves[2], moves[3], this@AlphaCrossInfinityActivity, word, hBlock, vBlock))
            addListener(ViewHideAnimatorListener(head, from.x.toInt(), from.y.toInt()))
            addListener(ViewResetListener(tail, from.x.toInt(), from.y.toInt()))
            start()
        }
    }

    override fun onStageClear() {
        val state = MutableStateFlow(HintWordsViewModel.State())
        val refresh = HintWordTimestampUpdater(state)
        val adapter = HintWordAdapter(HintClickHandler(this), AnswerSaveHandler(this, refresh), HintMarkHandler(this, refresh))
        val clear = ClearEvent.StageClear(stage.value, quizMap.keys.toList())
        screenState = clear
        EventLogger.sendEventLog("word_search_infinite_stage_clear")
        lifecycleScope.launch { collectHintWords(state, adapter) }
        lifecycleScope.launch {
            stageClearUi(adapter, clear, state)
            if (binding.stageClearContainer.reviewStage.visibility == View.VISIBLE) ttsTutorial()
            saveUserData()
        }
    }

    override fun onAllWordsExhausted() {
        lifecycleScope.launch {
            val levels = GetCategoryUseCase(this@AlphaCrossInfinityActivity)().first()
            val index = levels.indexOfFirst { it.id == level }
            val clear = ClearEvent.LevelClear(levels.getOrNull(index)?.let { it.id to it.name }, levels.getOrNull(index + 1), correctList.size)
            screenState = clear
            LevelClearUpdate(this@AlphaCrossInfinityActivity, clear).run()
            binding.levelClearContainer.nextLevel.visibility = if (clear.nextCategory == null) View.GONE else View.VISIBLE
            binding.levelClearContainer.nextLevel.setOnClickListener {
                lifecycleScope.launch { AlphaCrossInfinityActivityLevelClearNext(this@AlphaCrossInfinityActivity)(this) }
            }
        }
    }

    /** Whether a review stage may be skipped: once the review stage has been seen. */
    suspend fun reviewStageVisible() = TutorialFlagProvider()(lifecycleScope)

    suspend fun sortMeanList() = _viewModel.updateEvenMeans { list -> list.sortedWith(WordMeanComparator()) }

    fun setupBanner(word: String) {
        if (word.isNotEmpty() && UserDataManager.isInfinityInfoShowing()) showInfo(word)
    }

    /** After the tutorial: a first-time player gets hints, then picks the level. */
    fun showSelectLevelDialog(canClaimReward: Boolean) {
        if (canClaimReward) {
            binding.hint.addHammerCount(3)
            binding.longHint.addThunderCount(3)
        }
        _viewModel.showInfinityGameSelectLevelDialog(recoveryEnable = true)
    }

    override fun infoTouchListener(item: Item3): View.OnTouchListener = InfoTouchListener(item, this)

    override fun showPointHintAt(rect: Rect) {
        lifecycleScope.launch { AlphaCrossInfinityActivityShowHammerHint(this@AlphaCrossInfinityActivity, rect)(this) }
    }

    override fun hidePointHint() {
        lifecycleScope.launch { AlphaCrossInfinityActivityHideHammerHint(this@AlphaCrossInfinityActivity, null)(this) }
    }

    override fun hintRewardListener(event: GameHintEvent): BaseActivity2.RewardListener = InfinityHintRewardCallback(event, this)

    override fun pauseEventHandler(dialog: InfinityGamePauseDialogFragment): (InfinityGamePauseViewModel.PauseEvent) -> Unit =
        PauseEventHandler(dialog, this)

    override fun reviewConfirmAction(dialog: ReviewStageConfirmDialog): () -> Unit = SkipReviewAction(dialog, this)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: BaseActivity2.OpenAdReadyEvent) {
        lifecycleScope.launch { AdConfigCollector(this@AlphaCrossInfinityActivity, this).emit(event) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarker(marker: Marker) = finish()
}

/** The word list of a stage clear follows its state into the adapter. */
internal suspend fun collectHintWords(state: MutableStateFlow<HintWordsViewModel.State>, adapter: HintWordAdapter) =
    HintWordCollectionContinuation(state, adapter).run()

/** Fills the stage clear's word list from the board's words. */
internal suspend fun AlphaCrossInfinityActivity.stageClearHintRefresh(state: MutableStateFlow<HintWordsViewModel.State>) =
    withContext(Dispatchers.IO) { QuizWordsLoader(this@stageClearHintRefresh, state)(this) }

/** After the ad of a level clear: the level's progress is saved, then the next level starts. */
class AlphaCrossInfinityActivityLevelClearNextAdCallback(
    private val nextBatch: GameLevel,
    private val activity: AlphaCrossInfinityActivity,
    @Suppress("unused") loadnext: () -> Unit,
) : (String) -> Unit {
    // The next level is started afresh once the save is written (loadnext's scope may be gone by then).
    override fun invoke(result: String) {
        activity.saveUserData {
            UserDataManager.setWordSearchInfinityCrrLevel(nextBatch.id)
            activity.runOnUiThread {
                activity.initUserData()
                activity.startNextStage()
            }
        }
    }
}
