package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import lib.page.core.BaseActivity2
import lib.page.core.GameSettingRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.UiUtil
import kotlinx.coroutines.flow.flow
import lib.wordbit.R
import lib.wordbit.databinding.LayoutAlphacrossQuizBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class AlphaCrossActivity : GameActivity() {

    companion object {

        /**
         * The view doubles in size over 300 ms and returns to 1.0 over the next 300 ms, a 600 ms
         * pulse in all.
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
    private val IS_DEBUG = true
    /**
     * Marked volatile so that a change made on one thread is seen by reads on others.
     */
    @Volatile
    var isDebugMode = false

    private val IS_ONLY_STRAIT = true

    /**
     * This is in milliseconds, one minute.
     */
    private val DEFAULT_TIME = 60000
    private var fps = 60
    private var startPoint = 0L
    private var baseTime = -1
    private var scoreScale = 1.0

    enum class Difficulty {
        EASY, NORMAL, HARD
    }

    enum class GameMode {
        NORMAL, TIME_ATTACK, SPEED_RUN, UNLIMIT, SURVIVAL
    }

    private var diff = Difficulty.NORMAL

    private val quizMap: ConcurrentHashMap<String, Triple<Int, Int, String>> =
        ConcurrentHashMap()

    private val audioAttributes: AudioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }

    internal val soundPoolManager by lazy { SoundPoolManager(this, audioAttributes, this) }
    private val charList = ArrayList<ImageView>()
    private val scoreList = ArrayList<Any>()

    lateinit var charDataMap: HashMap<String, List<CrossWordBoard.CharData>>
    private var typeMap = HashMap<String, Int>()
    private val hintMap = HashMap<String, ArrayList<TextView>>()

    private val cellMap = mutableMapOf<Pair<Int, Int>, TextView>()
    private var startCell: TextView? = null
    private var endCell: TextView? = null
    private val scoreQueue: Queue<ImageView> = LinkedList()
    private var gameAdConfig: FirebaseOpenAdConfig? = null

    // 스테이지 퀴즈
    private var speedCount = 10
    private var quizMode = GameMode.TIME_ATTACK
    private var lifeCount = 5
    private val combo = MutableStateFlow(0)
    private var start = System.currentTimeMillis()
    private val gridSize = 10
    internal val stage = MutableStateFlow(1)
    @Volatile
    private var hBlock = 3

    @Volatile
    private var vBlock = 3

    private var limit = 15
    private var level = 1
    private var heartCount = 3

    private val meanViewMap = HashMap<String, View>()
    /**
     * The callbacks write to binding, so the first access must come after binding is assigned.
     */
    internal val countDownTimerCustom by lazy {
        CountDownTimerCustom(
            tickCallback = { millis: Long -> binding.watchField.text = formatMillis(millis) },
            finishCallback = { actionTimeOver() }
        )
    }

    private val checkedWords = mutableSetOf<String>()
    private val checkedWordsMutex = Mutex()

    internal val gameResultViewModel: CrosswordGameResultViewModel by viewModels()

    private val gameContinueViewModel: CrosswordGameContinueViewModel by viewModels()

    /**
     * TutorialViewModel is built with the Application, so it needs its own factory. It still lives
     * in the activity's scope like the other view models.
     */
    private val gameTutorialViewModel: TutorialViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TutorialViewModel(this@AlphaCrossActivity.application) as T
        }
    }

    private var feverRunnable: Runnable? = null

    var mediaPlayer: MediaPlayer? = null
    var feverPlayer: MediaPlayer? = null

    // 피버 스택 쌓기
    private var feverStack = 0

    @Volatile
    private var isFever = false
    var firstThirdReached = false
    var secondThirdReached = false
    var fullTimeReached = false
    private var maxCombo = 0

    private val bgmEnabledFlow: StateFlow<Boolean?> by lazy {
        flow<Boolean> { emit(GameSettingRepository().isBgmEnabled()) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .stateIn(
                this@AlphaCrossActivity.lifecycleScope,
                SharingStarted.Lazily,
                null
            )
    }

    internal val _viewModel: CrossWordViewModel by viewModels { CrossWordViewModel.Factory }

    private val gameSettingRepository by lazy { GameSettingRepository() }

    internal val tutorialDialogFragmentTag = "tutorialDialogFragment"
    internal val continueDialogFragmentTag = "continueDialogFragment"
    internal val resultDialogFragmentTag = "resultDialogFragment"
    internal val pauseDialogFragmentTag = "pauseDialogFragment"
    internal val timeAttackNewSeasonDialogFragment = "timeAttackNewSeasonDialogFragment"

    var _lastCorrectWord = null as String?
    var elapsedTime = 0L

    private var isNewRecord = false

    private var isPause = false

    private var initBaseTime = false

    // 점수 카운팅
    private var score = 0
    private var matchCount = 0
    private var totalScore = 0

    // 바인딩
    lateinit var binding: LayoutAlphacrossQuizBinding

    private var useVib = false

    private val openAdReadyEventChannel = Channel<BaseActivity2.OpenAdReadyEvent>()
    private val giveRewardMutex = Mutex()
    private val checkCorrectMutex = Mutex()

    private var vibrator: Vibrator? = null
    private var vibrationStrength = 30


    private var heartAniSet: AnimatorSet? = null
    private var heartYDuration = 180L
    private var heartXDuration = 250L

    private var animationSet: AnimatorSet? = null
    private var lineCount = 0
    private var delayed = 0L

    lateinit var neonAnimatorSet: AnimatorSet
    private var pulseAnimatorSet: AnimatorSet? = null
    private var swingAnimator: ObjectAnimator? = null
    private var bgmSpeed = 1.0f

    private var selectedCells = mutableListOf<View>()
    private var selectedString = StringBuilder()
    private var lineText = StringBuffer("")
    private val MAX_COUNT = 8
    private var BONUS_TIME = 3000
    private var totalTime: Int = 0                // 전체 제한 시간
    private var limitTime = 180000
    private var MAX_TIME = 100000
    /**
     * This is fully transparent black, used as the default for both startColor and endColor.
     */
    private val TRANS_COLOR = Color.parseColor("#00000000")
    private val WARNNING_COLOR = Color.YELLOW
    private val CAUTION_COLOR = Color.RED
    private var startColor = TRANS_COLOR
    private var endColor = TRANS_COLOR
    private var ufoLevel = -1
    private val imageSet = HashMap<Int, String>()

    /**
     * X and Y repeat forever with different periods (250 ms and 180 ms), so the two axes drift out
     * of step. Because the children never end, the set never ends on its own and has to be
     * cancelled through heartAniSet.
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
     * The clock text is set to "00" directly instead of through formatMillis, which would give
     * "00:00". Only a strictly higher total counts as a new best, so a tie plays the Complete
     * sound.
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
            soundPoolManager.play(SoundPoolManager.Sound.Congrats)
        } else {
            soundPoolManager.play(SoundPoolManager.Sound.Complete)
        }
        // The board type is stored by its ordinal, so reordering BoardType changes the value saved
        // in records.
        val record = LeaderBoardActivity.ScoreRecord(
            LeaderBoardActivity.BoardType.CROSS_WORD_SCORE.ordinal,
            totalScore,
            stage.value,
            maxCombo,
            playTime
        )
        _viewModel.showResultDialog(isNewBest, record, playTime, bestScore)
    }

    /**
     * A cell already in the selection is ignored, so dragging back over it does not repeat its
     * letter in selectedString or lineText.
     */
    private fun addCellToSelection(view: TextView) {
        if (!selectedCells.contains(view)) {
            selectedCells.add(view)
            selectedString.append(view.text)
            lineText.append(view.text)
        }
    }

    /**
     * The grow runs from 0 to 100 ms. The shrink and fade start 400 ms after the set starts and
     * end at 700 ms. onAnimationEnd also fires on cancel, so cancelling animationSet still hides
     * the neon.
     */
    private fun animateAndMoveFeverNeon() {
        val view = findViewById<ImageView>(R.id.fever_neon)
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

    /**
     * lineText is not cleared here, so it keeps the letters of earlier selections.
     */
    private fun clearSelection() {
        selectedCells.clear()
        selectedString.clear()
    }

    /**
     * This is straight-line distance, for example (0,0) to (3,4) gives 5.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x2 - x1
        val dy = y2 - y1
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * The result is truncated, not rounded: 1.5 dp at density 2.625 is 3.9375 px, which becomes 3.
     */
    private fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * The centre uses integer half-widths, so a 45 px cell gives an offset of 22, not 22.5.
     */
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
     * 65,000 ms gives "01:05" and 59,999 ms gives "00:59", because the seconds are truncated.
     * Minutes are not capped at 59, so 3,600,000 ms gives "60:00".
     */
    internal fun formatMillis(millis: Long): String {
        return millis.toDuration(DurationUnit.MILLISECONDS).toComponents { minutes, seconds, _ ->
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * The fill is a ClipDrawable with START gravity, so it shows the gradient from the left in
     * proportion to its level (0 to 10,000).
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
        // These ids let a ProgressBar find the track and fill layers by role.
        layers.setId(0, android.R.id.background)
        layers.setId(1, android.R.id.progress)
        return layers
    }

    private fun getCellAtTouch(x: Float, y: Float): TextView? {
        return null
    }
}
