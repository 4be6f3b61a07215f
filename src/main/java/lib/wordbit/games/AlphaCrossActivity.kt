/*
 * Runs a timed word-finding round on a letter grid. makeCrossPuzzle picks words, has
 * WordGridBuilder2 lay them out, hands the grid, letter positions and answers to the board view,
 * and starts the countdown the first time. A selected line goes to checkCorrect, which takes a
 * mutex and tests the line against the view model's two meaning lists and the set of words already
 * found in this board. A hit adds bonus seconds, records the word and marks its meaning; a miss
 * resets the combo and the fever stack. Scoring (calcScore, calculateComboScale) and fever mode
 * (checkFever) share combo, feverStack, isFever and scoreScale. Hints, reward ads, new-season
 * rewards and dialogs arrive through EventBus subscriptions and view model flows collected on
 * lifecycleScope, and onDestroy saves the round's score.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.GameSettingRepository
import lib.page.core.Prefs
import lib.page.core.StringUtil
import lib.page.core.WordMean
import lib.page.core.WordPicker
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.UiUtil
import lib.wordbit.BuildConfig
import lib.wordbit.R
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.databinding.LayoutAlphacrossQuizBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlphaCrossActivity : GameActivity() {

    companion object {

        /**
         * Doubles the view's size over 300 ms, then shrinks it back over another 300 ms. The two
         * halves run in sequence, so one call lasts about 600 ms and leaves the view at scale 1.
         */
        internal fun playScaleAnimation(view: View) {
            val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 2.0f)
            val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 2.0f)
            val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 2.0f, 1.0f)
            val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 2.0f, 1.0f)

            val scaleUp = AnimatorSet().apply {
                playTogether(scaleUpX, scaleUpY)
                duration = 300
            }

            val scaleDown = AnimatorSet().apply {
                playTogether(scaleDownX, scaleDownY)
                duration = 300
            }

            val scaleAnimatorSet = AnimatorSet().apply {
                playSequentially(scaleUp, scaleDown)
            }
            scaleAnimatorSet.start()
        }
    }

    // 디버깅 관련 멤버
    internal val IS_DEBUG = true
    @Volatile
    var isDebugMode = false

    /**
     * Read by drawLineBetweenCells to choose its straight-line branch.
     */
    internal val IS_ONLY_STRAIT = true

    /**
     * Round length in milliseconds. startCount divides it by 1000, so the clock starts at 60
     * seconds.
     */
    internal val DEFAULT_TIME = 60000
    /**
     * Frames per second used by initGUI to derive delayed; 60 gives 1000 / 60 = 16 ms per frame
     * with integer division.
     */
    internal var fps = 60
    /**
     * Wall-clock time when the board was first laid out. Play time in actionTimeOver, finishGame
     * and onDestroy is measured from it.
     */
    internal var startPoint = 0L
    internal var baseTime = -1
    /**
     * Multiplier from the last calcScore call: the combo scale, multiplied by the fever multiplier
     * while fever is on. actionMove shows it as text such as "1.5 X".
     */
    internal var scoreScale = 1.0

    enum class Difficulty {
        EASY, NORMAL, HARD
    }

    enum class GameMode {
        NORMAL, TIME_ATTACK, SPEED_RUN, UNLIMIT, SURVIVAL
    }

    /**
     * Set in initGUI from the CROSS_DIFF preference. Its lowercase name, such as "normal", keys
     * the difficulty score table in calcScore.
     */
    internal var diff = Difficulty.NORMAL

    /**
     * Passed to WordGridBuilder2.generateGrid when a board is built on Dispatchers.Default. A
     * ConcurrentHashMap allows reads and writes from more than one thread.
     */
    internal val quizMap: ConcurrentHashMap<String, Triple<Int, Int, String>> =
        ConcurrentHashMap()

    /**
     * Built lazily on first use and given to SoundPoolManager, which marks the effects as game
     * sounds.
     */
    internal val audioAttributes: AudioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }

    /**
     * Lazy, so the pool is created on the first play call, after the activity exists.
     */
    internal val soundPoolManager by lazy { SoundPoolManager(this, audioAttributes, this) }
    internal val charList = ArrayList<ImageView>()
    internal val scoreList = ArrayList<Any>()

    /**
     * Letter positions per word, set by makeCrossPuzzle. As a lateinit, reading it before the
     * first board is built (for example in viewMatchWord) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var charDataMap: HashMap<String, List<WordGridBuilder2.CharData>>
    /**
     * Word to the second element of its picked triple, filled in makeCrossPuzzle under the word as
     * picked. calcScore looks it up by the lowercase word; a miss turns into the key "null", which
     * falls back to 50 unless the table has that key.
     */
    internal var typeMap = HashMap<String, Int>()
    internal val hintMap = HashMap<String, ArrayList<TextView>>()

    /**
     * Cells keyed by (row, column); viewMatchWord colours them from charDataMap.
     */
    internal val cellMap = mutableMapOf<Pair<Int, Int>, TextView>()
    /**
     * Cell under the finger at ACTION_DOWN, or at the first ACTION_MOVE that hits a cell. It is
     * cleared at ACTION_UP.
     */
    internal var startCell: TextView? = null
    internal var endCell: TextView? = null
    /**
     * Queue of score images; the shown code only declares it.
     */
    internal val scoreQueue: Queue<ImageView> = LinkedList()
    internal var gameAdConfig: FirebaseOpenAdConfig? = null

    // 스테이지 퀴즈
    internal var speedCount = 10
    internal var quizMode = GameMode.TIME_ATTACK
    internal var lifeCount = 5
    /**
     * Consecutive correct words. A StateFlow so actionCombo can bump it with update; checkCorrect
     * sets it back to 0 on a miss.
     */
    internal val combo = MutableStateFlow(0)
    internal var start = System.currentTimeMillis()
    internal val gridSize = 10
    /**
     * Current stage. initGUI collects it and calls invokeWithStage for each value; collectLatest
     * cancels the previous call when a new stage arrives.
     */
    internal val stage = MutableStateFlow(1)
    /**
     * Volatile because makeCrossPuzzle may enlarge the board from Dispatchers.Default while the
     * main thread reads the size.
     */
    @Volatile
    internal var hBlock = 3

    @Volatile
    internal var vBlock = 3

    /**
     * Passed as the third argument of makeCrossPuzzle when the board is first laid out.
     */
    internal var limit = 15
    internal var level = 1
    internal var heartCount = 3

    /**
     * Lowercase word to its meaning view. setupRecyclerView fills it; updateMeanViews dims an
     * entry, checkCorrect removes it after a hit, and both hint calls receive the map.
     */
    internal val meanViewMap = HashMap<String, View>()
    /**
     * Created on first use. Its finish callback ends the round through TimeLimitHandler, and each
     * tick goes to the time bar.
     */
    internal val countDownTimerCustom by lazy {
        // The time bar takes whole seconds left, once each.
        val timeBar = TimeBarUpdater(this)
        // Starts at -1 so the first tick passes. Ticks at 59 999 ms and 59 400 ms both give 59
        // seconds, and only the first reaches the bar.
        var secondsShown = -1
        CountDownTimerCustom(
            tickCallback = { millis: Long -> (millis / 1000).toInt().takeIf { it != secondsShown }?.let { secondsShown = it; timeBar(it) } },
            finishCallback = TimeLimitHandler(this)
        )
    }

    /**
     * Words already found on the current board, stored as selected (not lowercased).
     * makeCrossPuzzle clears it for each new board, and every access goes through
     * checkedWordsMutex.
     */
    internal val checkedWords = mutableSetOf<String>()
    internal val checkedWordsMutex = Mutex()

    /**
     * Scoped to this activity by the viewModels delegate, so the instance survives configuration
     * changes.
     */
    internal val gameResultViewModel: CrosswordGameResultViewModel by viewModels()

    internal val gameContinueViewModel: CrosswordGameContinueViewModel by viewModels()

    /**
     * Built through GameTutorialViewModelFactory, which receives this activity.
     */
    internal val gameTutorialViewModel: TutorialViewModel by viewModels { GameTutorialViewModelFactory(this) }

    /**
     * Pending task that ends fever mode. checkFever removes the old task before posting a new one,
     * so each trigger restarts the full fever duration.
     */
    internal var feverRunnable: Runnable? = null

    /**
     * Normal background music. It is paused in onPause, restarted in onResume unless fever is on,
     * swapped with feverPlayer by checkFever, and released in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Fever background music, started when fever begins and paused when the fever task runs.
     */
    var feverPlayer: MediaPlayer? = null

    // 피버 스택 쌓기
    internal var feverStack = 0

    /**
     * True between a fever trigger in checkFever and the run of feverRunnable. Volatile because
     * checkCorrect and the fever task run on different threads.
     */
    @Volatile
    internal var isFever = false
    var firstThirdReached = false
    var secondThirdReached = false
    var fullTimeReached = false
    /**
     * Highest combo reached this round; used in the result record and in the score saved by
     * onDestroy.
     */
    internal var maxCombo = 0

    /**
     * Holds null until the callback flow emits. SharingStarted.Lazily starts collecting at the
     * first subscriber and keeps going for the lifecycle scope, and distinctUntilChanged drops
     * repeated values; initGUI filters out the initial null.
     */
    internal val bgmEnabledFlow: StateFlow<Boolean?> by lazy {
        callbackFlow<Boolean> { BgmEnabledFlowCollector()(this) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                this@AlphaCrossActivity.lifecycleScope,
                SharingStarted.Lazily,
                null
            )
    }

    /**
     * Main game view model, built by CrossWordViewModel.Factory; it holds the meaning lists,
     * correct words, best score and dialog events.
     */
    internal val _viewModel: CrossWordViewModel by viewModels { CrossWordViewModel.Factory }

    internal val gameSettingRepository by lazy { GameSettingRepository() }

    /**
     * Fragment tags used to find the dialogs again; the dismiss helpers look up the tutorial and
     * continue tags.
     */
    internal val tutorialDialogFragmentTag = "tutorialDialogFragment"
    internal val continueDialogFragmentTag = "continueDialogFragment"
    internal val resultDialogFragmentTag = "resultDialogFragment"
    internal val pauseDialogFragmentTag = "pauseDialogFragment"
    internal val timeAttackNewSeasonDialogFragmentTag = "timeAttackNewSeasonDialogFragment"

    /**
     * Last word accepted by checkCorrect. It is set before recordCorrectWord runs, because that
     * handler reads it.
     */
    var _lastCorrectWord: String? = null
    var elapsedTime = 0L

    /**
     * Set the first time totalScore passes the stored best, so the Best sound plays once per
     * round.
     */
    internal var isNewRecord = false

    internal var isPause = false

    internal var initBaseTime = false

    // 점수 카운팅
    internal var score = 0
    /**
     * Number of correct lines on the board; reset to 0 when the board is first laid out.
     */
    internal var matchCount = 0
    internal var totalScore = 0

    // 바인딩
    lateinit var binding: LayoutAlphacrossQuizBinding

    /**
     * vibrate does nothing unless this is true; triggerVibration does not check it.
     */
    internal var useVib = false

    /**
     * Open-ad readiness events from onReadyOpenAd. Both onCreate and initGame collect this
     * channel, and a channel hands each element to only one receiver, so each event reaches one of
     * the two collectors.
     */
    internal val openAdReadyEventChannel = Channel<BaseActivity2.OpenAdReadyEvent>()
    /**
     * Serialises the three reward paths in initGUI, so their flag checks and grants do not
     * interleave.
     */
    internal val giveRewardMutex = Mutex()
    /**
     * Lets one checkCorrect run at a time, so lineCount, checkedWords and the meaning-list updates
     * for one line finish before the next line is checked.
     */
    internal val checkCorrectMutex = Mutex()

    internal lateinit var vibrator: Vibrator
    /**
     * Amplitude for vibrate. handleTouch resets it to 30 on each touch, adds 10 per new cell and
     * caps it at 100.
     */
    internal var vibrationStrength = 30


    /**
     * Set by actionHeartBeat so the running heartbeat can be reached later.
     */
    internal var heartAniSet: AnimatorSet? = null
    /**
     * Half-cycle durations of the heartbeat. Because X and Y use different lengths (250 and 180
     * ms), the two axes drift out of step.
     */
    internal var heartYDuration = 180L
    internal var heartXDuration = 250L

    /**
     * Fever neon animation from animateAndMoveFeverNeon; cancelAnimateMove stops it.
     */
    internal var animationSet: AnimatorSet? = null
    /**
     * Lines submitted to checkCorrect, counted under checkCorrectMutex and reset on the first
     * layout.
     */
    internal var lineCount = 0
    /**
     * Milliseconds per frame, derived from fps in initGUI.
     */
    internal var delayed = 0L

    /**
     * Shared by the combo and compliment texts. startNeonEffect checks it is initialised, but the
     * two stop methods do not, so they need an earlier start.
     */
    lateinit var neonAnimatorSet: AnimatorSet
    internal var pulseAnimatorSet: AnimatorSet? = null
    internal var swingAnimator: ObjectAnimator? = null
    internal var bgmSpeed = 1.0f

    /**
     * Cells passed over in the current drag. addCellToSelection skips repeats, and clearSelection
     * empties this and selectedString.
     */
    internal var selectedCells = mutableListOf<View>()
    internal var selectedString = StringBuilder()
    /**
     * Letters of the current drag, sent to checkCorrect on ACTION_UP. clearSelection leaves it
     * alone; only ACTION_UP replaces it.
     */
    internal var lineText = StringBuffer("")
    internal val MAX_COUNT = 8
    /**
     * Bonus per correct word in milliseconds. checkCorrect adds BONUS_TIME / 1000 = 3 seconds to
     * the clock, and the bonus label reads "+3s".
     */
    internal var BONUS_TIME = 3000
    internal var totalTime: Int = 0                // 전체 제한 시간
    internal var limitTime = 180000
    internal var MAX_TIME = 100000
    internal val TRANS_COLOR = Color.parseColor("#00000000")
    internal val WARNNING_COLOR = Color.YELLOW
    internal val CAUTION_COLOR = Color.RED
    /**
     * Last colours given to fadeInAndChangeColor.
     */
    internal var startColor = TRANS_COLOR
    internal var endColor = TRANS_COLOR
    /**
     * Starts at -1, so the first swingUFOAnimation call with any real level starts a swing.
     */
    internal var ufoLevel = -1
    internal val imageSet = HashMap<Int, String>()

    /**
     * Starts an endless pulse between scale 1.0 and 1.2. REVERSE mode plays each cycle back and
     * forth, and the set is kept in heartAniSet.
     */
    private fun actionHeartBeat(view: ImageView) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f)
        scaleX.duration = heartXDuration
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f)
        scaleY.duration = heartYDuration
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatMode = ValueAnimator.REVERSE
        val set = AnimatorSet()
        heartAniSet = set
        set.playTogether(scaleX, scaleY)
        set.start()
    }

    /**
     * Ends the round. It shows "00", stops the clock and both players, and compares totalScore
     * with the stored best. The comparison is strict, so a tie plays Complete, not Congrats. The
     * result record carries maxCombo and the time since startPoint, and the view model shows the
     * result dialog.
     */
    internal fun actionTimeOver() {
        binding.watchField.text = "00"
        stopStopwatch()
        mediaPlayer?.stop()
        feverPlayer?.stop()
        val playTime = System.currentTimeMillis() - startPoint
        val bestScore = _viewModel.stateFlow.value.bestScore
        val isNewBest = totalScore > bestScore
        if (isNewBest) {
            soundPoolManager.play(SoundPoolManager.SoundEffect.Congrats)
        } else {
            soundPoolManager.play(SoundPoolManager.SoundEffect.Complete)
        }
        val record = LeaderBoardActivity.ScoreData(
            LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal,
            totalScore,
            stage.value,
            maxCombo,
            playTime
        )
        _viewModel.showResultDialog(isNewBest, record, playTime, bestScore)
    }

    private fun addCellToSelection(view: TextView) {
        // A cell that is already selected is skipped, so dragging back over it does not repeat its
        // letter in either text buffer.
        if (!selectedCells.contains(view)) {
            selectedCells.add(view)
            selectedString.append(view.text)
            lineText.append(view.text)
        }
    }

    /**
     * Shows the fever neon. It grows from 0.8 to 1.4 in 100 ms; at 400 ms it restarts from 1.2 and
     * shrinks to 0.5 while fading out over 300 ms, so it ends near 700 ms and is then hidden. The
     * set is kept in animationSet so cancelAnimateMove can stop it.
     */
    private fun animateAndMoveFeverNeon() {
        val view = findViewById<ImageView>(R.id.fever_neon)!!
        view.visibility = View.VISIBLE
        val growX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.4f)
        val growY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.4f)
        growX.duration = 100L
        growY.duration = 100L
        val shrinkX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 0.5f)
        val shrinkY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.5f)
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
        shrinkX.duration = 300L
        shrinkY.duration = 300L
        fadeOut.duration = 300L
        val set = AnimatorSet()
        set.play(growX).with(growY)
        set.play(shrinkX).with(shrinkY).with(fadeOut).after(400L)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        set.start()
        animationSet = set
    }

    private fun clearSelection() {
        // lineText is not cleared here, so a selection still in progress keeps its letters for
        // ACTION_UP.
        selectedCells.clear()
        selectedString.clear()
    }

    /**
     * Straight-line distance between two points; for example (0, 0) and (3, 4) give 5.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x2 - x1
        val dy = y2 - y1
        return sqrt(dx * dx + dy * dy)
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        // applyDimension multiplies by the screen density and toInt truncates; at density 1.5, 3
        // dp gives 4.5 and then 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    private fun drawLineBetweenCells(from: TextView, to: TextView) {
        val fromX = from.x + from.width / 2
        val fromY = from.y + from.height / 2
        val toX = to.x + to.width / 2
        val toY = to.y + to.height / 2
        if (IS_ONLY_STRAIT) {
            // Angle offset from the nearest 45-degree direction
            val angleOffset = Math.toDegrees(
                Math.atan2((toY - fromY).toDouble(), (toX - fromX).toDouble())
            ).roundToInt() % 45
        }
    }

    /**
     * Duration.toComponents gives whole minutes without wrapping at an hour: 125 000 ms gives
     * "02:05" and 3 725 000 ms gives "62:05".
     */
    internal fun formatMillis(millis: Long): String {
        return millis.toDuration(DurationUnit.MILLISECONDS).toComponents { minutes, seconds, _ ->
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Builds a two-layer progress drawable with 7 px rounded corners: a solid background and a
     * gradient in a ClipDrawable. The layer ids background and progress let a ProgressBar find the
     * layers and clip the gradient from the start edge to its current level.
     */
    private fun generateProgressDrawable(): Drawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.setColor(1298259455)
        background.cornerRadius = UiUtil.getPixel(7).toFloat()
        val progress = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(-1579585, -23492, -33600, -43661)
        )
        progress.shape = GradientDrawable.RECTANGLE
        progress.cornerRadius = UiUtil.getPixel(7).toFloat()
        val clip = ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)
        val layers = LayerDrawable(arrayOf(background, clip))
        layers.setId(0, android.R.id.background)
        layers.setId(1, android.R.id.progress)
        return layers
    }

    private fun getCellAtTouch(x: Float, y: Float): TextView? {
        return null
    }
    /** Makes [view]'s text flash through neon colours until stopNeonEffect. */
    private fun startNeonEffect(view: TextView) {
        // The previous set is cancelled first, so only one colour loop drives text at a time. Both
        // ends of the 300 ms loop are drawn at random and can be the same colour.
        if (::neonAnimatorSet.isInitialized) neonAnimatorSet.cancel()
        neonAnimatorSet = AnimatorSet().apply {
            play(ValueAnimator.ofArgb(Color.parseColor(getRandomNeonColor()), Color.parseColor(getRandomNeonColor())).apply {
                duration = 300
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener { view.setTextColor(it.animatedValue as Int) }
            })
            start()
        }
    }

    /**
     * Needs startNeonEffect to have run once, because cancelling an uninitialised lateinit set
     * throws.
     */
    private fun stopNeonEffect(view: TextView) {
        neonAnimatorSet.cancel() // 이전 애니메이션 중지
        view.setTextColor(-0x100) // 노란색으로 설정
    }

    /**
     * Same precondition as stopNeonEffect; it also makes the view visible again.
     */
    private fun stopScoreNeonEffect(view: TextView) {
        neonAnimatorSet.cancel() // 이전 애니메이션 중지
        view.visibility = View.VISIBLE
        view.setTextColor(-0x1) // 흰색
    }

    private fun stopStopwatch() {
        // Stops the countdown; it is called when the round times out.
        countDownTimerCustom.stop()
    }

    // 진동 트리거 함수
    fun triggerVibration(milliseconds: Long = 100) {
        // Does nothing when the EFFECT_VIBRATION preference is off. From API 26 it vibrates for
        // the given length at amplitude 200; below that, a fixed 50 ms whatever the argument.
        // runCatching swallows any failure from the vibrator.
        runCatching {
            if (Prefs.getBoolean("EFFECT_VIBRATION", true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val effect = VibrationEffect.createOneShot(milliseconds, 200)
                    vibrator.vibrate(effect)
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(50)
                }
            }
        }
    }

    private fun vibrate(strength: Int) {
        // Posted 50 ms later. The waveform has timings 0, 30, 10, 0 with the given amplitude only
        // on the 30 ms step, so the result is one 30 ms buzz, and -1 means no repeat. Below API 26
        // the pattern plays at the device's own strength.
        if (useVib) {
            // Android SDK 버전에 따라 진동을 조절
            handler.postDelayed(object : Runnable {
                override fun run() {
                    val pattern = longArrayOf(0, 30, 10, 0) // 진동 패턴 설정
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val effect = VibrationEffect.createWaveform(pattern, intArrayOf(0, strength, 0, 0), -1)
                        vibrator.vibrate(effect)
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(pattern, -1)
                    }
                }
            }, 50)
        }
    }

    /**
     * Shows a bonus label. It fades in and grows from half size over 100 ms; the fade-out and
     * shrink follow the fade-in and wait their own 100 ms delay, so they run from 200 to 400 ms,
     * and then the label is hidden.
     */
    fun actionAddPlusTime(textView: TextView) {
        // 텍스트뷰를 보이게 설정
        textView.visibility = View.VISIBLE

        // 알파값 애니메이션
        val alphaAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f)
        alphaAnimator.duration = 100

        // 스케일 애니메이션 (확대)
        val scaleUpAnimatorX = ObjectAnimator.ofFloat(textView, "scaleX", 0.5f, 1.0f)
        scaleUpAnimatorX.duration = 100
        val scaleUpAnimatorY = ObjectAnimator.ofFloat(textView, "scaleY", 0.5f, 1.0f)
        scaleUpAnimatorY.duration = 100

        // 알파값을 천천히 줄이는 애니메이션
        val alphaAnimatorDown = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f)
        alphaAnimatorDown.duration = 200
        alphaAnimatorDown.startDelay = 100

        // 스케일 애니메이션 (축소, 천천히, 동시):
        val scaleDownAnimatorX = ObjectAnimator.ofFloat(textView, "scaleX", 1.0f, 0.5f)
        scaleDownAnimatorX.duration = 200
        scaleDownAnimatorX.startDelay = 100
        val scaleDownAnimatorY = ObjectAnimator.ofFloat(textView, "scaleY", 1.0f, 0.5f)
        scaleDownAnimatorY.duration = 200
        scaleDownAnimatorY.startDelay = 100

        // 애니메이션 시퀀스 설정
        val animatorSet = AnimatorSet()
        animatorSet.play(alphaAnimator).with(scaleUpAnimatorX).with(scaleUpAnimatorY)
        animatorSet.play(alphaAnimatorDown).with(scaleDownAnimatorX).with(scaleDownAnimatorY).after(alphaAnimator)

        // 애니메이션 리스너 설정
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                textView.visibility = View.GONE // 애니메이션 종료 후에 텍스트뷰를 숨김으로 설정
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 애니메이션 실행
        animatorSet.start()
    }

    fun actionCombo() {
        // Raises the combo and the fever stack together, so every combo step also counts toward
        // fever.
        combo.update { it + 1 }
        feverStack++
        if (combo.value > maxCombo)
            maxCombo = combo.value

        soundPoolManager.play(
            if (isFever) {
                SoundPoolManager.SoundEffect.Correct_f
            } else {
                SoundPoolManager.SoundEffect.Correct
            }
        )

        // A single correct word makes no banner; from combo 2 the text reads like "COMBO2!!", and
        // from combo 4 it also flashes in neon colours.
        if (combo.value > 1) {
            // 텍스트 설정 및 보이기
            binding.comboField.text = "COMBO${combo.value}!!"
            binding.comboField.visibility = View.VISIBLE
            if (combo.value > 3) {
                startNeonEffect(binding.comboField)
            }

            // 초기 위치 설정 (화면 왼쪽 밖)
            binding.comboField.translationX = -resources.displayMetrics.widthPixels.toFloat()

            // 화면 왼쪽에서 슬라이드하여 등장하는 애니메이션
            val slideInAnimator = ObjectAnimator.ofFloat(binding.comboField, "translationX", -resources.displayMetrics.widthPixels.toFloat(), 0f)
            slideInAnimator.duration = 150 // 부드러운 속도로 이동

            // 펀치 느낌의 확대 애니메이션
            val scaleXUp = ObjectAnimator.ofFloat(binding.comboField, "scaleX", 1.0f, 1.5f).apply { duration = 50 }
            val scaleYUp = ObjectAnimator.ofFloat(binding.comboField, "scaleY", 1.0f, 1.5f).apply { duration = 50 }

            // 펀치 후 다시 원래 크기로 돌아오는 애니메이션
            val scaleXDown1 = ObjectAnimator.ofFloat(binding.comboField, "scaleX", 1.5f, 1.2f).apply { duration = 50 }
            val scaleYDown1 = ObjectAnimator.ofFloat(binding.comboField, "scaleY", 1.5f, 1.2f).apply { duration = 50 }

            // 펀치 후 다시 살짝 커지는 애니메이션
            val scaleXDown2 = ObjectAnimator.ofFloat(binding.comboField, "scaleX", 1.2f, 1.3f).apply { duration = 50 }
            val scaleYDown2 = ObjectAnimator.ofFloat(binding.comboField, "scaleY", 1.2f, 1.3f).apply { duration = 50 }

            // 펀치 후 다시 원래 크기로 돌아오는 애니메이션
            val scaleXDown3 = ObjectAnimator.ofFloat(binding.comboField, "scaleX", 1.3f, 1.0f).apply { duration = 50 }
            val scaleYDown3 = ObjectAnimator.ofFloat(binding.comboField, "scaleY", 1.3f, 1.0f).apply { duration = 50 }

            // 화면 오른쪽으로 슬라이드하여 사라지는 애니메이션과 투명도 애니메이션
            val slideOutAnimator = ObjectAnimator.ofFloat(binding.comboField, "translationX", 0f, resources.displayMetrics.widthPixels.toFloat()).apply {
                duration = 150
                startDelay = 150
            }
            val fadeOutAnimator = ObjectAnimator.ofFloat(binding.comboField, "alpha", 1f, 0f).apply {
                duration = 150
                startDelay = 150
            }

            // 펀치 애니메이션 설정
            val punchAnimatorSet = AnimatorSet().apply {
                playTogether(scaleXUp, scaleYUp)
                playSequentially(scaleXDown1, scaleYDown1, scaleXDown2, scaleYDown2, scaleXDown3, scaleYDown3)
            }

            // 애니메이션 시퀀스 설정
            val animatorSet = AnimatorSet().apply {
                // 순차 실행: 등장 애니메이션 -> 펀치 애니메이션 -> 사라짐 애니메이션
                playSequentially(slideInAnimator, punchAnimatorSet, AnimatorSet().apply {
                    playTogether(slideOutAnimator, fadeOutAnimator)
                })
            }

            // The end listener puts alpha, offset and scale back, so the next combo banner starts
            // from the normal state.
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // 애니메이션 종료 후 보이지 않게 설정하고 위치 초기화
                    binding.comboField.visibility = View.GONE
                    binding.comboField.alpha = 1f
                    binding.comboField.translationX = 0f
                    binding.comboField.scaleX = 1f
                    binding.comboField.scaleY = 1f
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            // 애니메이션 실행
            animatorSet.start()
        }
    }

    /**
     * Bumps the top combo counter by playing the scale-up animator, then the scale-down animator
     * from its end listener. Both are loaded fresh on each call, so the isRunning check finds the
     * new animator idle. Every call also logs word_search_combo.
     */
    fun actionComboEffect() {
        // 애니메이션 로드
        val scaleUpAnimator = AnimatorInflater.loadAnimator(this, R.animator.game_combo_scale_up) as AnimatorSet
        val scaleDownAnimator = AnimatorInflater.loadAnimator(this, R.animator.game_combo_scale_down) as AnimatorSet

        // 애니메이션 시퀀스 설정
        scaleUpAnimator.setTarget(binding.comboTopField)
        scaleDownAnimator.setTarget(binding.comboTopField)

        // 애니메이션 연결
        scaleUpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationEnd(animation: Animator) {
                scaleDownAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // 애니메이션 재생
        if (!scaleUpAnimator.isRunning) {
            scaleUpAnimator.start()
        }
        EventLogger.sendEventLog("word_search_combo")
    }

    /**
     * Shows the current score multiplier, such as "1.5 X", sliding in from the right edge (the
     * slide-in animator starts there, overriding the left offset set just before). The text
     * flashes in neon from combo 9 and leaves to the left after a 250 ms delay. The end listener
     * resets the view and stores the end time in start.
     */
    fun actionMove() {
        val textSpeedY = "$scoreScale X"
        binding.complimentField.text = textSpeedY
        binding.complimentField.visibility = View.VISIBLE
        if (combo.value > 8) {
            startNeonEffect(binding.complimentField)
        }
        // 초기 위치 설정 (화면 왼쪽 밖)
        binding.complimentField.translationX = -resources.displayMetrics.widthPixels.toFloat()

        // 화면 오른쪽에서 슬라이드하여 등장하는 애니메이션
        val slideInAnimator = ObjectAnimator.ofFloat(binding.complimentField, "translationX", resources.displayMetrics.widthPixels.toFloat(), 0f)
        slideInAnimator.duration = 100 // 부드러운 속도로 이동

        // 펀치 느낌의 확대 애니메이션
        val scaleXUp = ObjectAnimator.ofFloat(binding.complimentField, "scaleX", 1.0f, 1.5f).apply { duration = 50 }
        val scaleYUp = ObjectAnimator.ofFloat(binding.complimentField, "scaleY", 1.0f, 1.5f).apply { duration = 50 }

        // 펀치 후 다시 원래 크기로 돌아오는 애니메이션
        val scaleXDown1 = ObjectAnimator.ofFloat(binding.complimentField, "scaleX", 1.5f, 1.2f).apply { duration = 50 }
        val scaleYDown1 = ObjectAnimator.ofFloat(binding.complimentField, "scaleY", 1.5f, 1.2f).apply { duration = 50 }

        // 펀치 후 다시 살짝 커지는 애니메이션
        val scaleXDown2 = ObjectAnimator.ofFloat(binding.complimentField, "scaleX", 1.2f, 1.3f).apply { duration = 50 }
        val scaleYDown2 = ObjectAnimator.ofFloat(binding.complimentField, "scaleY", 1.2f, 1.3f).apply { duration = 50 }

        // 펀치 후 다시 원래 크기로 돌아오는 애니메이션
        val scaleXDown3 = ObjectAnimator.ofFloat(binding.complimentField, "scaleX", 1.3f, 1.0f).apply { duration = 50 }
        val scaleYDown3 = ObjectAnimator.ofFloat(binding.complimentField, "scaleY", 1.3f, 1.0f).apply { duration = 50 }

        // 화면 왼쪽으로 슬라이드하여 사라지는 애니메이션과 투명도 애니메이션
        val slideOutAnimator = ObjectAnimator.ofFloat(binding.complimentField, "translationX", 0f, -resources.displayMetrics.widthPixels.toFloat()).apply {
            duration = 100
            startDelay = 250
        }
        val fadeOutAnimator = ObjectAnimator.ofFloat(binding.complimentField, "alpha", 1f, 0f).apply {
            duration = 100
            startDelay = 250
        }

        // 펀치 애니메이션 설정
        val punchAnimatorSet = AnimatorSet().apply {
            playTogether(scaleXUp, scaleYUp)
            playSequentially(scaleXDown1, scaleYDown1, scaleXDown2, scaleYDown2, scaleXDown3, scaleYDown3)
        }

        // 애니메이션 시퀀스 설정
        val animatorSet = AnimatorSet().apply {
            // 순차 실행: 등장 애니메이션 -> 펀치 애니메이션 -> 사라짐 애니메이션
            playSequentially(slideInAnimator, punchAnimatorSet, AnimatorSet().apply {
                playTogether(slideOutAnimator, fadeOutAnimator)
            })
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // 애니메이션 종료 후 보이지 않게 설정하고 위치 초기화
                binding.complimentField.visibility = View.GONE
                binding.complimentField.alpha = 1f
                binding.complimentField.translationX = 0f
                binding.complimentField.scaleX = 1f
                binding.complimentField.scaleY = 1f
                start = System.currentTimeMillis()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 애니메이션 실행
        animatorSet.start()
    }

    fun addScoreAndSort(newScoreData: LeaderBoardActivity.ScoreData) {
    }

    suspend fun addScoreAndSortSuspend(newScoreData: LeaderBoardActivity.ScoreData) {
        withContext(Dispatchers.Default) {
        }
    }
    
    /**
     * Font 파일을 읽어 TextView에 적용하는 함수
     */
    fun applyFontFromFile(context: Context, textView: TextView, fontPath: String) {
        val fontFile = File(context.getFilesDir(), fontPath)
        if (!fontFile.exists()) {
            println("Font file does not exist: " + fontFile.absolutePath)
            return;
        }

        try {
            // 무조건 변경된 폰트 적용
            val typeface = Typeface.createFromFile(fontFile)
            textView.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startShootingStarAnimation(
        shootingStarView: ImageView,
        layout: RelativeLayout,
        layoutMarginLeft: Int,
        gridContainer: TextView,
        layoutMarginTop: Int,
        endDelay: Long
    ) {
        // Posted so the view sizes are measured before the positions are computed.
        handler.post {
            // Calculate the initial starting position of the shootingStarView
            val startX = (resources.displayMetrics.widthPixels - shootingStarView.width) / 2
            // Starts centred horizontally, 20 px above the point that would centre the layout
            // vertically; for a 2000 px tall screen and a 400 px layout that is (2000 - 400) / 2 -
            // 20 = 780.
            val startY = (resources.displayMetrics.heightPixels - layout.height) / 2 - 20

            // Set the initial position of the shootingStarView
            shootingStarView.x = startX.toFloat()
            shootingStarView.y = startY.toFloat()

            // Calculate the end position of the ObjectAnimator (top of gridContainer)
            val endX = layoutMarginLeft + gridContainer.width / 2 - shootingStarView.width / 2
            // Ends horizontally centred on gridContainer, at its bottom edge offset by the margins
            // and raised by the layout's height.
            val endY = layoutMarginTop + gridContainer.height - layout.height

            // Fade in and out the shootingStarView
            val alphaAnimator = ObjectAnimator.ofFloat(shootingStarView, "alpha", 0f, 1f, 0f).apply {
                duration = endDelay
                startDelay = 0
                repeatCount = 0
            }

            // Move the shootingStarView from the starting position toward gridContainer
            val translationXAnimator = ObjectAnimator.ofFloat(shootingStarView, "x", startX.toFloat(), endX.toFloat())
            val translationYAnimator = ObjectAnimator.ofFloat(shootingStarView, "y", startY.toFloat(), endY.toFloat())
            val translationAnimatorSet = AnimatorSet().apply {
                playTogether(translationXAnimator, translationYAnimator)
                // Runs 10 ms longer than the fade, so the fade has finished when the motion ends
                // and its listener fires.
                duration = endDelay + 10
                interpolator = AccelerateInterpolator()
            }

            // Scale up and down the shootingStarView repeatedly while it moves
            val scaleXAnimator = ObjectAnimator.ofFloat(shootingStarView, "scaleX", 1f, 1.2f, 1f).apply {
                duration = 70
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
            val scaleYAnimator = ObjectAnimator.ofFloat(shootingStarView, "scaleY", 1f, 1.5f, 1f).apply {
                duration = 80
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }

            shootingStarView.visibility = View.VISIBLE

            // Combine the animators into an AnimatorSet
            val animatorSet = AnimatorSet().apply {
                playTogether(alphaAnimator, translationAnimatorSet, scaleXAnimator, scaleYAnimator)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Reset the shooting star view to its initial position for the next animation
                        shootingStarView.x = startX.toFloat()
                        shootingStarView.y = startY.toFloat()
                        shootingStarView.visibility = View.GONE
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            // Start the AnimatorSet
            animatorSet.start()

            // 애니메이션이 끝났을 때 scaleXAnimator, scaleYAnimator를 멈추도록 리스너 추가
            translationAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The scale pulses repeat forever, so they are cancelled here when the motion
                // ends, together with the fade.
                override fun onAnimationEnd(animation: Animator) {
                    // scaleXAnimator, scaleYAnimator 멈추기
                    scaleXAnimator.cancel()
                    scaleYAnimator.cancel()
                    alphaAnimator.cancel()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /** initGame sets the config on the main thread; a score counted before that reads it here. */
    fun ensureConfigInitialized() {
        // The check is by identity against GameConfig.DEFAULT, so a config already set by initGame
        // is kept and only the default one is replaced.
        if (config === GameConfig.DEFAULT) setConfig(getGamesConfig().getConfig())
    }

    /**
     * Scores one found word. The base is category + difficulty + grid points, using 50, 100 and 50
     * when a table or key is missing. With those defaults the base is 200; a combo scale of 1.5
     * gives 300, and a fever multiplier of 2 on top makes the scale 3.0 and the score 600. The
     * score is added to totalScore, and the labels update on the main thread.
     */
    suspend fun calcScore(word: String, stage: Int, combo: Int, gridWidth: Int, gridHeight: Int) {
        val categoryScore = getConfig().scoreTable().categoryScores()?.let { it ->
            it[typeMap[word.lowercase()].toString()]
        } ?: 50

        val difficultyScore = getConfig().scoreTable().difficultyScores()?.let { it ->
            it[diff.name.lowercase()]
        } ?: 100

        // The grid key has the form "WIDTHxHEIGHT", for example "3x3".
        val blockScore = "${gridWidth}x${gridHeight}".let { it ->
            getConfig().scoreTable().gridScores()?.get(it)
        } ?: 50

        val baseScore = categoryScore + difficultyScore + blockScore

        val oldScale = scoreScale
        scoreScale = calculateComboScale(combo)

        // Compares the new combo scale, before any fever multiplier, with the scale kept from the
        // previous word.
        if (oldScale < scoreScale) {
            soundPoolManager.play(SoundPoolManager.SoundEffect.Increase)
        }

        if (isFever) {
            scoreScale *= getConfig().feverConfig().scoreMultiplier()
        }

        score = (baseScore * scoreScale).toInt()

        CLog.d("JDOE_SCORE", "WORD :: " +
                "${word}, " +
                "GRID :: ${gridWidth}x$gridHeight, " +
                "GRID :: ${hBlock}x$vBlock , " +
                "CAT :: $score ::  ${categoryScore}(${typeMap[word.lowercase()]})" +
                "), DIFF :: $difficultyScore, GRID :: $blockScore, COMBO :: $combo, SCALE :: $scoreScale")

        // The value kept is the float product, truncated toward zero; it replaces the one logged
        // above.
        score = (baseScore.toFloat() * scoreScale).toInt()
        totalScore += score

        withContext(Dispatchers.Main) {
            binding.scoreEffect01.playAnimation()
            binding.countField.setValue(totalScore)
            binding.combo02Field.text = "$combo"
            binding.addAction.text = "x ${StringUtil.formatDecimal(scoreScale)}"

            // The combo badge and the multiplier text are shown only from combo 2, and the
            // multiplier only when the scale is above 1.
            if (combo > 1) {
                binding.comboTopField.visibility = View.VISIBLE
                binding.apply {
                    actionComboEffect()
                    addAction.visibility = if (scoreScale > 1f) View.VISIBLE else View.GONE
                }
            } else {
                binding.comboTopField.visibility = View.INVISIBLE
                binding.addAction.visibility = View.INVISIBLE
            }

            // Past the stored best, the best label follows the running total, and the Best sound
            // plays only the first time in the round.
            if (totalScore > _viewModel.stateFlow.value.bestScore) {
                if (!isNewRecord) {
                    soundPoolManager.play(SoundPoolManager.SoundEffect.Best)
                    isNewRecord = true
                }
                binding.bestField.text = totalScore.toString()
            }
        }
    }

    /**
     * Each configured range is a "min-max" string, and the first range that contains the combo
     * gives the scale. A combo outside every range takes the last range's scale. Past the last
     * max, every started step of 5 adds 0.2: with a last range of "10-14" at 2.0, combo 15 and
     * combo 19 give 2.2 and combo 20 gives 2.4. A combo of 0 or 1 gives 1.0. An empty list or a
     * range that is not numeric throws.
     */
    fun calculateComboScale(combo: Int): Double {
        if (combo > 1) {
            val factor = getConfig().comboScales().firstOrNull { config ->
                val (min, max) = config.range().split("-").map { it.toInt() }
                combo in min..max
            }?.scale() ?: getConfig().comboScales().last().scale()

            val (_, lastMax) = getConfig().comboScales().last().range().split("-").map { it.toInt() }

            // Past the highest configured range, every 5 further combos add 0.2
            return (if (combo > lastMax) {
                val additionalLevels = (combo - lastMax + 4) / 5
                factor + (additionalLevels * 0.2)
            } else {
                factor.toDouble()
            })
        } else {
            return 1.0
        }
    }

    fun cancelAnimateMove() {
        // Listeners are removed before cancel, so the neon's end listener does not set it GONE.
        // The view is left INVISIBLE with alpha and scale reset.
        animationSet?.apply {
            removeAllListeners()
            cancel()
        }
        findViewById<ImageView>(R.id.fever_neon)!!.apply {
            visibility = View.INVISIBLE
            this.alpha = 1f
            this.scaleX = 1f
            this.scaleY = 1f
        }
    }

    fun cancelPulse() {
        // Listeners are removed before cancel, then the fever background is reset to scale 1 and
        // hidden.
        pulseAnimatorSet?.apply {
            removeAllListeners()
            cancel()
        }
        findViewById<ImageView>(R.id.fever_bg)!!.apply {
            this.scaleX = 1f
            this.scaleY = 1f
            visibility = View.INVISIBLE
        }
    }

    fun checkCorrect(result: String, callback: (Boolean) -> Unit) {
        // Runs on Dispatchers.IO, under checkCorrectMutex.
        lifecycleScope.launch(Dispatchers.IO) {
            checkCorrectMutex.withLock {
                lineCount += 1
                // A line is correct when its lowercase text matches a word in either meaning list
                // and has not been found yet. The found check uses the text as selected, so the
                // same letters count once per board.
                val isCorrect = (_viewModel.evenMeanMap.value + _viewModel.oddMeanMap.value).any { meaning ->
                    meaning.word == result.lowercase()
                } && !checkedWordsMutex.withLock { checkedWords.contains(result) }

                val isUpdated = if (isCorrect) {
                    checkedWordsMutex.withLock { checkedWords.add(result) }
                    true
                } else false

                if (isUpdated) {
                    _lastCorrectWord = result
                    withContext(Dispatchers.Main) {
                        recordCorrectWord(this@AlphaCrossActivity)
                    }
                    matchCount += 1
                    // The timer takes whole seconds: 3000 / 1000 adds 3.
                    countDownTimerCustom.addTime(BONUS_TIME / 1000)
                    withContext(Dispatchers.Main) {
                        showBonusEffect(this@AlphaCrossActivity, result)
                    }
                    withContext(Dispatchers.Main) {
                        updateMeanViews(this@AlphaCrossActivity, result)
                    }
                    val words = _viewModel.evenMeanMap.value.map { it.word }
                    // A word in the even list updates that list; any other correct word is taken
                    // to belong to the odd list.
                    if (words.contains(result.lowercase())) {
                        val updatedMap = evenMeanUpdate(result)
                        _viewModel.updateEvenMeans(updatedMap)
                    } else {
                        val updatedMap = oddMeanUpdate(result)
                        _viewModel.updateOddMeans(updatedMap)
                    }
                    withContext(Dispatchers.Main) { meanViewMap.remove(result.lowercase()) }
                    // A found word is hinted no more.
                    withContext(Dispatchers.Main) { AlphaCrossHintQueueFlow(this@AlphaCrossActivity, result).run() }
                    EventLogger.sendEventLog("word_search_line_correct")
                    // The callback runs on the IO thread here, not the main thread.
                    callback(true)
                } else {
                    triggerVibration(250L)
                    // A wrong line resets the combo and the fever stack, so fever has to be built
                    // up again from zero.
                    combo.value = 0
                    feverStack = 0
                    withContext(Dispatchers.Main) {
                        applyWrongAnswerEffect(this@AlphaCrossActivity, callback)
                    }
                }
            }
        }
    }

    fun checkFever() {
        // Fever starts when feverStack has reached the configured threshold and is a multiple of
        // 10. With a threshold of 15, the first trigger is at 20, because 15 is not a multiple of
        // 10.
        val cond = (feverStack >= getConfig().feverConfig().stackThreshold())
        CLog.d("JHCHOI_FEVER", "COMBO :: $combo, $cond")
        // Only continues once feverStack reaches the threshold and is a multiple of 10 (for example
        // 10, 20, …).
        if (!cond || feverStack % 10 != 0) return

        // Runs on every qualifying call, so a trigger during fever sets the board and particles
        // again and only restarts the end timer.
        binding.quizPageFiled.setIsFeverMode(true)
        binding.followingParticles.showParticles = true

        // The neon, pulse, music swap and fever label start only on the first trigger; later
        // triggers during fever only extend it.
        if (!isFever) {
            animateAndMoveFeverNeon()
            pulseFeverBackground()
            isFever = true

            if (Prefs.getBoolean("BGM_ENABLED", true)) {
                CLog.d("JHCHOI_FEVER", "PLAY :: $combo, $cond")
                try {
                    // Any error from the players is caught and ignored, so the fever still starts
                    // without music.
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.pause()
                    }

                    if (feverPlayer?.isPlaying == false) {
                        feverPlayer?.start()
                    }

                } catch (t: Throwable) {}
            }

            binding.feverField.startFeverEffect()
        }
        feverRunnable?.let {
            handler.removeCallbacks(it)
            feverRunnable = null
        }

        // Ends fever after the configured duration. It pauses the fever music, restarts the normal
        // music from a coroutine, and sets feverStack to the current combo, not to zero. Nothing
        // happens if fever has already ended.
        feverRunnable = Runnable {
            if (isFever) {
                kotlin.runCatching {
                    feverPlayer?.let {
                        if (it.isPlaying) {
                            it.pause()
                        }
                    }
                }

                lifecycleScope.launch(Dispatchers.IO) { mediaPlayer?.start() }
                isFever = false
                binding.feverField.stopFeverEffect()
                feverStack = combo.value
                binding.quizPageFiled.setIsFeverMode(false)
                binding.followingParticles.showParticles = false

                cancelPulse()
                cancelAnimateMove()
                CLog.d("JHCHOI_FEVER", "Fever mode ended, reset feverStack to 0.")
            }
        }
        handler.postDelayed(feverRunnable!!, getConfig().feverConfig().durationMillis())
    }

    /**
     * Fades the view in from transparent while its background moves from startColor to endColor,
     * both over the same duration. The colours are also kept in the fields of the same names.
     */
    fun fadeInAndChangeColor(
        view: View,
        startColor: Int,
        endColor: Int,
        duration: Long
    ) {
        this.startColor = startColor
        this.endColor = endColor
        view.alpha = 0f
        view.visibility = View.VISIBLE

        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration  // Alpha 애니메이션 duration 설정
        }

        val colorAnimator = ObjectAnimator.ofObject(
            view,
            "backgroundColor",
            ArgbEvaluator(),
            startColor,
            endColor
        ).apply {
            this.duration = duration  // Color 애니메이션 duration 설정
        }

        alphaAnimator.start()
        colorAnimator.start()
    }

    /**
     * Animates the text colour to the target and back again, taking twice the duration in all. The
     * way back starts from the update listener when the first animation reaches fraction 1.0, and
     * it returns to the colour the view had when the call began.
     */
    fun fadeTextColorSmooth(textView: TextView, targetColor: Int, duration: Long) {
        // 현재 색상 가져오기
        val currentColor = textView.currentTextColor

        // ValueAnimator 생성
        val colorAnimator = ObjectAnimator.ofInt(
            textView,
            "textColor",
            currentColor,
            targetColor
        ).apply {
            setEvaluator(ArgbEvaluator())  // ARGB 색상 변화를 위해 Evaluator 설정
            this.duration = duration  // 애니메이션 지속 시간 설정
        }

        // 원래 색상으로 돌아오기 위한 애니메이터
        val reverseColorAnimator = ObjectAnimator.ofInt(
            textView,
            "textColor",
            targetColor,
            currentColor
        ).apply {
            setEvaluator(ArgbEvaluator())
            this.duration = duration
        }

        // 애니메이션 체인 설정 (음영 -> 원래 색상)
        colorAnimator.addUpdateListener {
            // 애니메이션이 끝나면 원래 색상으로 전환
            if (it.animatedFraction == 1.0f) {
                reverseColorAnimator.start()
            }
        }

        // 애니메이션 시작
        colorAnimator.start()
    }

    fun finishGame() {
        // The record passed here holds score, which is the last word's points, together with the
        // current combo and the time since startPoint. The leaderboard is opened and this activity
        // is finished.
        val endPoint = System.currentTimeMillis()
        addScoreAndSort(LeaderBoardActivity.ScoreData(
            LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal,
            score,
            stage.value,
            combo.value,
            endPoint - startPoint,
        )
        )

        startActivity(Intent(this@AlphaCrossActivity, LeaderBoardActivity::class.java))
        finish()
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform status_bar_height dimension by name; 0 is returned when it is not
        // found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
    fun getRandomNeonColor(): String {
        val neonColors = arrayOf(
            "#39FF14",  // 네온 그린
            "#FF6EC7",  // 핫 핑크
            "#FFFF33",  // 밝은 엘로우
            "#FF5F1F",  // 비비드 오렌지
            "#1B03A3"   // 진한 청색
        )

        // Each of the five colours is equally likely.
        val randomIndex = Random.nextInt(neonColors.size)
        return neonColors[randomIndex]
    }

    /**
     * Grants the new-season reward. It pauses the clock, adds 5 to each hint counter and 1 000 000
     * to the total, and marks the time-attack reward as received, so the grant path in initGUI
     * skips later. The toast and sound wait until the activity is resumed. The clock resumes only
     * if it had already been started.
     */
    fun giveRewardAndPlayAnimationForNewSeason() {
        Prefs.getInt("BEST_SCORE", 0)
        countDownTimerCustom.pause()

        binding.hint.addCount(5)
        binding.longHint.addCount(5)

        totalScore += 1_000_000

        binding.countField.setValue(totalScore)

        Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", true)

        lifecycleScope.launch {
            // withResumed runs its block once the lifecycle is at least RESUMED, and waits
            // otherwise.
            withResumed {
                lifecycleScope.launch {
                    Toast.makeText(this@AlphaCrossActivity, "Congratulations!\nYou\'ve been rewarded with free hint", Toast.LENGTH_SHORT).show()
                }
            }
        }

        lifecycleScope.launch {
            withResumed {
                lifecycleScope.launch {
                    soundPoolManager.play(SoundPoolManager.SoundEffect.HeartPop)
                }
            }
        }

        // The two hint counters pulse to show where the reward went.
        LaunchHintScaleAction(this).invoke()
        if (clockStarted) countDownTimerCustom.resume()
    }

    fun handleTouch(event: MotionEvent) {

        when (event.action) {
            // A new touch clears the old selection and resets vibration strength to 30. A buzz and
            // a sound mark a touch that starts on a cell.
            MotionEvent.ACTION_DOWN -> {
                CLog.d("JHCHOI_CROSS", "handleTouch :: ACTION_DOWN")
                clearSelection()  // 시작 전에 기존 선택을 초기화
                vibrationStrength = 30
                startCell =
                    getCellAtTouch(event.rawX, event.rawY)
                if (startCell != null) {
                    vibrate(vibrationStrength)
                    soundPoolManager.play(SoundPoolManager.SoundEffect.HeartPop)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (startCell == null) {
                    startCell = getCellAtTouch(event.rawX, event.rawY)
                }

                val touchedCell = getCellAtTouch(event.rawX, event.rawY)

                // Reacts only when the finger enters a different cell. The cell joins the
                // selection, buzzes and raises the strength by 10 up to 100, so 30 reaches the cap
                // after seven new cells.
                if (touchedCell != null && touchedCell != endCell) {
                    endCell = touchedCell

                    // 선이 그려지는 부분
                    if (startCell != null) {
                        drawLineBetweenCells(startCell!!, endCell!!)
                    }

                    addCellToSelection(endCell!!)

                    // 진동 세기 점진적으로 증가 (최대 100까지)
                    vibrate(vibrationStrength)
                    soundPoolManager.play(SoundPoolManager.SoundEffect.HeartPop)
                    vibrationStrength = (vibrationStrength + 10).coerceAtMost(100)
                }

                // 선택된 셀의 로그 출력
                logTextsUnderLine()
            }

            MotionEvent.ACTION_UP -> {
                CLog.d("JHCHOI_CROSS", "handleTouch :: ACTION_UP")
                println("Selected String: $selectedString")
                endCell =
                    getCellAtTouch(event.rawX, event.rawY)
                if (startCell != null && endCell != null) {
                    drawLineBetweenCells(startCell!!, endCell!!)
                }
                clearSelection()

                // The line text is read into a string before lineText is replaced below, so the
                // asynchronous check is not affected by the reset.
                checkCorrect(lineText.toString()) {isCorrect ->
                    if (isCorrect) {
                        this@AlphaCrossActivity._viewModel.updateCorrectWords(AppendLineTextFunction(this@AlphaCrossActivity))
                    }
                }

                lineText = StringBuffer("")
                startCell = null
            }
        }
    }

    fun initGUI() {
        // An unknown stored name makes valueOf throw; EASY is used when nothing is stored.
        val diffName = Prefs.get("CROSS_DIFF", Difficulty.EASY.name)
        diff = Difficulty.valueOf(diffName)


        delayed = (1000L / fps)



        binding.followingParticles.setBaseView(binding.quizPageFiled)
        binding.menuBtn.setOnClickListener { view ->
            onMenuButtonClick(this, view)
        }

        // The hint buttons follow the stored counts, also those earned outside the round. Each
        // count reaches the views in a later pass of the main thread, after the write that set it
        // (a button's own write also sets its view).
        lifecycleScope.launch(Dispatchers.IO) {
            val applier = HintCountsApplier(this@AlphaCrossActivity)
            callbackFlow { emitHintCounts() }.collect { withContext(Dispatchers.Main) { applier.emit(it) } }
        }

        lifecycleScope.launch {
            // FeverMusicCollector gets each non-null BGM setting while the activity is at least
            // started; collection stops below that and resumes when it starts again.
            bgmEnabledFlow
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect(FeverMusicCollector(this@AlphaCrossActivity))
        }

        // Builds the puzzle once the grid has been laid out and its size is known.
        binding.quizPageFiled.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The round's play time is measured from this first layout.
                startPoint = System.currentTimeMillis()

                // The listener removes itself first, so later layouts do not build another board.
                binding.quizPageFiled.viewTreeObserver.removeOnGlobalLayoutListener(this)
                lineCount = 0
                matchCount = 0

                soundPoolManager.play(SoundPoolManager.SoundEffect.Start)

                val width = binding.quizPageFiled.width
                val height = binding.quizPageFiled.height

                val adjustedWidth = width / hBlock
                val adjustedHeight = width / vBlock
                val blockSize = min(width, height) / hBlock
                makeCrossPuzzle(hBlock, vBlock, limit)
            }
        })
        binding.followingParticles.setBaseView(binding.quizPageFiled)

        binding.hint.setOnClickListener { view ->
            onHintClick(this, view)
        }

        binding.longHint.setOnClickListener { view ->
            onLongHintClick(this, view)
        }

        binding.hint.setOnLongClickListener { view ->
            onHintLongClick(view)
        }



        lifecycleScope.launch {
            // Every change to the full meaning map goes to WordListCollector.
            _viewModel.totalMeanMap.collect(WordListCollector(this@AlphaCrossActivity))
        }

        setupRecyclerView()

        lifecycleScope.launch {
            // Only a change in the number of correct words reaches CorrectWordCountUpdater;
            // collectLatest drops an update still running when a newer count arrives.
            _viewModel.correctWords
                .map { it.size }
                .distinctUntilChanged()
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collectLatest { correctWords ->
                    CorrectWordCountUpdater(this@AlphaCrossActivity).updateCorrectCount(correctWords)
                }
        }

        // Words picked on the board view go through the same checkCorrect path as drawn lines.
        binding.quizPageFiled.setOnWordSelected { wordLine ->

            checkCorrect(wordLine.word, UpdateCorrectWordsOnResult(this, wordLine))

        }

        lifecycleScope.launch {
            stage.flowWithLifecycle(lifecycle).flowOn(Dispatchers.Default).collectLatest {
                invokeWithStage(it)
            }
        }

        lifecycleScope.launch {
            _viewModel.stateFlow.map { }.flowWithLifecycle(lifecycle).distinctUntilChanged().flowOn(Dispatchers.Default).collectLatest { state ->
            }
        }


        // The coroutine body runs only after initGUI returns, so both flags are cleared first.
        // That keeps the new-season branch below from also granting a reward.
        if (_viewModel.shouldShowTooltip) {

            // Shows the hint tooltip for three seconds, then hands out the new season reward.
            lifecycleScope.launch {
                giveRewardMutex.withLock {
                    withContext(Dispatchers.IO) {
                    }

                    // The clock stays paused while the tooltip is shown;
                    // giveRewardAndPlayAnimationForNewSeason resumes it after the 3 s wait.
                    countDownTimerCustom.pause()

                    val t = binding.hintTooltip
                    t.setVisibility(View.VISIBLE)
                    delay(3000L)
                    t.setVisibility(View.GONE)

                    giveRewardAndPlayAnimationForNewSeason()
                }
            }
            _viewModel.shouldShowTooltip = false
            _viewModel.shouldShowNewSeasonRewards = false
        }

        if (_viewModel.shouldShowNewSeasonRewards) {
            // The empty exception handler drops any failure from the reset or the grant, so it
            // does not crash the activity.
            lifecycleScope.launch(
                CoroutineExceptionHandler { _, _ -> }
            ) {
                giveRewardMutex.withLock {
                    withContext(Dispatchers.IO) {
                        ResetSeasonRewardCoroutine.run()
                    }


                    giveRewardAndPlayAnimationForNewSeason()
                }
            }
            _viewModel.shouldShowNewSeasonRewards = false
        }

        // The time attack new season reward is granted only once.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            // Runs after any reward path that took the mutex first. Those paths set the flag
            // through giveRewardAndPlayAnimationForNewSeason, so this grant is then skipped.
            giveRewardMutex.withLock {
                // A missing preference reads as true, so only a stored false lets the grant run.
                if (Prefs.getBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", true)) return@withLock

                withContext(Dispatchers.Main) {
                    AddBonusScoreCoroutine(this@AlphaCrossActivity).run()
                    ShowRewardBannerAction(this@AlphaCrossActivity)()
                }

                // Written after the grant, still under the mutex.
                Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", true)
            }
        }
        binding.back.setOnClickListener { view ->
            onBackButtonClick(this, view)
        }
        binding.hintContainer.setBackground(GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, arrayOf<Int>(0x663A87FB, 0x3A87FB).toIntArray()))

    }

    override fun initGame() {
        // The config is set before anything else, so scoring and fever settings read by later
        // steps come from the games config, not the default.
        setConfig(getGamesConfig().getConfig())

        lifecycleScope.launch {
            // Open-ad events are collected only while the activity is resumed. After each event
            // there is a 500 ms wait before an ad that is ready is shown.
            openAdReadyEventChannel.receiveAsFlow().flowWithLifecycle(lifecycle,
                Lifecycle.State.RESUMED
            ).collect { e ->
                onOpenAdReady(e, this)
                delay(500)
                if (e.isReady) {
                    BaseActivity2.showOpenAd(this@AlphaCrossActivity, "game_choose_move")
                }
            }
        }

        initGUI()

        // Each downloaded resource is preloaded as a sound as it arrives. When all are done, the
        // normal and fever music loaders start in parallel on Dispatchers.Default.
        GameResourceDownloader.checkAndDownloadResources(lifecycleScope,
            GameResourceDownloader.wordSearchUrl,
            object : GameResourceDownloader.DownloadListener {
                override fun onResourceReady(name: String) {
                    lifecycleScope.launch(Dispatchers.Default) {
                        onResourceDownloaded(name)
                    }
                }

                override fun onComplete() {
                    lifecycleScope.launch(Dispatchers.Default) {
                        onAllResourcesDownloaded()
                    }
                    lifecycleScope.launch(Dispatchers.Default) {
                        refreshResources()
                    }
                }
            })
    }

    fun initGrid() {
        binding.quizPageFiled.width
        binding.quizPageFiled.height

        for (row in 0 until hBlock) {
            for (col in 0 until vBlock) {

            }
        }
    }


    /**
     * Overridden without calling super, so the system back action does nothing; the back button in
     * the layout opens the pause dialog.
     */
    override fun onBackPressed() {
    }

    fun makeCrossPuzzle(
        blockCount: Int, hBlock: Int, vBlock: Int
    ) {
        // A new board ends the old board's hint job; the new one starts once its words are placed.
        binding.quizPageFiled.cancelHintJob()

        // Runs on Dispatchers.Default and uses the first value of the quiz setting flow.
        lifecycleScope.launch(Dispatchers.Default) {
            val quizSetting = gameSettingRepository
                .quizSettingFlow()
                .first()

            val wordsToUse = when {
                // a single setting of -1: category words, falling back to A1/A2 when empty
                quizSetting.size == 1 && quizSetting[0].first == -1 -> {
                    CategoryTypeStore.loadCategoryWords(blockCount)
                        .toMutableList()
                        .let {
                            if (it.isEmpty()) {
                                WordPicker.pick(
                                    listOf(Pair(100, "A1"), Pair(200, "A2")), blockCount
                                )
                            } else {
                                it
                            }
                        }
                }
                else -> {
                    WordPicker.pick(quizSetting.toList(), blockCount)
                }
            }


            var adjustedHBlock = blockCount
            var currentWordsToUse = wordsToUse

            // With one word or none, the board size is raised by one and the words picked again
            // from the quiz setting, until more than one word comes back or the coroutine is
            // cancelled. For example, size 3 with one word tries 4, then 5.
            while (currentWordsToUse.size <= 1 && isActive) {
                adjustedHBlock += 1
                currentWordsToUse = WordPicker.pick(quizSetting.toList(), adjustedHBlock)
            }

            // Only a grown size is written back, and the board stays square.
            if (adjustedHBlock > blockCount) {
                this@AlphaCrossActivity.hBlock = adjustedHBlock
                this@AlphaCrossActivity.vBlock = adjustedHBlock
            }

            // Each picked triple stores its second element under its third, which gives calcScore
            // the category of each word.
            currentWordsToUse.forEach {
                typeMap[it.third] = it.second
            }

            val generator = WordGridBuilder2()
            // The grid takes the (possibly enlarged) board size kept on the activity.
            val grid = generator.generateGrid(
                currentWordsToUse, this@AlphaCrossActivity.hBlock, this@AlphaCrossActivity.vBlock, vBlock, quizMap
            )

            //글자블럭 위치데이터
            charDataMap = generator.charDataMap

            // Only words that have meanings become answers, sorted by word, and the two meaning
            // lists are built from this same list.
            val answerWords =
                generator.wordCategories.toList().filter { it.second.isNotEmpty() }
                    .sortedBy { it.first }

            _viewModel.updateEvenMeans(EvenGroupWords(answerWords))
            _viewModel.updateOddMeans(OddGroupWords(answerWords))

            var i = 1

            charDataMap.forEach {
                i += 1
            }


            // The grid is refreshed and the found-word set cleared before the new data is set, so
            // no word from the old board counts on the new one.
            binding.quizPageFiled.refreshGrid()

            // 체크된 단어 목록 초기화
            checkedWordsMutex.withLock {
                checkedWords.clear()
            }

            binding.quizPageFiled.setData(grid)

            // Passes each word's letters as (x, y) pairs to the board view.
            binding.quizPageFiled.setCharDataMap(
                hashMapOf(*charDataMap.map { e ->
                    Pair(
                        first = e.key, second = e.value.map {
                            Pair(it.x, it.y)
                        })
                }.toTypedArray())
            )
            // Posted after the map, so the job finds the words to hint.
            binding.quizPageFiled.post { binding.quizPageFiled.startHintJob(blockCount, hBlock) }

            binding.quizPageFiled.setAnswers(
                answerWords.map {
                    WordMean(word = it.first, mean = it.second)
                })

            // Starts the clock only for the first board of the round.
            startCount()

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken first, so triggerVibration and vibrate have a vibrator when they run.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // init layout
        binding = LayoutAlphacrossQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventLogger.sendEventLog("word_search_start_game")

        initConfig()

//      게임 시작 시 리워드 미리 로딩
        preloadMultiAd("game_choose_move")
//      광고 불러오기
        lifecycleScope.launch {
            // Turns the open-ad channel into a flow received on IO and collected while the
            // activity is at least started; this collector shares the channel with the one in
            // initGame.
            flow {
                for (event in openAdReadyEventChannel) {
                    emit(event)
                }
            }
                .flowOn(Dispatchers.IO)
                .flowWithLifecycle(lifecycle)
                .collect {
                    onOpenAdReady(it, this)
                    delay(500)
                    if (it.isReady) {
                        BaseActivity2.showOpenAd(this@AlphaCrossActivity, "game_choose_move")
                    }
                }
        }

        lifecycleScope.launch {
            // Tutorial, continue, result, pause and new-season dialogs
            _viewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect(ViewEventCollector(this@AlphaCrossActivity, supportFragmentManager))
        }

        lifecycleScope.launch {
            gameContinueViewModel.eventChannelFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect(ContinueActionCollector(this@AlphaCrossActivity))
        }

        lifecycleScope.launch {
            gameTutorialViewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect(TutorialStateCollector(AdCloseAction(this@AlphaCrossActivity), this@AlphaCrossActivity))
        }

        lifecycleScope.launch(Dispatchers.IO) {
            initCrossWordNewArrivalNotification()
        }

        try {
            // The extra is set to false on the intent once it has been read, so later reads see
            // false and the notification click is logged once.
            if (intent.getBooleanExtra("isFromNotification", false)) {
                intent.putExtra("isFromNotification", false)
                EventLogger.sendEventLog("time_attack_new_season_noti_click")
                lifecycleScope.launch(Dispatchers.IO) {
                    updateNewArrivalNotificationListCrossWordUsed()
                }
            }
        } catch (e: Throwable) {
            // ignore.
        }

        updateBannerBottom(binding.constraintLayout, binding.fieldBanner.id, binding.mainContainer.id)

    }

    override fun onDestroy() {

        // The players are released and the clock cancelled before the score is saved.
        mediaPlayer?.release()
        feverPlayer?.release()
        countDownTimerCustom.cancel()

        // The round's total, stage, max combo and time since startPoint are saved on every
        // destroy.
        _viewModel.saveScore(
            LeaderBoardActivity.ScoreData(
                game = LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal,
                score = totalScore,
                stage = stage.value,
                combo = maxCombo,
                time = System.currentTimeMillis() - startPoint
            )
        )

        // Clears the view model's correct words.
        _viewModel.updateCorrectWords(EmptyListFunction)
        super.onDestroy()
    }


    // 광고 결과 처리
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExtendEvent(event: GameIntroActivity.ExtendEvent) {
        // Music is paused while the continue ad is handled. Only the "extend" action shows the ad.
        CLog.d("DEV_RAD", "onExtendEvent!!")
        mediaPlayer?.pause()
        feverPlayer?.pause()
        // 이어하기
        if (event.action() == "extend") {
            showRAd(
                config.rewardAdKey(),
                object : BaseActivity2.RewardListener {
                    override fun onSuccess() {
                        // 성공시 타이머 재 시작
                        _viewModel.shouldSkipContinue = true
                        CLog.d("DEV_RAD", "SHOW!!")
                        // A watched ad restarts the clock with the configured extend time. The
                        // current state is saved one second later, and the music that fits the
                        // fever state resumes.
                        countDownTimerCustom.start(config.extendTime(), true, false)
                        showPointHint(false)
                        handler.postDelayed(
                            {
                                _viewModel.saveCurrentState()
                            },
                            1000
                        )

                        EventLogger.sendEventLog("word_search_continue_rewarded")
                        if (isFever) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }

                    override fun onCancel() {
                        // 게임 종료
                        actionTimeOver()
                        EventLogger.sendEventLog("word_search_continue_reward_cancel")
                        if (isFever) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }

                    override fun onFail() {
                        Toast.makeText(this@AlphaCrossActivity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
                        actionTimeOver()
                        EventLogger.sendEventLog("word_search_continue_reward_fail")
                        if (isFever) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }
                }
            )
            EventLogger.sendEventLog("word_search_call_continue_reward")
        }
    }

    // 힌트 사용 처리
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHintEvent(event: GameHintEvent) {
        // For a rewarded hint, CANCEL only resumes the timer; any other type pauses the music and
        // shows the reward ad.
        if (event.isReward) {
            if (event.type == GameHintEvent.HintType.CANCEL) {
                countDownTimerCustom.resume()
                return
            }
            mediaPlayer?.pause()
            feverPlayer?.pause()
            // The reward adds the counts the popup promises (3 hammers, 2 thunderbolts).
            showRAd(config.rewardAdKey(), HintRewardCallback(event, this))
            // The hint type becomes part of the event name; POINT_HINT, for example, logs
            // "word_search_call_hint_point_hint_reward".
            val hintName = event.type.name.lowercase(Locale.ROOT)
            EventLogger.sendEventLog("word_search_call_hint_" + hintName + "_reward")
        } else {
            // Without a reward, the hint is applied at once and spends one from its stock. An
            // unknown type resumes the timer and clears the in-progress flag.
            when (event.type) {
                GameHintEvent.HintType.POINT_HINT -> { binding.hint.addCount(-1); showPointHint(true) }
                GameHintEvent.HintType.LINE_HINT -> { binding.longHint.addCount(-1); showLineHint() }
                else -> {
                    countDownTimerCustom.resume()
                    binding.quizPageFiled.hintInProgress.set(false)
                }
            }
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread instead of calling the handler inside the
     * poster's call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowResultEvent(event: GameIntroActivity.ShowResultEvent) {
        if (event.isShow()) {
            actionTimeOver()
        }
    }

    override fun onPause() {
        // The flag, all sound pool streams and both players are paused together.
        this.isPause = true
        soundPoolManager.pauseAll()
        mediaPlayer?.pause()
        feverPlayer?.pause()
        super.onPause()
    }

    // 오픈 광고 준비 이벤트를 채널로 전달
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: BaseActivity2.OpenAdReadyEvent) {
        // A Channel() with no capacity is a rendezvous channel, so send waits for a receiver. It
        // runs in its own coroutine so the EventBus main-thread delivery is not blocked.
        lifecycleScope.launch(Dispatchers.Default) {
            openAdReadyEventChannel.send(event)
        }
    }

    override fun onResume() {
        this.isPause = false
        super.onResume()
        // 옵션에서 배경음 허용인 경우에만
        // 배경음 시작
        if (Prefs.getBoolean("BGM_ENABLED", true)) {
            try {
                if (isFever == true) {
                    if (feverPlayer?.isPlaying == false)
                        feverPlayer?.start()
                } else {
                    if (mediaPlayer?.isPlaying == false)
                        mediaPlayer?.start()
                }
            } catch (e: Throwable) {
                // ignore.
            }
        }

    }

    fun playGifAnimation(context: Context, imageView: ImageView, gifResId: Int) {
        // Loads the GIF resource into the view with a cross-fade; the load is tied to the given
        // context.
        Glide.with(context)
            .asGif()
            .load(gifResId)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun rotateMeteor(imageView: ImageView) {
        // One full turn every 30 seconds at a constant rate, restarting from 0 each time.
        val rotation = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
            duration = 30000 // 30초 동안 회전
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE // 무한 반복
            repeatMode = ObjectAnimator.RESTART // 회전을 반복
        }
        rotation.start()
    }


    internal fun dismissTutorialDialog(activity: AlphaCrossActivity) {
        dismissTutorialDialogByTag(activity)
    }

    private fun dismissTutorialDialogByTag(activity: AlphaCrossActivity) {
        // Nothing happens when no fragment has the tag or the fragment is of another type.
        val findFragmentByTag: Fragment? = activity.supportFragmentManager.findFragmentByTag(activity.tutorialDialogFragmentTag)
        if (findFragmentByTag != null) {
            (findFragmentByTag as? TutorialDialogFragment)?.dismiss()
        }
    }

    internal fun dismissContinueDialog(activity: AlphaCrossActivity) {
        dismissContinueDialogByTag(activity)
    }

    private fun dismissContinueDialogByTag(activity: AlphaCrossActivity) {
        val findFragmentByTag: Fragment? = activity.supportFragmentManager.findFragmentByTag(activity.continueDialogFragmentTag)
        if (findFragmentByTag != null) {
            (findFragmentByTag as? CrosswordGameContinueDialogFragment)?.dismiss()
        }
    }

    // 타이머 재개
    fun resumeTimer() {
		// Resumes the countdown from where it was paused.
		countDownTimerCustom.resume()
    }



    /**
     * Each ship style pairs a drawable with two colours, returned by getColors.
     */
    sealed class SpaceShipStyle {
        abstract @DrawableRes fun getDrawableRes(): Int
        abstract fun getColors() : List<Int>

        object SpaceShip1 : SpaceShipStyle() {
            private val colorList = listOf(-12609537, -8195841)
            override fun getDrawableRes() = R.drawable.img_space_ship_1
            override fun getColors() = colorList
        }
        object SpaceShip2 : SpaceShipStyle() {
            private val colorList = listOf(-8286465, -7950337)
            override fun getDrawableRes() = R.drawable.img_space_ship_2
            override fun getColors() = colorList
        }
        object SpaceShip3 : SpaceShipStyle() {
            private val colorList = listOf(-30135, -3454)
            override fun getDrawableRes() = R.drawable.img_space_ship_3
            override fun getColors() = colorList
        }
        object SpaceShip4 : SpaceShipStyle() {
            private val colorList = listOf(-52892, -33635)
            override fun getDrawableRes() = R.drawable.img_space_ship_4
            override fun getColors() = colorList
        }
    }








    fun showLineHint(){
        // The block runs when the board uses the thunderbolt hint. It loops the three thunderbolt
        // animations, plays the line-hint sound, waits 1 s, stops and hides them, then refreshes
        // the timer.
        binding.quizPageFiled.useHint(meanViewMap, CustomGridView.HintType.Thunderbolt, true) { _ ->
            binding.thunderboltHintContainer.visibility = View.VISIBLE

            binding.thunderbolt.apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
            binding.thunderboltEffect1.apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
            binding.thunderboltEffect2.apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }

            soundPoolManager.play(SoundPoolManager.SoundEffect.Line_hint)
            delay(1000)

            binding.thunderbolt.cancelAnimation()
            binding.thunderboltEffect1.cancelAnimation()
            binding.thunderboltEffect2.cancelAnimation()

            binding.thunderboltHintContainer.visibility = View.GONE
            countDownTimerCustom.refresh()
        }
    }

    fun showPointHint(isAddTime: Boolean, nextMission: () -> Unit = {}) {
        // Refreshes the timer before the board uses the hammer hint; isAddTime is passed on to
        // useHint.
        countDownTimerCustom.refresh()
        binding.quizPageFiled.useHint(meanViewMap, CustomGridView.HintType.Hammer, isAddTime) { rect ->
            try {
                withContext(Dispatchers.Main) {
                    startPointHintAnimation(rect)
                }

                // One flag per hammer animation, set by its end listener.
                val isFinishedArray = Array(4) { false }
                listOf(binding.hammer, binding.hammerStar1, binding.hammerStar2, binding.hammerCrash).forEachIndexed { ix, lottieAnimationView ->
                    lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            isFinishedArray[ix] = true
                        }
                    })
                    lottieAnimationView.playAnimation()
                }

                // Wait until every hammer animation has ended.
                withContext(Dispatchers.Default){
                    // Polls every 10 ms until all four animations have ended.
                    while(true){
                        if(isFinishedArray.all { it }){
                            break
                        } else delay(10)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } finally {
                // Runs even when the hint is cancelled: NonCancellable lets finishPointHint switch
                // to the main thread after cancellation, so the hammer views are still hidden and
                // nextMission is still called.
                withContext(NonCancellable + Dispatchers.Main){
                    finishPointHint(nextMission)
                }
            }
        }
    }

    fun showTutorialFromNewSeasonBanner() {
        _viewModel.showTutorialDialog(CrossWordViewModel.GameMode.TimeAttack)
    }


    fun startShootingStarAnimation(result: String, color: Int, effectDuration : Int)  {
        CLog.d("JDOE_SHOOTING", "startShootingStarAnimation")
        // These views must exist in the layout; the non-null assertions throw if any is missing.
        val starHeadView = findViewById<RelativeLayout>(R.id.shooting_star_head)!!
        val starTailView = findViewById<ImageView>(R.id.shooting_star_tail)!!
        val targetView = findViewById<TextView>(R.id.count_field)!!

        starHeadView.animate().cancel()

        val locationInWindow = IntArray(2)
        // The target's window position is used as the head's end offset.
        targetView.getLocationInWindow(locationInWindow)
        val targetScreenX = locationInWindow[0]
        val targetScreenY = locationInWindow[1]


        val totalDuration = 500L
        val headEndAnimDuration = 800L
        val headGoneDelay = 400L



        starHeadView.post {
            val targetX = targetScreenX + targetView.width / 2f
            val targetY = targetScreenY + targetView.height / 2f
            val totalAngle = -360f

            starHeadView.visibility = View.VISIBLE
            starHeadView.translationX = 0f
            starHeadView.translationY = 0f
            starHeadView.scaleX = 1f
            starHeadView.scaleY = 1f

            val animSet = AnimatorSet()

            val moveXAnim = ObjectAnimator.ofFloat(starHeadView, View.TRANSLATION_X, 0f, targetX).apply {
                duration = totalDuration
                interpolator = LinearInterpolator()
            }
            val moveYAnim = ObjectAnimator.ofFloat(starHeadView, View.TRANSLATION_Y, 0f, targetY).apply {
                duration = totalDuration
                interpolator = LinearInterpolator()
            }
            val rotationAnim = ObjectAnimator.ofFloat(starHeadView, View.ROTATION, 0f, totalAngle).apply {
                duration = totalDuration
                interpolator = AccelerateInterpolator()
            }
            val headScaleDownAnim = ObjectAnimator.ofFloat(starHeadView, View.SCALE_X, 1f, 0.5f).apply {
                duration = headGoneDelay
                // The head shrinks to half size from 100 ms to 500 ms (500 - 400), so it reaches
                // half size as the 500 ms move ends.
                startDelay = totalDuration - headGoneDelay
            }
            val headScaleDownAnimY = ObjectAnimator.ofFloat(starHeadView, View.SCALE_Y, 1f, 0.5f).apply {
                duration = headGoneDelay
                startDelay = totalDuration - headGoneDelay
            }

            animSet.apply {
                setTarget(starHeadView)
                interpolator = LinearInterpolator()

                playTogether(moveXAnim, moveYAnim, rotationAnim, headScaleDownAnim, headScaleDownAnimY)
            }

            animSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    starHeadView.animate().cancel()
                    starHeadView.visibility = View.GONE



                    // When the head lands, result is read as the points to add; text that is not a
                    // number gives 0, and only 1 or more is added to totalScore.
                    score = result.toIntOrNull() ?: 0

                    if (score >= 1) {
                        totalScore += score
                    }

                    ObjectAnimator.ofArgb(targetView, "textColor", color, Color.WHITE).apply {
                        this.duration = effectDuration.toLong()
                        interpolator = LinearInterpolator()
                        start()
                    }

                    val scaleXAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 1f, 1.5f, 1.25f, 1f)
                    val scaleYAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 1f, 1.5f, 1.25f, 1f)

                    AnimatorSet().apply {
                        playTogether(scaleXAnim, scaleYAnim)
                        this.duration = effectDuration.toLong()
                        interpolator = LinearInterpolator()
                        start()
                    }


                    // The target shows "+points" first, then the new total 800 ms later.
                    targetView.text = "+$score"

                    targetView.postDelayed({
                        targetView.text = "$totalScore"
                    }, headEndAnimDuration)
                }
            })
            animSet.start()
        }


        starTailView.post {
            val targetX = targetScreenX + targetView.width / 2f
            val targetY = targetScreenY + targetView.height / 2f
            val totalAngle = -360f

            starTailView.visibility = View.VISIBLE

            // The tail starts from the head's current offset and travels to the same target over
            // the same 500 ms, fading in and out.
            starTailView.translationX = starHeadView.translationX
            starTailView.translationY = starHeadView.translationY
            starTailView.scaleX = 1f
            starTailView.scaleY = 1f
            starTailView.alpha = 0f

            val tailMoveXAnim = ObjectAnimator.ofFloat(starTailView, View.TRANSLATION_X, starTailView.translationX, targetX).apply {
                duration = totalDuration
                interpolator = AccelerateDecelerateInterpolator()
            }
            val tailMoveYAnim = ObjectAnimator.ofFloat(starTailView, View.TRANSLATION_Y, starTailView.translationY, targetY).apply {
                duration = totalDuration
                interpolator = AccelerateDecelerateInterpolator()
            }
            val tailRotationAnim = ObjectAnimator.ofFloat(starTailView, View.ROTATION, 0f, totalAngle).apply {
                duration = totalDuration
                interpolator = AccelerateDecelerateInterpolator()
            }
            val tailAlphaAnim = ObjectAnimator.ofFloat(starTailView, View.ALPHA, 0f, 1f, 1f, 0f).apply {
                duration = totalDuration
            }

            AnimatorSet().apply {
                duration = totalDuration
                interpolator = AccelerateDecelerateInterpolator()

                playTogether(tailAlphaAnim, tailMoveXAnim, tailMoveYAnim, tailRotationAnim)
                start()

            }
        }
    }



    fun startUFOAnimation(imageView : ImageView) {
        val startX = imageView.translationX
        // Shakes the view 10 px to each side of its current offset, 500 ms each way, without end.
        val animator = ObjectAnimator.ofFloat(imageView, "translationX", startX - 10f, startX + 10f)
        animator.apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
    fun swingUFOAnimation(imageView : ImageView, ufoLevel : Int, UFO_MAX_ROTATION : Float, WING_SPEED : Long
    ) {
        // The swing starts again only when the level changes; the previous swing is cancelled
        // first, so one swing runs at a time.
        if(this.ufoLevel != ufoLevel){
            this.ufoLevel = ufoLevel
            swingAnimator?.cancel()

            val animator = ObjectAnimator.ofFloat(
                imageView,
                "rotation",
                -UFO_MAX_ROTATION,
                UFO_MAX_ROTATION
            )
            animator.apply {
                duration = WING_SPEED
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                swingAnimator = animator
                start()
            }
        }
    }

    fun updateImagePosition(progressBar: ProgressBar, imageView: ImageView) {
        // Centres the image over the end of the filled part of the bar. For a 500 px track with no
        // padding, left at 20, progress 50 of 100 and a 40 px image, x is 20 + 250 - 20 = 250. In
        // RTL the position is measured from the right edge instead.
        val progressBarWidth = progressBar.width - progressBar.paddingStart - progressBar.paddingEnd
        val imageWidth = imageView.width

        // The progress is the fraction progress / max, from 0 to 1.
        val progress = progressBar.progress.toFloat() / progressBar.max

        val isRtl = ViewCompat.getLayoutDirection(progressBar) == ViewCompat.LAYOUT_DIRECTION_RTL


        val targetX = if (isRtl) {
            progressBar.right - progressBar.paddingEnd - (progressBarWidth * progress) - imageWidth / 2
        } else {
            progressBar.left + progressBar.paddingStart + (progressBarWidth * progress) - imageWidth / 2
        }

        imageView.x = targetX
    }

    fun viewMatchWord() {
        // For each cell, the first letter record at that (x, y) in any word sets the cell's text
        // colour; cells with no record keep theirs.
        for (i in 0 until hBlock) {
            for (j in 0 until vBlock) {
                val char = charDataMap.values
                    .flatten()
                    .firstOrNull { it.x == i && it.y == j }

                char?.let { data ->
                    cellMap[Pair(i, j)]?.setTextColor(data.color)
                }
            }
        }
    }

    // Members the split-out helpers carry out

    private fun recordCorrectWord(activity: AlphaCrossActivity) = lifecycleScope.launch {
        // Uses an empty word when no correct word has been stored.
        AlphaCrossCorrectAnswerHandler(activity, activity._lastCorrectWord ?: "").run()
    }

    /** The "+n s" bonus for a found word. */
    private fun showBonusEffect(activity: AlphaCrossActivity, word: String) =
        activity.actionAddPlusTime(activity.binding.textView32.apply { text = "+${BONUS_TIME / 1000}s" })

    /** Dims the found word's meaning. */
    private fun updateMeanViews(activity: AlphaCrossActivity, word: String) {
        // Dims the word's meaning view; nothing happens when the word has no view.
        activity.meanViewMap[word.lowercase()]?.alpha = 0.4f
    }

    /**
     * The even and odd updates build the same AlphaCrossMarkMatchedWord; checkCorrect picks the
     * list it applies to.
     */
    private fun evenMeanUpdate(word: String) = AlphaCrossMarkMatchedWord(word)

    private fun oddMeanUpdate(word: String) = AlphaCrossMarkMatchedWord(word)

    private fun applyWrongAnswerEffect(activity: AlphaCrossActivity, callback: (Boolean) -> Unit) =
        lifecycleScope.launch { AlphaCrossWrongAnswerFlow(activity, callback).run() }

    private fun pulseFeverBackground() {
        val bg = findViewById<ImageView>(R.id.fever_bg)!!
        // Fades the fever background between 0.4 and full alpha every 400 ms until cancelPulse
        // stops it.
        pulseAnimatorSet = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(bg, "alpha", 0.4f, 1f).apply {
                duration = 400
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            })
            start()
        }
    }

    private fun logTextsUnderLine() = CLog.d("JHCHOI_CROSS", "line :: $lineText")

    private fun onMenuButtonClick(activity: AlphaCrossActivity, view: View) {
        // Plays the click sound, then asks the view model for the pause dialog.
        soundPoolManager.play(SoundPoolManager.SoundEffect.Click)
        activity._viewModel.showPauseDialog()
    }

    private fun onHintClick(activity: AlphaCrossActivity, view: View) =
        activity.binding.hint.useHint(0) { ShowUnlockHintToast() }

    private fun onLongHintClick(activity: AlphaCrossActivity, view: View) =
        activity.binding.longHint.useHint(0) { ShowUnlockHintToast() }

    /**
     * Returning false leaves the long press unconsumed, so the normal click can still follow.
     */
    private fun onHintLongClick(view: View): Boolean = false

    /**
     * The back button opens the same pause dialog as the menu button, without the click sound.
     */
    private fun onBackButtonClick(activity: AlphaCrossActivity, view: View) = activity._viewModel.showPauseDialog()

    /** The two meaning lists under the board, one view per word. */
    private fun setupRecyclerView() {
        // Each list is rebuilt from scratch on every emission. Its views are removed and one view
        // per meaning is added and stored in meanViewMap under the lowercase word. Meanings
        // already matched start dimmed to 0.4.
        listOf(_viewModel.evenMeanMap to binding.evenWordMeanList, _viewModel.oddMeanMap to binding.oddWordMeanList)
            .forEach { (means, list) ->
                lifecycleScope.launch {
                    means.flowWithLifecycle(lifecycle).collect { words ->
                        list.removeAllViews()
                        words.forEach { mean ->
                            val view = TextView(this@AlphaCrossActivity).apply {
                                text = mean.mean.joinToString(", ")
                                tag = mean.word
                                setTextColor(Color.WHITE)
                                setPadding(UiUtil.getPixel(7), UiUtil.getPixel(5), UiUtil.getPixel(7), UiUtil.getPixel(5))
                                alpha = if (mean.matched) 0.4f else 1f
                            }
                            list.addView(view)
                            meanViewMap[mean.word.lowercase()] = view
                        }
                    }
                }
            }
    }

    /**
     * Hands the ad event and the collector's scope to RewardAdConfigCollector.
     */
    private suspend fun onOpenAdReady(event: BaseActivity2.OpenAdReadyEvent, scope: CoroutineScope) =
        RewardAdConfigCollector(this, scope).emit(event)

    /**
     * Preloads the named resource as a sound.
     */
    private suspend fun onResourceDownloaded(name: String) = AlphaCrossSoundPlayer(this, name).preload()

    /**
     * Called once all resources are downloaded; refreshResources runs alongside it.
     */
    private suspend fun onAllResourcesDownloaded() = AlphaCrossBgmLoader(this).load()

    private suspend fun refreshResources() = AlphaCrossFeverBgmLoader(this).load()

    /**
     * Set by startCount, so later boards do not restart the clock.
     * giveRewardAndPlayAnimationForNewSeason checks it before resuming the clock.
     */
    internal var clockStarted = false

    /** Starts the round's clock with the first board. */
    private suspend fun startCount() = withContext(Dispatchers.Main) {
        // Switches to the main thread because makeCrossPuzzle calls this from Dispatchers.Default.
        if (!clockStarted) {
            clockStarted = true
            // 60 000 / 1000 starts the clock at 60 seconds.
            countDownTimerCustom.start(DEFAULT_TIME / 1000)
        }
    }

    /**
     * Positions the hammer views at the hinted cell's rectangle.
     */
    private fun startPointHintAnimation(rect: Rect) = PositionHammerHintCoroutine(this, rect).run()

    /**
     * Hides the hammer views and then runs the callback.
     */
    private fun finishPointHint(callback: () -> Unit) = HideHammerViewsCoroutine(this, callback).run()

    /** The new-arrival notice for the game stays until the game has been played. */
    private fun initCrossWordNewArrivalNotification() {
        // The shown flag is set only while the used flag is still false; onCreate sets used and
        // clears shown when the game is opened from the notification.
        if (!Prefs.getBoolean(NEW_ARRIVAL_USED, false)) Prefs.putBoolean(NEW_ARRIVAL_SHOWN, true)
    }

    private fun updateNewArrivalNotificationListCrossWordUsed() {
        Prefs.putBoolean(NEW_ARRIVAL_USED, true)
        Prefs.putBoolean(NEW_ARRIVAL_SHOWN, false)
    }

    internal val NEW_ARRIVAL_SHOWN = "NEW_ARRIVAL_CROSS_WORD"
    internal val NEW_ARRIVAL_USED = "NEW_ARRIVAL_CROSS_WORD_USED"
}

/** One pulse of a hint counter: grows by half and shrinks back. */
internal fun giveRewardAndPlayAnimationForNewSeasonPlayScaleAnimation(view: View) {
    // Grows the view to 1.5 times its size in 200 ms, then returns it to normal in another 200 ms,
    // 400 ms in all.
    view.animate().scaleX(1.5f).scaleY(1.5f).setDuration(200).withEndAction {
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }.start()
}
