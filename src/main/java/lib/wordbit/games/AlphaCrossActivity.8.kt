package lib.wordbit.games

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.wordbit.R
import lib.wordbit.databinding.LayoutAlphacrossQuizBinding

/**
 * Score text is built by string templates such as "+$score".
 */
@SuppressLint("SetTextI18n")
class AlphaCrossActivity : GameActivity() {

    enum class Difficulty { EASY, NORMAL, HARD }

    enum class GameMode { NORMAL, TIME_ATTACK, SPEED_RUN, UNLIMIT, SURVIVAL }



    private val meanViewMap = HashMap<String, View>()



    /**
     * Each style pairs a ship drawable with two packed ARGB colour ints.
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


    var startPoint = 0L




    @Volatile
    var isFever = false

    @Volatile
    var hBlock = 0

    @Volatile
    var vBlock = 0


    var bgmSpeed = 0f

    lateinit var binding: LayoutAlphacrossQuizBinding
    lateinit var charDataMap: HashMap<String, List<CrossWordBoard.CharData>>
    lateinit var neonAnimatorSet: AnimatorSet

    var useVib: Boolean = true

    var swingAnimator: ObjectAnimator? = null
    var pulseAnimatorSet: AnimatorSet? = null

    var initBaseTime = true
    var scoreScale = 0.0
    var heartAniSet: AnimatorSet? = null

    var gameAdConfig : FirebaseOpenAdConfig? = null


    var heartXDuration = 0L
    var heartYDuration = 0L

    var isPause = false








    fun showLineHint(){
        binding.quizPageFiled.showHint(meanViewMap, CustomGridView.HintType.Thunderbolt, true) { _, _ ->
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

            soundPoolManager.playSound(SoundPoolManager.SoundEffect.Line_hint)
            // The effects loop for one second and are then cancelled, so the lambda must run in a
            // coroutine.
            delay(1000)

            binding.thunderbolt.cancelAnimation()
            binding.thunderboltEffect1.cancelAnimation()
            binding.thunderboltEffect2.cancelAnimation()

            binding.thunderboltHintContainer.visibility = View.GONE
            // The timer is refreshed only after the line hint has finished showing.
            countDownTimerCustom.refresh()
        }
    }

    fun showPointHint(isAddTime: Boolean, nextMission: () -> Unit) {
        // For the point hint, the timer is refreshed before the hint starts rather than after.
        countDownTimerCustom.refresh()
        binding.quizPageFiled.showHint(meanViewMap, CustomGridView.HintType.Hammer, isAddTime) { _, rect ->
            try {
                withContext(Dispatchers.Main) {
                    startPointHintAnimation(rect)
                }

                // There is one flag per hammer view, in the order of the list below; the wait loop
                // ends only when all four are set.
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
                    // The loop polls every 10 ms and keeps going until the coroutine is cancelled
                    // if an end callback never arrives.
                    while(true){
                        if(isFinishedArray.all { it }){
                            break
                        } else delay(10)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the caller still sees it; the finally block runs
                // either way.
                throw e
            } finally {
                // NonCancellable lets finishPointHint and nextMission run on Main even after the
                // hint coroutine is cancelled, so the point-hint cleanup is never skipped.
                withContext(NonCancellable + Dispatchers.Main){
                    finishPointHint(nextMission)
                }
            }
        }
    }

    fun showTutorialFromNewSeasonBanner() {
        _viewModel.showTutorialDialog(CrossWordViewModel.TutorialType.TimeAttack)
    }



    var totalScore = 0
    var score = 0
    var totalTime = 0

    var maxCombo = 0


    fun startShootingStarAnimation(result: String, color: Int, effectDuration : Int)  {
        CLog.d("JDOE_SHOOTING", "startShootingStarAnimation")
        val starHeadView = findViewById<RelativeLayout>(R.id.shooting_star_head)
        val starTailView = findViewById<ImageView>(R.id.shooting_star_tail)
        val targetView = findViewById<TextView>(R.id.count_field)

        // This stops any ViewPropertyAnimator still running on the head before it is reset.
        starHeadView.animate().cancel()

        // The target position is read once, before either post block runs.
        val locationInWindow = IntArray(2)
        targetView.getLocationInWindow(locationInWindow)
        val targetScreenX = locationInWindow[0]
        val targetScreenY = locationInWindow[1]


        val totalDuration = 500L
        val headEndAnimDuration = 800L
        val headGoneDelay = 400L



        starHeadView.post {
            // The end point is the centre of the count field in window coordinates.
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
                // The start delay is 500 - 400 = 100 ms, so the shrink fills the last 400 ms and
                // ends together with the move.
                startDelay = totalDuration - headGoneDelay
            }
            val headScaleDownAnimY = ObjectAnimator.ofFloat(starHeadView, View.SCALE_Y, 1f, 0.5f).apply {
                duration = headGoneDelay
                startDelay = totalDuration - headGoneDelay
            }

            animSet.apply {
                setTarget(starHeadView)
                // Setting an interpolator on an AnimatorSet applies it to every child, so the
                // rotation also runs linearly here.
                interpolator = LinearInterpolator()

                playTogether(moveXAnim, moveYAnim, rotationAnim, headScaleDownAnim, headScaleDownAnimY)
            }

            animSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    starHeadView.animate().cancel()
                    starHeadView.visibility = View.GONE



                    // A non-numeric result counts as 0, and only values of 1 or more are added to
                    // totalScore.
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


                    // The field shows "+score" for 800 ms, then switches to the running total.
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

            // The tail starts from wherever the head currently sits, then flies to the same target
            // point.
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
            // The tail fades in, holds and fades out over the 500 ms flight.
            val tailAlphaAnim = ObjectAnimator.ofFloat(starTailView, View.ALPHA, 0f, 1f, 1f, 0f).apply {
                duration = totalDuration
            }

            AnimatorSet().apply {
                // The set's duration and interpolator override those given to each child.
                duration = totalDuration
                interpolator = AccelerateDecelerateInterpolator()

                playTogether(tailAlphaAnim, tailMoveXAnim, tailMoveYAnim, tailRotationAnim)
                start()

            }
        }
    }



    fun startUFOAnimation(imageView : ImageView) {
        val startX = imageView.translationX
        // The view oscillates 10 px either side of its translation at call time, taking 500 ms per
        // leg.
        val animator = ObjectAnimator.ofFloat(imageView, "translationX", startX - 10f, startX + 10f)
        animator.apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
    var ufoLevel : Int = 0
    fun swingUFOAnimation(imageView : ImageView, ufoLevel : Int, UFO_MAX_ROTATION : Float, WING_SPEED : Long
    ) {
        // The swing restarts only when the level changes, so calls repeated at the same level keep
        // the running animator.
        if(this.ufoLevel != ufoLevel){
            this.ufoLevel = ufoLevel
            // The old swing is cancelled so two rotations never fight over the same view.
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



    var lineCount = 0

    /**
     * The image is centred on the filled end of the bar. The image and bar must share a parent,
     * because left and right are parent coordinates.
     */
    fun updateImagePosition(progressBar: ProgressBar, imageView: ImageView) {
        val progressBarWidth = progressBar.width - progressBar.paddingStart - progressBar.paddingEnd
        val imageWidth = imageView.width

        // The bar's max must be above zero; a max of 0 makes the ratio non-finite.
        val progress = progressBar.progress.toFloat() / progressBar.max

        val isRtl = ViewCompat.getLayoutDirection(progressBar) == ViewCompat.LAYOUT_DIRECTION_RTL


        val targetX = if (isRtl) {
            // In RTL layouts the fill grows from the right edge, so the offset is subtracted.
            progressBar.right - progressBar.paddingEnd - (progressBarWidth * progress) - imageWidth / 2
        } else {
            // For example, left 0, padding 10 and 10, width 300 gives a track of 280. At 50 of 100
            // the end is 0 + 10 + 140 = 150, and an image 40 wide gets x = 130.
            progressBar.left + progressBar.paddingStart + (progressBarWidth * progress) - imageWidth / 2
        }

        imageView.x = targetX
    }

    var feverStack = 0

    var feverRunnable: Runnable? = null

    var matchCount = 0

    var limit = 0

    /**
     * Rows run over hBlock and columns over vBlock. Each cell scans every CharData entry and takes
     * the first match, and cells with no data keep their colour.
     */
    fun viewMatchWord() {
        for (i in 0 until hBlock) {
            for (j in 0 until vBlock) {
                val char = charDataMap.values
                    .flatten()
                    .firstOrNull { it.row == i && it.col == j }

                char?.let { data ->
                    cellMap[Pair(i, j)]?.setTextColor(data.color)
                }
            }
        }
    }

    var level = 0

    var heartCount = 0

    var diff: Difficulty = Difficulty.NORMAL
    var quizMode: GameMode = GameMode.NORMAL
    var lineText: StringBuffer = StringBuffer()
    var limitTime = 0
    var MAX_TIME = 0

    var startColor = 0
    var endColor = 0
    var start = 0L
    /**
     * The map is keyed by (row, col), the same pair that viewMatchWord looks up.
     */
    private val cellMap: MutableMap<Pair<Int, Int>, TextView> = mutableMapOf()

    var lifeCount = 0
    var isNewRecord = false
}
