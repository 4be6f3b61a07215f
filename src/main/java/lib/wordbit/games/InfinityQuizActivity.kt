package lib.wordbit.games

import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.SpellBoxHelper
import lib.page.core.UserDataManager
import lib.page.core.util.FirebaseOpenAdConfig
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.games.infinity.InfinityCustomGridView
import lib.wordbit.games.infinity.InfinityGamePauseDialogFragment
import lib.wordbit.games.infinity.InfinityGameResetDialogFragment
import lib.wordbit.games.infinity.InfinityGameSelectWordLevelDialogFragment
import lib.wordbit.games.infinity.InfinityGameTutorialFragment
import lib.wordbit.games.infinity.InfinityHammerTimeView
import lib.wordbit.games.infinity.InfinityThunderTimeView
import lib.wordbit.games.infinity.ReviewStageConfirmDialog
import lib.wordbit.games.popup.WordSearchAddInfoActivity
import lib.wordbit.games.popup.WordSearchAddInfoActivity2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.ConcurrentHashMap

/**
 * What the infinity word search and its review stage share: the round's state (stage, combo,
 * fever, words found, play time), the board and its hints, word info, music and the dialogs the
 * game's view model asks for. Both layouts share one body, so the shared views are found by id.
 */
abstract class InfinityQuizActivity<B : ViewBinding> : GameActivity() {

    lateinit var binding: B

    val _viewModel: CrossWordViewModel by viewModels { CrossWordViewModel.Factory }

    var mediaPlayer: MediaPlayer? = null
    var feverPlayer: MediaPlayer? = null
    var isFever = false
    var isPause = false

    val soundPoolManager by lazy {
        SoundPoolManager(
            this,
            AudioAttributesFactory(),
            this,
        )
    }

    /** Tells a tap on a word (which opens its card) from a scroll. */
    val gestureDetector by lazy {
        GestureDetector(this, TapConsumingGestureListener())
    }

    /** The infinity game has no time limit: this clock is never started, so resuming it after an ad does nothing. */
    val countDownTimerCustom by lazy(ConfigFactory)

    val stage = MutableStateFlow(1)
    val combo = MutableStateFlow(0)
    var feverStack = 0
    var maxCombo = 0
    var totalScore = 0
    var hBlock = 5
    var vBlock = 5
    var correctCount = 0
    var maxCount = 0

    /** Item ids of the words found in this level, over all its stages. */
    val correctList = mutableListOf<Int>()

    /** Play time before [currentStart]; the time since then is added when shown or saved. */
    var duration = 0L
    var currentStart = System.currentTimeMillis()

    /** The word of the last line found. */
    var lineText: CharSequence = ""
    val meanViewMap = HashMap<String, View>()
    val meanViewMap2 = HashMap<String, View>()
    val quizMap = ConcurrentHashMap<String, Triple<Int, Int, String>>()
    val checkedWordsMutex = Mutex()
    val checkedWords = mutableSetOf<String>()
    var gameAdConfig: FirebaseOpenAdConfig? = null
    var screenState: AlphaCrossInfinityActivity.ClearEvent = AlphaCrossInfinityActivity.ClearEvent.EmptyEvent.Idle

