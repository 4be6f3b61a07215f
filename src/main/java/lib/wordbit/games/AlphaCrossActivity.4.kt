package lib.wordbit.games

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.wordbit.BuildConfig
import lib.wordbit.databinding.LayoutAlphacrossQuizBinding

class AlphaCrossActivity : GameActivity() {
    val IS_DEBUG = BuildConfig.DEBUG
    val IS_ONLY_STRAIT = true
    val MAX_COUNT = 60
    var BONUS_TIME:Int = 0
    val DEFAULT_TIME = 0
    var baseTime = 0
    var initBaseTime = false
    var scoreScale = 1.0
    var diff = Difficulty.EASY
    val quizMap = ConcurrentHashMap<String, Triple<Int, Int, String>>()
    var quizMode = GameMode.NORMAL
    lateinit var binding:LayoutAlphacrossQuizBinding
    var gameAdConfig: FirebaseOpenAdConfig? = null
    enum class Difficulty {
        EASY,
        NORMAL,
        HARD;
    }
    enum class GameMode {
        NORMAL,
        TIME_ATTACK,
        SPEED_RUN,
        UNLIMIT,
        SURVIVAL;
    }
    var lifeCount = 10
    var start = -1L
    var startPoint = 0L
    val combo = MutableStateFlow(0)
    val stage = MutableStateFlow(0)
    var maxCombo = 0
    var score = 0
    var totalScore = 0
    var totalTime = 0
    var lineCount = 0
    var matchCount = 0
    @Volatile var hBlock = 0
    @Volatile var vBlock = 0
    var limit = 10
    var level = 5
    var heartCount = 0
    val meanViewMap = HashMap<String, View>()
    var heartXDuration = 600L
    var heartYDuration = 700L
    var bgmSpeed = 1.0f
    private var startCell: TextView? = null
    private var endCell: TextView? = null
    private var selectedString: StringBuilder? = null

    private var vibrationStrength = 0  // 초기 세기 (10~100 사이, 부드러운 증가)
    var useVib = true
    var lineText = StringBuffer("")

    var limitTime = 120
    var MAX_TIME = 600
    val TRANS_COLOR = "#00ffffff".toColorInt()
    val WARNNING_COLOR = "#f52f53".toColorInt() // 변경할 최종 색상
    val CAUTION_COLOR = "#cfe802".toColorInt()
    var startColor = 0
    var endColor = 0

    var ufoLevel = 0

    lateinit var charDataMap: HashMap<String, List<WordGridBuilder2.CharData>>

    internal var mediaPlayer: MediaPlayer? = null
    internal var feverPlayer: MediaPlayer? = null


    val imageSet = HashMap<Int, String>()
    var swingAnimator: ObjectAnimator? = null
    var heartAniSet: AnimatorSet? = null
    var pulseAnimatorSet: AnimatorSet? = null
    lateinit var neonAnimatorSet: AnimatorSet

    var feverStack = 0
    @Volatile var isFever = false

    var feverRunnable: Runnable? = null

    fun checkFever() {
        val cond = (feverStack >= getConfig().feverConfig().stackThreshold())
        CLog.d("JHCHOI_FEVER", "COMBO :: $combo, $cond")
        // Only continues when feverStack is a multiple of 10 (0, 10, 20, …); zero also passes this
        // check.
        if (feverStack % 10 != 0) return

        binding.quizPageFiled.setIsFeverMode(true)
        binding.followingParticles.showParticles = true

        // Effects and music switch only on entering fever; later qualifying calls during fever
        // just push back the end time below.
        if (!isFever) {
            animateAndMoveFeverNeon()
            pulseFeverBackground()
            isFever = true

            if (Prefs.getBoolean("BGM_ENABLED", true)) {
                CLog.d("JHCHOI_FEVER", "PLAY :: $combo, $cond")
                try {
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
        // Drops any pending end so only one end callback is ever queued, and each qualifying call
        // restarts the full duration.
        feverRunnable?.let {
            handler.removeCallbacks(it)
            feverRunnable = null
        }

        feverRunnable = Runnable {
            if (isFever) {
                kotlin.runCatching {
                    feverPlayer?.let {
                        if (it.isPlaying) {
                            it.pause()
                        }
                    }
                }

                // Resumes the main music that was paused when fever started.
                lifecycleScope.launch(Dispatchers.IO) { mediaPlayer?.start() }
                isFever = false
                binding.feverField.stopFeverEffect()
                // Sets feverStack to the current combo rather than clearing it, so the next fever
                // starts when feverStack next reaches a multiple of 10.
                feverStack = combo.value
                binding.quizPageFiled.setIsFeverMode(false)
                binding.followingParticles.showParticles = false

                cancelPulse()
                cancelAnimateMove()
                CLog.d("JHCHOI_FEVER", "Fever mode ended, reset feverStack to 0.")
            }
        }
        // Fever ends durationMillis after the most recent qualifying call, not after the first
        // one.
        handler.postDelayed(feverRunnable!!, getConfig().feverConfig().durationMillis())
    }

    fun fadeInAndChangeColor(
        view: View,
        startColor: Int,
        endColor: Int,
        duration: Long
    ) {
        // Keeps the colors in fields so later code can read the colors of the last fade.
        this.startColor = startColor
        this.endColor = endColor
        // Alpha is set to 0 before the view is made visible, so it never shows at full opacity
        // before the fade begins.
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
                // Starts the reverse once the forward animation reaches its end, so the text
                // returns to the color captured at call time; the whole effect lasts twice the
                // duration.
                reverseColorAnimator.start()
            }
        }

        // 애니메이션 시작
        colorAnimator.start()
    }

    fun finishGame() {
        // The recorded play time is endPoint minus startPoint, in milliseconds.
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
        // Closing this screen means Back from the leaderboard does not return to the finished
        // game.
        finish()
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform defines no status bar height.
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

        val randomIndex = Random.nextInt(neonColors.size)
        return neonColors[randomIndex]
    }

    fun giveRewardAndPlayAnimationForNewSeason() {
        Prefs.getInt("BEST_SCORE", 0)
        countDownTimerCustom.cancel()

        binding.hint.addCount(5)
        binding.longHint.addCount(5)

        // Adds 1,000,000 to totalScore and shows the new value right away.
        totalScore += 1_000_000

        binding.countField.setValue(totalScore)

        Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", true)

        // The toast and sound wait until the activity is resumed, so they are not shown or played
        // while it is in the background.
        lifecycleScope.launch {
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
    }

    fun handleTouch(event: MotionEvent) {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                CLog.d("JHCHOI_CROSS", "handleTouch :: ACTION_DOWN")
                // Each gesture starts with an empty selection.
                clearSelection()  // 시작 전에 기존 선택을 초기화
                // Vibration starts at 30 and grows by 10 for each new cell, up to 100: 30, 40, …
                // and 100 from the eighth cell on.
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
                    // If the press began outside any cell, the first cell reached while dragging
                    // becomes the start.
                    startCell = getCellAtTouch(event.rawX, event.rawY)
                }

                val touchedCell = getCellAtTouch(event.rawX, event.rawY)

                // Reacts only when the finger enters a different cell, so repeated move events
                // over one cell add, buzz and play sound just once.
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

                // The text gathered in lineText during the drag is what gets checked.
                checkCorrect(lineText.toString()) {isCorrect ->
                    if (isCorrect) {
                        this@AlphaCrossActivity._viewModel.updateCorrectWords { matchCount++ }
                    }
                }

                // Reset after the check so the next gesture begins with empty text and no start
                // cell.
                lineText = StringBuffer("")
                startCell = null
            }
        }
    }

}
