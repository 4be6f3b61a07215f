/*
 * Runs a two-choice quiz over stored common-mistake items. Each round loads one item from the game
 * database, shows its question, shuffles the correct and wrong sentences onto the owl and penguin
 * buttons, and hands the pick to a result screen. Progress (quiz id order, correct and wrong ids,
 * current index, combo, max combo, start time) lives in fields, is written through UserDataManager
 * on every pause and is read back on create, so a run resumes where it stopped. Loading runs on IO
 * coroutines and switches to the main thread for view work. When the index reaches the end of the
 * list, a clear screen offers restart, home or exit, and two flags decide what onPause saves or
 * erases.
 */
package lib.wordbit.games.commonmistakes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.withResumed
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AnswerOption
import lib.page.core.BaseActivity2
import lib.page.core.DimenUtil
import lib.page.core.TextNormalizer
import lib.page.core.TimeFormatter
import lib.page.core.UserDataManager
import lib.page.core.UserDataManager.GrammerMistakesData
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.ActivityCommonMistakesBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.GameResourceDownloader
import lib.wordbit.games.SoundPoolManager
import lib.wordbit.games.database.GameDBHelper
import lib.wordbit.games.popup.CommonMistakesGetHintActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonMistakesActivity: GameActivity() {
    private val audioAttributes by lazy(AudioAttributesHolder)
    val soundPoolManager by lazy { SoundPoolManager(this, audioAttributes, this) }
    /**
     * Rendezvous channel (the default capacity): the send in onReadyOpenAd suspends until the
     * collector in initGame takes the event. That collector runs only while the activity is
     * resumed, so an event posted in the background waits until the next resume.
     */
    private val openAdReadyEventChannel = Channel<BaseActivity2.OpenAdReadyEvent>()
    /**
     * Lazy, so the flow is built on first access; initListeners touches it first, and both
     * sound-setting collectors then share this one instance.
     */
    private val globalSettingFlow: Flow<SharedPreferences> by lazy {
        GlobalSettingFlowHolder()
    }

    lateinit var binding: ActivityCommonMistakesBinding
    /**
     * Ordered ids of this run's items; currentItemIndex points into it and equals its size once
     * every item is answered, which loadQuiz treats as the clear state.
     */
    lateinit var quizList: ArrayList<Int>
    /**
     * Ids answered correctly, saved as the record's answers; the clear screen reports that list's
     * size as the correct count.
     */
    lateinit var correctList: ArrayList<Int>
    /**
     * Ids answered wrongly, saved as the record's mistakes and shown as the incorrect count.
     */
    lateinit var failList: ArrayList<Int>
    lateinit var currentHintList: ArrayList<String>
    /**
     * combo drops to 0 on a wrong answer while maxCombo keeps the best streak; both are saved into
     * the record's hintCount and stage fields and restored from them.
     */
    var combo: Int = 0
    var maxCombo: Int = 0
    /**
     * Set by loadQuiz when the clear state is reached and by Home; onPause then erases the saved
     * record and resets the hint count and tutorial flag.
     */
    var shouldClearData: Boolean = false
    /**
     * Set only by the clear screen's back button, so the following onPause does not write the
     * finished run back.
     */
    var shouldSkipSaveData: Boolean = false
    /**
     * Written by loadQuiz on an IO thread and read on the main thread by loadView and the answer
     * handlers, hence volatile.
     */
    @Volatile var crrData: GameDBHelper.MistakeData? = null
    var gameAdConfig: FirebaseOpenAdConfig? = null
    var currentItemIndex: Int = 0
    var duration: Long = 0L
    /**
     * Run start in epoch millis; loadUserData restores it from the saved record, so elapsed play
     * time keeps counting across sessions.
     */
    private var initialStartTime: Long = 0L

    /**
     * BGM player, touched from IO collectors and the main thread; every call on it is null-safe,
     * so each call does nothing while it is null.
     */
    @Volatile var mediaPlayer: MediaPlayer? = null
    /**
     * Running tutorial timer; an option click cancels it so the tutorial hides at once.
     */
    private var showTutorialJob: Job? = null

    override fun initGame() {
        setConfig(getGamesConfig().getCommonMistakes())

        // Open-ad events reach the reward-ad config collector only while resumed;
        // flowWithLifecycle stops collection when the lifecycle leaves RESUMED and restarts it on
        // return.
        lifecycleScope.launch {
            openAdReadyEventChannel
                .receiveAsFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect(RewardAdConfigCollector(this@CommonMistakesActivity, this))
        }

        // GameResourceDownloader를 사용하여 리소스 다운로드
        val items = GameResourceDownloader.mistakeUrl
        // Every resource reported ready is played as an effect, and BGM starts only after the
        // downloader reports the whole set complete; both playbacks are launched on IO.
        GameResourceDownloader.checkAndDownloadResources(lifecycleScope, items, object : GameResourceDownloader.DownloadListener {
            override fun onResourceReady(name: String) {
                // 리소스 준비 완료 시 효과음 재생
                lifecycleScope.launch(Dispatchers.IO) {
                    playSoundEffect(name)
                }
            }

            override fun onComplete() {
                // 다운로드 완료 시 BGM 재생
                lifecycleScope.launch(Dispatchers.IO) {
                    playBgm()
                }
            }
        })
    }

    private suspend fun playSoundEffect(fileName: String) {
        PlaySoundCoroutine(this, fileName).execute()
    }

    private suspend fun playBgm() {
        PlayBgmCoroutine(this).execute()
    }

    /**
     * Callers run this on IO so loadQuiz's database read stays off the main thread; Main.immediate
     * then runs loadView without an extra dispatch if already on main.
     */
    private suspend fun loadDataAndView() {
        loadQuiz()
        withContext(Dispatchers.Main.immediate) {
            loadView()
        }
    }

    class FinishEvent

    /**
     * Starts a fresh run from the id list GameDBHelper returns, empties the answer and hint lists,
     * resets index, combo and start time, and saves at once so the empty record replaces any old
     * one.
     */
    fun initItem() {
        quizList = ArrayList(GameDBHelper.getInstance().getMistakeIds())
        correctList = ArrayList()
        failList = ArrayList()
        currentHintList = ArrayList()
        currentItemIndex = 0

        // 시작 시간을 저장
        initialStartTime = System.currentTimeMillis()

        combo = 0
        maxCombo = 0

        saveUserData()
    }

    fun initListeners() {
        binding.back.onThrottleClick {
            finish()
        }

        binding.menuBtn.onThrottleClick {
            val alertDialog = CommonMistakesPauseDialogFragment()
            alertDialog.show(supportFragmentManager, "CommonMistakesPauseDialogFragment")
        }

        binding.hint.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_use_hint")
            lifecycleScope.launch {
                HintClickCoroutine(this@CommonMistakesActivity).execute()
            }
        }

        // Hint count comes from a callback flow over preference changes; collectLatest abandons a
        // badge update still running when a newer count arrives, and the button is marked
        // activated only while at least one hint remains.
        lifecycleScope.launch {
            // initializes the lazy settings flow
            globalSettingFlow
            callbackFlow { HintCountFlowCollector().execute(this) }
                .map { prefs -> ReadHintCountMapper().execute(prefs) }
                .collectLatest { hintCount ->
                    HintBadgeUpdater(this@CommonMistakesActivity)(hintCount)
                    binding.hint.isActivated = hintCount > 0
                }
        }

        // distinctUntilChanged passes only real on/off flips of the BGM setting to
        // onBgmPreference, and flowWithLifecycle stops listening while the activity is below
        // STARTED.
        lifecycleScope.launch(Dispatchers.IO) {
            globalSettingFlow
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.IO)
                .map { pref -> pref.getBoolean("BGM_ENABLED", true) }
                .distinctUntilChanged()
                .collectLatest { isBgmEnabled ->
                    onBgmPreference(isBgmEnabled)
                }
        }

        // Same pattern for effect sounds, so unrelated preference writes do not reach
        // onEffectSoundPreference.
        lifecycleScope.launch(Dispatchers.IO) {
            globalSettingFlow
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.IO)
                .map { pref -> pref.getBoolean("EFFECT_SOUND_ENABLED", true) }
                .distinctUntilChanged()
                .collectLatest { isSoundEnabled ->
                    onEffectSoundPreference(isSoundEnabled)
                }
        }
    }

    private suspend fun useHint() {
        val hintCount = Prefs.getInt("COMMON_MISTAKE_HINT_COUNT", 0)
        if (hintCount > 0) {
            Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", hintCount - 1)
            hideTutorial()
            val correctKey = "CRR_SEL_COMMON_MISTAKE_${crrData?.id}"
            Prefs.putBoolean(correctKey, true)
            loadDataAndView()
        } else {
            startActivity(Intent(this, CommonMistakesGetHintActivity::class.java))
        }
    }

    /**
     * Forces looping on every call, then starts a stopped player or pauses a playing one; with no
     * player assigned, every step is a no-op.
     */
    private fun onBgmPreference(isBgmEnabled: Boolean) {
        mediaPlayer?.isLooping = true
        if (isBgmEnabled) {
            if (mediaPlayer?.isPlaying == false) mediaPlayer?.start()
        } else {
            if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        }
    }

    /**
     * Only disabling acts, by pausing all effects in the pool; turning effects back on does
     * nothing here.
     */
    private fun onEffectSoundPreference(isSoundEnabled: Boolean) {
        if (!isSoundEnabled) soundPoolManager.pauseAll()
    }

    /**
     * Reads the saved record rather than the fields: answers gives the correct count, mistakes the
     * wrong count, stage the max combo and elapsedTime the play time. Accuracy is correct over
     * quizList size, e.g. 7 of 10 gives 70.0, rounded to 70%. A null record shows zeros
     * everywhere.
     */
    internal fun loadClearView(data: GrammerMistakesData?) {
        val corRatio = data?.answers?.size ?: 0
        val totalCount = quizList.size
        val accuracy = if (totalCount != 0) {
            (corRatio.toFloat() / totalCount * 100).roundToInt() // 정확성 계산
        } else {
            0 // 총 단어 수가 0일 경우 정확성은 0
        }
        binding.clearContent.accuracy.text = "$accuracy%"
        binding.clearContent.correctCount.text = corRatio.toString()
        binding.clearContent.incorrectCount.text = (data?.mistakes?.size ?: 0).toString()
        binding.clearContent.maxCombo.text = (data?.stage ?: 0).toString()
        binding.clearContent.playTime.text = TimeFormatter.formatPlayTime(data?.elapsedTime ?: 0L)

        // Each clear-screen button clears the saved record on IO first and touches views or
        // finishes only after switching back to main.
        binding.clearContent.restart.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_clear_restart")

            lifecycleScope.launch(Dispatchers.IO) {
                clearViewRestart()
            }
        }

        binding.clearContent.home.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_clear_home")

            lifecycleScope.launch(Dispatchers.IO) {
                clearViewHome()
            }
        }

        binding.clearContent.back.onThrottleClick {
            lifecycleScope.launch(Dispatchers.IO) {
                clearViewExit()
            }
        }

        // Swapping these two visibilities is the whole switch between quiz and clear screens;
        // clearViewRestart reverses it.
        binding.problemContent.visibility = View.GONE
        binding.clearContent.root.visibility = View.VISIBLE
    }

    private suspend fun clearViewRestart() {
        // The old record is cleared here, so later pauses save the new run instead of clearing it.
        shouldClearData = false
        UserDataManager.instance.clearGrammerMistakes()
        // initItem runs on main and saves a fresh record, then the first item loads on IO while
        // the clear screen is hidden.
        withContext(Dispatchers.Main) {
            initItem()
            lifecycleScope.launch(Dispatchers.IO) {
                loadDataAndView()
            }
            binding.clearContent.root.visibility = View.GONE
            binding.problemContent.visibility = View.VISIBLE
        }
    }

    /**
     * Home keeps shouldClearData true, so the onPause caused by finish saves, then erases the
     * record and resets the hint count and tutorial flag.
     */
    private suspend fun clearViewHome() {
        shouldClearData = true
        UserDataManager.instance.clearGrammerMistakes()
        withContext(Dispatchers.Main) {
            finish()
        }
    }

    /**
     * Exit skips the save in onPause; shouldClearData is already true from loadQuiz when the clear
     * screen shows, so onPause still runs clearDataOnPause.
     */
    private suspend fun clearViewExit() {
        shouldSkipSaveData = true

        UserDataManager.instance.clearGrammerMistakes()
        withContext(Dispatchers.Main) {
            finish()
        }
    }

    /**
     * Each preference change becomes a list of background image URIs; transformLatest drops the
     * previous list's pending emissions when a new list arrives, and each emitted URL replaces the
     * background. Collection pauses below STARTED.
     */
    fun loadImageUriListFromPreferences() {
        lifecycleScope.launch {
            PreferenceChangeFlow().asFlow()
                .map { prefs -> BackgroundImageUriLoader()(prefs) }
                .transformLatest { imgUrls -> LatestFlatMapper(this@launch).flatMap(this, imgUrls) }
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.IO)
                .collectLatest { imgUrl ->
                    loadBackgroundImage(imgUrl)
                }
        }
    }

    private fun loadBackgroundImage(imgUrl: String?) {
        BackgroundImageLoader(this).load(imgUrl)
    }

    /**
     * Requires quizList to be initialized. When the index equals the list size the run is over: it
     * marks the record for clearing, loads it and shows the clear screen, leaving crrData
     * unchanged. An empty list reaches this on the first call; otherwise the item at the index is
     * fetched.
     */
    suspend fun loadQuiz() {
        if (currentItemIndex == quizList.size) {
            EventLogger.sendEventLog("common_mistakes_clear")

            shouldClearData = true
            val data = UserDataManager.instance.loadGrammerMistakes()
            withContext(Dispatchers.Main) {
                loadClearView(data)
            }
            return
        }

        crrData = GameDBHelper.getInstance().getMistakeData(quizList[currentItemIndex])
    }

    /**
     * A saved record resumes mid-run; missing lists become empty, so a record with no wordList and
     * score 0 restores straight into the clear state on the next loadQuiz.
     */
    fun loadUserData() {
        val existingData = UserDataManager.instance.loadGrammerMistakes()
        if (existingData == null) {
            initItem() // 저장된 데이터가 없으면 새로운 데이터로 시작
        } else {
            // 저장된 데이터를 현재 상태에 반영
            quizList = ArrayList(existingData.wordList ?: emptyList())
            correctList = ArrayList(existingData.answers ?: emptyList())
            failList = ArrayList(existingData.mistakes ?: emptyList())
            currentHintList = ArrayList(existingData.words ?: emptyList())
            currentItemIndex = existingData.score // 마지막으로 저장된 인덱스부터 시작
            initialStartTime = existingData.startTime // 기존 시작 시간 사용
            combo = existingData.hintCount // 현재 콤보 상태 복원
            maxCombo = existingData.stage // 최대 콤보 복원
        }
    }

    /**
     * Must run on main after crrData is set; with a null crrData only the showType flags change
     * and the previous question stays on screen.
     */
    fun loadView() {
        binding.option1.showType = false
        binding.option2.showType = false

        crrData?.let { data ->
            binding.subject.text = data.subject

            // Styles only the number prefix, e.g. index 0 gives "1. " spanned over 0 to 3;
            // SPAN_INCLUSIVE_EXCLUSIVE keeps the question appended after it from inheriting the
            // purple bold style.
            val sb = SpannableStringBuilder()
            val styles = arrayOf<Any>(ForegroundColorSpan(Color.parseColor("#8e89e0")), StyleSpan(Typeface.BOLD))
            var start = sb.length
            sb.append("${currentItemIndex + 1}. ")
            styles.forEach {
                sb.setSpan(it, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            sb.append(data.question)
            binding.question.text = SpannedString(sb)
            shuffleOptions(data.correct ?: "", data.wrong ?: "", data.id)
            // First-run tutorial: the flag is read on IO and the tutorial shown on main, and only
            // then are 3 starting hints granted and the flag cleared. It reappears only after
            // clearDataOnPause sets the flag back to true.
            lifecycleScope.launch(Dispatchers.IO) {
                val showTutorial = Prefs.getBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", true)
                if (showTutorial) {
                    withContext(Dispatchers.Main) {
                        showTutorial()
                    }
                    Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", 3)
                    Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL",false)
                }
            }
        }
    }

    /**
     * Advances the index before opening the result screen, so a pause during that screen saves the
     * next position. Combo grows by one per correct answer, e.g. combo 2 with maxCombo 2 becomes 3
     * and 3.
     */
    fun onClickCorrect(i: Int, option: AnswerOption) {
        combo += 1
        maxCombo = maxOf(maxCombo, combo)
        correctList.add(i)
        currentItemIndex += 1
        val intent = Intent(this, CommonMistakesResultActivity::class.java)

        intent.putExtra("mistakeData", crrData)
        intent.putExtra("isCorrect", true)
        intent.putExtra("combo", combo)
        intent.putExtra("option", option)
        soundPoolManager.play(SoundPoolManager.SoundEffect.Correct)
        vibrateForAnswer(this, true)
        startForResult.launch(intent)
    }

    /**
     * Event coordinates are relative to the view, so inside means 0..width and 0..height; on a 200
     * px wide button, x = 210 is outside.
     */
    private fun isTouchInsideView(view: View, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        return x >= 0 && x <= view.width && y >= 0 && y <= view.height
    }

    /**
     * Consumes down, up, move and cancel by returning true, so the throttled click listener fires
     * only through performClick on an up inside the view. While pressed, the owl animation gets 10
     * dp of top padding to look pushed; leaving the bounds, lifting or cancelling removes it.
     * Other actions return false.
     */
    private fun handleOwlTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.isPressed = true
                binding.owl.setPadding(0, DimenUtil.dpToPx(10), 0, 0)
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (isTouchInsideView(view, event)) {
                    view.isPressed = false
                    view.performClick()
                } else {
                    view.isPressed = false
                }
                binding.owl.setPadding(0, DimenUtil.dpToPx(0), 0, 0)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isTouchInsideView(view, event)) {
                    view.isPressed = false
                    binding.owl.setPadding(0, DimenUtil.dpToPx(0), 0, 0)
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                view.isPressed = false
                binding.owl.setPadding(0, DimenUtil.dpToPx(0), 0, 0)
                return true
            }
        }
        return false
    }

    /**
     * Same press handling as handleOwlTouch, applied to the penguin animation.
     */
    private fun handlePenguinTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.isPressed = true
                binding.penguin.setPadding(0, DimenUtil.dpToPx(10), 0, 0)
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (isTouchInsideView(view, event)) {
                    view.isPressed = false
                    view.performClick()
                } else {
                    view.isPressed = false
                }
                binding.penguin.setPadding(0, DimenUtil.dpToPx(0), 0, 0)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isTouchInsideView(view, event)) {
                    view.isPressed = false
                    binding.penguin.setPadding(0, DimenUtil.dpToPx(0), 0, 0)
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                view.isPressed = false
                binding.penguin.setPadding(0, DimenUtil.dpToPx(0), 0, 0)
                return true
            }
        }
        return false
    }

    /**
     * Runs when the result screen returns RESULT_OK. If this instance never initialized the lists,
     * the saved record is loaded first; then the next item, or the clear screen, loads before
     * ClickNextAction runs on main.
     */
    fun onClickNext() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (!this@CommonMistakesActivity::quizList.isInitialized) {
                loadUserData()
            }
            loadDataAndView()
            withContext(Dispatchers.Main) {
                ClickNextAction()(this)
            }
        }
    }

    /**
     * Breaks the combo without lowering maxCombo, records the id as failed and advances, then
     * opens the same result screen with isCorrect false.
     */
    fun onClickWrong(i: Int, option: AnswerOption) {
        combo = 0
        failList.add(i)
        currentItemIndex += 1
        val intent = Intent(this, CommonMistakesResultActivity::class.java)
        intent.putExtra("mistakeData", crrData)
        intent.putExtra("isCorrect", false)
        intent.putExtra("option", option)
        soundPoolManager.play(SoundPoolManager.SoundEffect.Incorrect)
        vibrateForAnswer(this, false)
        startForResult.launch(intent)
    }

    /**
     * Posted by the get-hint popup; BGM is paused only if playing, and cancel or failure resume
     * it, each outcome logging its own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonMistakesRewardEvent(commonMistakesRewardEvent: CommonMistakesGetHintActivity.ShowAdEvent) {
        pauseMediaPlayer(false)
        showRAd(getConfig().getRewardAdConfig(), object : BaseActivity2.RewardListener {
            override fun onSuccess() {
                lifecycleScope.launch(Dispatchers.IO) {
                    // A successful reward adds the 3 hints the get-hint popup offers.
                    RewardHintAction()(this)
                }
            }

            override fun onCancel() {
                EventLogger.sendEventLog("waddle_continue_reward_cancel")
                resumeMediaPlayer()
            }

            override fun onFail() {
                Toast.makeText(this@CommonMistakesActivity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG)
                    .show()
                EventLogger.sendEventLog("waddle_continue_reward_fail")
                resumeMediaPlayer()
            }
        })
        EventLogger.sendEventLog("waddle_call_continue_reward")
    }

    /**
     * Layout, listeners and animations are set up on main while config, saved progress and the
     * first item load on IO; loadDataAndView switches back to main before touching the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommonMistakesBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CommonMistakesActivity
        }
        setContentView(binding.root)
        lifecycleScope.launch(Dispatchers.IO) {
            initConfig()
            loadUserData()
            loadDataAndView()
        }

        binding.tutorialWhiteHand1.setMaxProgress(0.99f)
        binding.tutorialWhiteHand2.setMaxProgress(0.99f)
        binding.owl.setMaxProgress(0.99f)
        binding.penguin.setMaxProgress(0.99f)

        initListeners()
        loadImageUriListFromPreferences()
        startAlternatingAnimations()
        updateBannerBottom(binding.fieldRoot, binding.fieldBanner.id, binding.contentContainer.id)
    }

    /**
     * Plays the owl and then the penguin animation in turn, waiting each one's duration before the
     * next, until the coroutine is cancelled. It starts only after the first resume, the empty
     * handler swallows any failure, and the empty collect only drives the producer.
     */
    private fun startAlternatingAnimations() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            withResumed(NoOpResult())
            val views = listOf(binding.owl, binding.penguin)
            channelFlow {
                while (this@launch.isActive) {
                    for (view in views) {
                        withContext(Dispatchers.Main) {
                            view.playAnimation()
                        }
                        send(view)
                        delay(view.duration)
                    }
                }
            }
                .flowWithLifecycle(this@CommonMistakesActivity.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { }
        }
    }

    /**
     * Randomly assigns the correct and wrong sentence to the two buttons and rewrites the plain fg
     * tag with the owl or penguin color. borderType marks which button holds the answer, and
     * showTutorial reads it. Listeners are replaced for each item so they capture this item's
     * options and id.
     */
    fun shuffleOptions(correctText: String, wrongText: String, mistakeId: Int) {
        val options = listOf(correctText, wrongText).shuffled()

        binding.option1.text =
            TextNormalizer.toStyledText(options[0].replace("<fg>", "<fg:${AnswerOption.Owl.color}>"))
        binding.option1.borderType = if (options[0] == correctText) EmbossButtonTextView.BorderType.Answer else EmbossButtonTextView.BorderType.Wrong
        binding.option1.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_selection")
            showTutorialJob?.cancel()
            lifecycleScope.launch {
                selectAnswer(options, correctText, mistakeId, 0)
            }
        }
        binding.option1.setOnTouchListener { v, event -> handleOwlTouch(v, event) }

        binding.option2.text =
            TextNormalizer.toStyledText(options[1].replace("<fg>", "<fg:${AnswerOption.Penguin.color}>"))
        binding.option2.borderType = if (options[1] == correctText) EmbossButtonTextView.BorderType.Answer else EmbossButtonTextView.BorderType.Wrong
        binding.option2.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_selection")
            showTutorialJob?.cancel()
            lifecycleScope.launch {
                selectAnswer(options, correctText, mistakeId, 1)
            }
        }
        binding.option2.setOnTouchListener { v, event -> handlePenguinTouch(v, event) }
    }

    /**
     * Keeps per-item stats in Prefs: a correct pick sets the CRR_SEL key true, while a wrong one
     * raises the WRONG_SEL counter (e.g. 2 to 3) and sets the key false. The key is read back
     * after the write, and the answer then goes on main to onClickCorrect or onClickWrong with the
     * button's character.
     */
    private suspend fun selectAnswer(options: List<String>, correctText: String, mistakeId: Int, idx: Int) {
        hideTutorial()

        if (options[idx] == correctText) {
            Prefs.putBoolean("CRR_SEL_COMMON_MISTAKE_$mistakeId", true)
        } else {
            val current = Prefs.getInt("WRONG_SEL_COMMON_MISTAKE_$mistakeId", 0)
            Prefs.putInt("WRONG_SEL_COMMON_MISTAKE_$mistakeId", current + 1)
            Prefs.putBoolean("CRR_SEL_COMMON_MISTAKE_$mistakeId", false)
        }
        val allCorrect = Prefs.getBoolean("CRR_SEL_COMMON_MISTAKE_$mistakeId", false)

        withContext(Dispatchers.Main) {
            if (options[idx] == correctText && allCorrect) {
                onClickCorrect(mistakeId, if (idx == 0) AnswerOption.Owl else AnswerOption.Penguin)
            } else {
                onClickWrong(mistakeId, if (idx == 0) AnswerOption.Owl else AnswerOption.Penguin)
            }
        }
    }

    /**
     * Shows the bulb, the text and a pointing hand over whichever button borderType marks as the
     * answer, for 5 seconds. The finally block hides them even when an option click cancels the
     * job, and NonCancellable lets that cleanup run inside the cancelled coroutine.
     */
    fun showTutorial() {
        showTutorialJob = lifecycleScope.launch {
            try {
                binding.tutorialBulb.visibility = View.VISIBLE
                binding.tutorialText.visibility = View.VISIBLE

                if (binding.option1.borderType == EmbossButtonTextView.BorderType.Answer) {
                    binding.tutorialWhiteHand1.visibility = View.VISIBLE
                    binding.tutorialWhiteHand2.visibility = View.GONE
                    binding.tutorialWhiteHand1.playAnimation()
                }

                if (binding.option2.borderType == EmbossButtonTextView.BorderType.Answer) {
                    binding.tutorialWhiteHand1.visibility = View.GONE
                    binding.tutorialWhiteHand2.visibility = View.VISIBLE
                    binding.tutorialWhiteHand2.playAnimation()
                }

                delay(5000)
            } finally {
                withContext(NonCancellable) {
                    hideTutorial()
                }
            }
        }
    }

    /**
     * Keyed on the bulb's visibility, so a call while the tutorial is already hidden returns at
     * once.
     */
    private fun hideTutorial() {
        if (!binding.tutorialBulb.isVisible) {
            return
        }

        binding.tutorialBulb.visibility = View.GONE
        binding.tutorialWhiteHand1.visibility = View.GONE
        binding.tutorialWhiteHand2.visibility = View.GONE
        binding.tutorialText.visibility = View.GONE
    }

    fun showContent() {
    }

    /**
     * runCatching keeps a throwing release from skipping super.onDestroy.
     */
    override fun onDestroy() {
        runCatching {
            mediaPlayer?.release()
            soundPoolManager.release()
        }

        super.onDestroy()
    }

    /**
     * The save runs synchronously first and the clearing coroutine is launched after it, so with
     * shouldClearData set the just-saved record is then erased. BGM is force-paused whatever its
     * state.
     */
    override fun onPause() {
        if (!shouldSkipSaveData) {
            saveUserData()
        }
        if (shouldClearData) {
            lifecycleScope.launch(Dispatchers.IO) {
               clearDataOnPause()
            }
        }

        pauseMediaPlayer(true)

        super.onPause()
    }

    /**
     * Zeroing the hint count and re-arming the tutorial means the next run's first item grants 3
     * hints again.
     */
    private suspend fun clearDataOnPause() {
        UserDataManager.instance.clearGrammerMistakes()
        Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", 0)
        Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", true)
    }

    /**
     * Only forwards the event into the channel; the send suspends on a background coroutine until
     * the resumed collector takes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: BaseActivity2.OpenAdReadyEvent) {
        lifecycleScope.launch(Dispatchers.Default) {
            openAdReadyEventChannel.send(event)
        }
    }

    override fun onResume() {
        super.onResume()

        resumeMediaPlayer()
    }

    /**
     * forcePause pauses whatever the state, otherwise only a playing player is paused; runCatching
     * absorbs the IllegalStateException MediaPlayer throws when called in an invalid state.
     */
    fun pauseMediaPlayer(forcePause: Boolean = false) {
        runCatching {
            if (forcePause) {
                mediaPlayer?.pause()
            } else if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        }
    }

    /**
     * Lets other screens close this activity through EventBus on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinish(finish: FinishEvent) {
        this.finish()
    }

    fun resumeMediaPlayer() {
        // BGM 재생 설정이 활성화되어 있고, 현재 재생 중이 아닌 경우에만 재생
        val isBgmEnabled = Prefs.getBoolean("BGM_ENABLED", true)
        if (isBgmEnabled) {
            runCatching {
                if (mediaPlayer?.isPlaying == false) {
                    mediaPlayer?.start()
                }
            }
        }
    }

    /**
     * Builds a new record on each call; lists not yet initialized are saved as null. elapsedTime
     * counts from initialStartTime, so a run restored with a start 60,000 ms ago stores 60,000 ms
     * now. The answer and hint lists are copied with toList.
     */
    fun saveUserData() {
        val data = GrammerMistakesData().apply {
            if (startTime == 0L) {
                startTime = initialStartTime
            }
            elapsedTime = System.currentTimeMillis() - initialStartTime
            wordList = if (this@CommonMistakesActivity::quizList.isInitialized) quizList else null
            answers = if (this@CommonMistakesActivity::correctList.isInitialized) correctList.toList() else null
            mistakes = if (this@CommonMistakesActivity::failList.isInitialized) failList.toList() else null
            score = currentItemIndex
            words = if (this@CommonMistakesActivity::currentHintList.isInitialized) currentHintList.toList() else null
            hintCount = combo
            stage = maxCombo
        }
        UserDataManager.instance.saveGrammerMistakes(data)
    }

    /**
     * Launches on a new IO scope rather than lifecycleScope, so the vibration is not cancelled
     * with the activity.
     */
    fun vibrateForAnswer(context: Context, isCorrect: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            vibrate(context, isCorrect)
        }
    }

    /**
     * Returns early when the setting is off or the device has no vibrator. With amplitude control
     * on API 26+, it plays a one-step waveform (no delay, then 20 ms at 255 or 50 ms at 150),
     * where repeat -1 plays it once. Otherwise it falls back to a plain timed vibration.
     */
    @SuppressLint("MissingPermission")
    private suspend fun vibrate(context: Context, isCorrect: Boolean) {
        // 진동이 활성화 상태인지 확인
        val isVibrationEnabled = Prefs.getBoolean("EFFECT_VIBRATION", true)

        // 진동이 비활성화되어 있다면 즉시 함수 종료
        if (!isVibrationEnabled) {
            return
        }

        val vibrationDuration = if (isCorrect) 20L else 50L  // 정답일 경우 20ms, 오답일 경우 50ms

        // 디바이스에 맞는 진동 서비스 초기화
        val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // 진동 지원 여부 확인
        if (vibrator?.hasVibrator() == true) {
            // 진동 패턴 설정 (유휴 시간 없이 단일 진동)
            val timings = longArrayOf(0, vibrationDuration)

            // 진폭 제어 지원 시 (Android 8.0 및 그 이상에서 지원)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && vibrator.hasAmplitudeControl()) {
                val amplitude = if (isCorrect) 255 else 150 // 진폭은 0~255 사이여야 함
                vibrator.vibrate(VibrationEffect.createWaveform(timings, intArrayOf(0, amplitude), -1))
            } else {
                // 진폭 제어를 지원하지 않거나 이전 버전의 Android의 경우
                @Suppress("DEPRECATION")
                vibrator.vibrate(vibrationDuration)
            }
        }
    }

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the activity starts; only RESULT_OK continues to the next item.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onClickNext()
        }
    }
}