    val statusBarHeight: Int by lazy {
        resources.getIdentifier("status_bar_height", "dimen", "android")
            .let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }
    }

    val grid: InfinityCustomGridView get() = binding.root.findViewById<InfinityCustomGridView>(R.id.quiz_page_filed)!!
    private val hammerView: InfinityHammerTimeView get() = binding.root.findViewById<InfinityHammerTimeView>(R.id.hint)!!
    private val thunderView: InfinityThunderTimeView get() = binding.root.findViewById<InfinityThunderTimeView>(R.id.long_hint)!!
    private fun text(id: Int): TextView = binding.root.findViewById<TextView>(id)!!

    private fun view(id: Int): View = binding.root.findViewById<View>(id)!!

    /** The words a new board is built from: (item id, category id, word). */
    protected abstract suspend fun puzzleWords(): List<Triple<Int, Int, String>>

    /** The board is built and shown; [builder] holds the words it placed. */
    protected abstract fun onPuzzleReady(builder: WordGridBuilder)

    protected abstract fun onCorrect(line: CustomGridView.WordLine, word: String)

    protected abstract fun onWrong(line: CustomGridView.WordLine)

    protected abstract fun inflateBinding(): B

    /** Every word of the board is found. */
    protected abstract fun onStageClear()

    protected abstract fun infoTouchListener(item: Item3): View.OnTouchListener

    /** Starts or pauses the music when the BGM setting changes. */
    protected abstract val bgmCollector: kotlinx.coroutines.flow.FlowCollector<Boolean>

    abstract fun onAllWordsExhausted()

    abstract fun showPointHintAt(rect: android.graphics.Rect)

    abstract fun hidePointHint()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        grid.setOnWordSelected { line -> checkCorrect(line) }
        hammerView.setOnClickListener { hammerView.useHint(correctCount) { toastUnlockForHint() } }
        thunderView.setOnClickListener { thunderView.useHint(correctCount) { toastUnlockForHint() } }
        view(R.id.menu_btn).setOnClickListener { showPauseDialog() }
        view(R.id.back).setOnClickListener { finish() }
        lifecycleScope.launch {
            _viewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { showDialog(it) }
        }
        lifecycleScope.launch { Prefs.get().flowOf("BGM_ENABLED").flowWithLifecycle(lifecycle).collect(bgmCollector) }
        initConfig()
    }

    override fun onResume() {
        super.onResume()
        currentStart = System.currentTimeMillis()
        if (Prefs.getBoolean("BGM_ENABLED", true)) runCatching { (if (isFever) feverPlayer else mediaPlayer)?.start() }
    }

    override fun onPause() {
        duration += System.currentTimeMillis() - currentStart
        currentStart = System.currentTimeMillis()
        runCatching { mediaPlayer?.pause(); feverPlayer?.pause() }
        super.onPause()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        feverPlayer?.release()
        _viewModel.updateCorrectWords(EmptyStringListMapper)
        super.onDestroy()
    }

    /** Builds the next board from [puzzleWords]; with none left [onAllWordsExhausted] runs instead. */
    fun makeCrossPuzzle(hBlock: Int, vBlock: Int, onAllWordsExhausted: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Default) {
            val words = ArrayList(puzzleWords())
            // The board is at least as wide as the shortest word left, so that one always fits.
            val size = maxOf(hBlock, vBlock, words.minOfOrNull { it.third.replace(" ", "").length } ?: 0)
            val builder = WordGridBuilder()
            val board = builder.fillBoard(words, size, size, quizMap)
            withContext(Dispatchers.Main) {
                if (quizMap.isEmpty()) return@withContext onAllWordsExhausted()
                this@InfinityQuizActivity.hBlock = size
                this@InfinityQuizActivity.vBlock = size
                checkedWords.clear()
                screenState = AlphaCrossInfinityActivity.ClearEvent.EmptyEvent.Idle
                grid.setData(board)
                grid.setCharDataMap(HashMap(board.indices.flatMap { x -> board[x].indices.map { y -> x to y } }
                    .groupBy { (x, y) -> board[x][y].uppercaseChar().toString() }))
                val items = quizMap.mapNotNull { (word, quiz) -> ItemRepository.getItem(quiz.first)?.let { word to it } }
                val means = WordSetMapper(items.sortedWith(ByLongestWordComparator()))(emptyList())
                grid.setAnswers(means)
                _viewModel.updateEvenMeans { means }
                onPuzzleReady(builder)
            }
        }
    }

    private fun checkCorrect(line: CustomGridView.WordLine) {
        val word = line.word.lowercase()
        val quiz = quizMap[word]
        when {
            quiz == null -> {
                combo.value = 0
                feverStack = 0
                onWrong(line)
            }
            checkedWords.add(word) -> {
                correctCount++
                correctList.add(quiz.first)
                lineText = word
                meanViewMap[word]?.alpha = 0.4f
                _viewModel.updateEvenMeans(AlphaCrossMarkMatchedWord(word))
                onCorrect(line, word)
                if (correctCount >= maxCount) onStageClear()
            }
        }
    }

    fun formatMillis(millis: Long): String = "%02d:%02d".format(millis / 60_000, millis / 1000 % 60)

    fun triggerVibration() {
        if (!Prefs.getBoolean("EFFECT_VIBRATION", true)) return
        runCatching {
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    /** Every [GameConfig.FeverConfig.stackThreshold] words in a row starts fever for its duration. */
    fun checkFever() {
        val fever = config.feverConfig()
        if (isFever || feverStack < fever.stackThreshold()) return
        feverStack = 0
        switchFever(true)
        binding.root.postDelayed({ switchFever(false) }, fever.durationMillis())
    }

    private fun switchFever(on: Boolean) {
        isFever = on
        grid.setIsFeverMode(on)
        binding.root.findViewById<FeverView>(R.id.fever_field)!!.run {
            visibility = if (on) View.VISIBLE else View.GONE
            if (on) startFeverEffect() else stopFeverEffect()
        }
        // In the background the players stay paused; onResume starts the one that fits isFever.
        if (Prefs.getBoolean("BGM_ENABLED", true) && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) runCatching {
            (if (on) mediaPlayer else feverPlayer)?.pause()
            (if (on) feverPlayer else mediaPlayer)?.start()
        }
    }

    /** The game's settings come from Remote Config once; later calls keep them. */
    suspend fun ensureConfigInitialized() {
        if (config === GameConfig.DEFAULT) withContext(Dispatchers.IO) { setConfig(getGamesConfig().getInfinity()) }
    }

    /** Adds the word's points: ten a letter, scaled by the combo's range and by fever. */
    suspend fun calcScore(word: String, stage: Int, combo: Int, x: Int, y: Int) {
        val scale = config.comboScales().firstOrNull { s ->
            s.range().split("-").let { r -> combo >= r[0].toInt() && (r.getOrNull(1).isNullOrEmpty() || combo <= r[1].toInt()) }
        }?.scale() ?: 1.0
        val fever = if (isFever) config.feverConfig().scoreMultiplier() else 1.0
        val points = (word.length * 10 * scale * fever).toInt()
        withContext(Dispatchers.Main) {
            totalScore += points
            text(R.id.combo_field).text = if (combo > 1) "$combo combo" else ""
        }
    }

    /** Slides a star from the found line's middle to the counter, then scores the word. */
    open fun startShootingStarAnimation(word: String, hBlock: Int, vBlock: Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            ensureConfigInitialized()
            calcScore(word, stage.value, combo.value, hBlock, vBlock)
        }
    }

    /**
     * Shows the word's card. A tap on a meaning ([fromClick]) needs the info unlocked by an ad
     * within the hour; otherwise the unlock popup opens.
     */
    fun showInfo(word: String, fromClick: Boolean = false) {
        if (fromClick && !UserDataManager.isInfinityInfoShowing()) {
            val popup = if (SpellBoxHelper.isLocked(this)) WordSearchAddInfoActivity2::class.java else WordSearchAddInfoActivity::class.java
            startActivity(Intent(this, popup).putExtra("KEYWORD", word)
                .putExtra(WordSearchAddInfoActivity.ALREADY_UNLOCKED, Prefs.get().contains("WORD_SEARCH_INFINITY_SHOW_INFO_START")))
            return
        }
        val item = quizMap[word]?.let { ItemRepository.getItem(it.first) } ?: return
        text(R.id.word).text = item.content
        text(R.id.pronunciation).text = item.data.pronunciation
        text(R.id.means).text = item.data.meaningText
        val example = item.data.sentences.firstOrNull()?.split("|")
        text(R.id.example_target).text = example?.getOrNull(0)
        text(R.id.example_local).text = example?.getOrNull(1)
        view(R.id.info_layout).run {
            visibility = View.VISIBLE
            setOnTouchListener(infoTouchListener(item))
        }
        view(R.id.empty_info).visibility = View.GONE
    }

    /** The ad of the info popup was watched: info opens for an hour, starting with [event]'s word. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardEvent(event: WordSearchAddInfoActivity.RewardEvent) {
        showRAd(config.rewardAdKey(), object : BaseActivity2.RewardListener {
            override fun onSuccess() {
                UserDataManager.markWordSearchInfinityShowStart()
                showInfo(event.word)
            }
            override fun onCancel() {}
            override fun onFail() = toast(R.string.game_time_attack_load_ad_fail)
        })
    }

    /** The info popup was closed without its ad: the card stays hidden. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowResultEvent(event: WordSearchAddInfoActivity.ShowResultEvent) = hideInfo()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLockShowResultEvent(event: WordSearchAddInfoActivity2.ShowResultEvent) = hideInfo()

    private fun hideInfo() {
        view(R.id.info_layout).visibility = View.GONE
        view(R.id.empty_info).visibility = View.VISIBLE
    }

    /** A hint button: a free hint is used at once, a rewarded one after its ad. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHintEvent(event: GameHintEvent) {
        if (event.type == GameHintEvent.HintType.CANCEL) return countDownTimerCustom.resume()
        if (event.isReward) return showRAd(config.rewardAdKey(), hintRewardListener(event))
        val key = if (event.type == GameHintEvent.HintType.POINT_HINT) "HAMMER_HINT" else "THUNDER_HINT"
        val left = (Prefs.getInt(key, 0) - 1).coerceAtLeast(0)
        Prefs.putInt(key, left)
        if (event.type == GameHintEvent.HintType.POINT_HINT) {
            hammerView.setHammerCount(left)
            showPointHint(false)
        } else {
            thunderView.setThunderCount(left)
            showLineHint()
        }
    }

    protected abstract fun hintRewardListener(event: GameHintEvent): BaseActivity2.RewardListener

    /** The hammer reveals one letter of a word left on the board. */
    fun showPointHint(isAddTime: Boolean) {
        if (!grid.hintInProgress.compareAndSet(false, true)) return
        grid.useHint(meanViewMap, CustomGridView.HintType.Hammer, isFever) { _, rect ->
            soundPoolManager.play(SoundPoolManager.SoundEffect.Point_hint)
            showPointHintAt(rect)
            delay(1200)
            hidePointHint()
        }
    }

    /** The thunderbolt shows a whole word left on the board. */
    fun showLineHint() {
        if (!grid.hintInProgress.compareAndSet(false, true)) return
        grid.useHint(meanViewMap, CustomGridView.HintType.Thunderbolt, isFever) { _, _ ->
            soundPoolManager.play(SoundPoolManager.SoundEffect.Line_hint)
            val bolt = view(R.id.thunderbolt_hint_container)
            bolt.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(bolt, View.ALPHA, 1f, 0f).setDuration(800).start()
            delay(800)
            bolt.visibility = View.GONE
        }
    }

    private fun toastUnlockForHint() = UnlockHintToastAction()

    private fun toast(res: Int) = android.widget.Toast.makeText(this, res, android.widget.Toast.LENGTH_LONG).show()

    protected open fun showPauseDialog() {
        isPause = true
        countDownTimerCustom.pause()
        val dialog = InfinityGamePauseDialogFragment()
        dialog.setOnButtonClickedListener(pauseEventHandler(dialog))
        dialog.show(supportFragmentManager, PAUSE_TAG)
    }

    protected abstract fun pauseEventHandler(dialog: InfinityGamePauseDialogFragment): (lib.wordbit.games.infinity.InfinityGamePauseViewModel.PauseEvent) -> Unit

    /** The game's view model asks for one of the infinity dialogs. */
    private fun showDialog(event: CrossWordViewModel.CrossWordEvent) {
        val (tag, dialog) = when (event) {
            is CrossWordViewModel.CrossWordEvent.TimeAttackStart -> "infinityTutorialDialog" to InfinityGameTutorialFragment()
            is CrossWordViewModel.CrossWordEvent.SelectLevel -> "infinitySelectLevelDialog" to InfinityGameSelectWordLevelDialogFragment()
            is CrossWordViewModel.CrossWordEvent.ResetLevel -> "infinityResetLevelDialog" to InfinityGameResetDialogFragment()
            is CrossWordViewModel.CrossWordEvent.ReviewStageConfirm -> "reviewStageConfirmDialog" to
                ReviewStageConfirmDialog().apply {
                    arguments = Bundle().apply { putString("TYPE", event.type) }
                    onClickConfirm = reviewConfirmAction(this)
                }
            else -> return
        }
        if (supportFragmentManager.findFragmentByTag(tag) == null) (dialog as DialogFragment).show(supportFragmentManager, tag)
    }

    protected abstract fun reviewConfirmAction(dialog: ReviewStageConfirmDialog): () -> Unit

    companion object {
        const val PAUSE_TAG = "infinityPauseDialog"
    }
}

/** Emits a Boolean setting now and on each change of it. */
internal fun android.content.SharedPreferences.flowOf(key: String) = kotlinx.coroutines.flow.callbackFlow {
    val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { p, k -> if (k == key) trySend(p.getBoolean(key, true)) }
    trySend(getBoolean(key, true))
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

/** Emits once now and again on each change of [key]. */
internal fun android.content.SharedPreferences.keyChanges(key: String) = kotlinx.coroutines.flow.callbackFlow {
    val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, k -> if (k == key) trySend(Unit) }
    trySend(Unit)
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}
