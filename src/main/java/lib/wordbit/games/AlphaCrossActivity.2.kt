package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.R

class AlphaCrossActivity : GameActivity() {
    private fun stopNeonEffect(view: TextView) {
        // neonAnimatorSet is one shared set, so this also stops a neon effect running on any other
        // view.
        neonAnimatorSet.cancel() // 이전 애니메이션 중지
        // -0x100 is ARGB 0xFFFFFF00, which is opaque yellow.
        view.setTextColor(-0x100) // 노란색으로 설정
    }

    private fun stopScoreNeonEffect(view: TextView) {
        neonAnimatorSet.cancel() // 이전 애니메이션 중지
        view.visibility = View.VISIBLE
        // -0x1 is ARGB 0xFFFFFFFF, which is opaque white.
        view.setTextColor(-0x1) // 흰색
    }

    private fun stopStopwatch() {
        countDownTimerCustom.stop()
    }

    private val combo: MutableStateFlow<Int> = MutableStateFlow(0)
    var start: Long = 0
    private var feverStack = 0
    @Volatile
    private var isFever = false
    private var maxCombo = 0
    private var useVib = false
    private lateinit var vibrator: Vibrator
    private var scoreScale = 0.0

    enum class GameMode {
        NORMAL,
        TIME_ATTACK,
        SPEED_RUN,
        UNLIMIT,
        SURVIVAL;
    }

    // 진동 트리거 함수
    private fun triggerVibration(milliseconds: Long = 100) {
        // Any failure is swallowed, including reading vibrator before it is initialised; the
        // player just gets no vibration.
        runCatching {
            if (Prefs.getBoolean("EFFECT_VIBRATION", true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Amplitude 200 on the 1–255 scale.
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
        // There is no runCatching here, unlike in triggerVibration, so vibrator must be
        // initialised whenever useVib is true.
        if (useVib) {
            // Android SDK 버전에 따라 진동을 조절
            handler.postDelayed(object : Runnable {
                override fun run() {
                    // Waveform timings alternate off and on, starting with off: no delay, 30 ms
                    // on, 10 ms off, 0 ms on. Repeat index -1 plays it once.
                    val pattern = longArrayOf(0, 30, 10, 0) // 진동 패턴 설정
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val effect = VibrationEffect.createWaveform(pattern, -1)
                        vibrator.vibrate(effect)
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(pattern, -1)
                    }
                }
            }, 50)
        }
    }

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
        // The down animators are timed from the end of alphaAnimator: 0–100 ms grow and fade in, a
        // 100 ms hold, then 200–400 ms shrink and fade out.
        animatorSet.play(alphaAnimatorDown).with(scaleDownAnimatorX).with(scaleDownAnimatorY).after(alphaAnimator)

        // 애니메이션 리스너 설정
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd also fires after cancel(), so the view is hidden either way.
                // Alpha and scale stay at 0 and 0.5, which the next call's explicit start values
                // overwrite.
                textView.visibility = View.GONE // 애니메이션 종료 후에 텍스트뷰를 숨김으로 설정
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 애니메이션 실행
        animatorSet.start()
    }

    fun actionCombo() {
        // The new count is read back through combo.value below, and maxCombo keeps the highest
        // count reached.
        combo.update { it + 1 }
        feverStack++
        if (combo.value > maxCombo)
            maxCombo = combo.value

        // isFever is volatile, so the sound choice sees the latest value set from any thread.
        soundPoolManager.play2(
            if (isFever) {
                SoundPoolManager.SoundEffect.Correct_f
            } else {
                SoundPoolManager.SoundEffect.Correct
            }
        )

        // A single correct answer shows no banner. The banner starts at combo 2 and the neon
        // effect at combo 4.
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
                // The punch lasts 300 ms, with the six 50 ms steps running one after another.
                playSequentially(scaleXDown1, scaleYDown1, scaleXDown2, scaleYDown2, scaleXDown3, scaleYDown3)
            }

            // 애니메이션 시퀀스 설정
            val animatorSet = AnimatorSet().apply {
                // 순차 실행: 등장 애니메이션 -> 펀치 애니메이션 -> 사라짐 애니메이션
                playSequentially(slideInAnimator, punchAnimatorSet, AnimatorSet().apply {
                    playTogether(slideOutAnimator, fadeOutAnimator)
                })
            }

            // The whole banner takes about 750 ms: 150 ms slide-in, 300 ms punch, 150 ms wait,
            // then 150 ms slide-out and fade.
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // This also runs on cancel, restoring alpha, position and scale so the next combo
                // starts from rest.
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
                // onAnimationEnd fires after cancel too, so the shrink also plays if the grow is
                // cancelled.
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
        // Logged on every call.
        EventLogger.sendEventLog("word_search_combo")
    }

    fun actionMove() {
        // scoreScale 1.5 gives "1.5 X"; a whole value such as 2.0 still prints its decimal part,
        // "2.0 X".
        val textSpeedY = "$scoreScale X"
        binding.complimentField.text = textSpeedY
        binding.complimentField.visibility = View.VISIBLE
        // The neon effect starts only from combo 9 upward.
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
            // The exit begins 250 ms after the punch, so the banner runs 100 + 300 + 250 + 100 =
            // 750 ms.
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
                // start records wall-clock milliseconds when the banner finishes or is cancelled.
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
        // fontPath is resolved inside the app's internal files directory.
        val fontFile = File(context.getFilesDir(), fontPath)
        // A missing file leaves the current typeface unchanged.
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
        // Posted, so the sizes are read on a later pass of the message queue; a view not yet laid
        // out reports width and height 0.
        handler.post {
            // Calculate the initial starting position of the shootingStarView
            val startX = (resources.displayMetrics.widthPixels - shootingStarView.width) / 2
            val startY = (resources.displayMetrics.heightPixels - layout.height) / 2 - 20

            // Set the initial position of the shootingStarView
            shootingStarView.x = startX.toFloat()
            shootingStarView.y = startY.toFloat()

            // Calculate the end position of the ObjectAnimator (top of gridContainer)
            val endX = layoutMarginLeft + gridContainer.width / 2 - shootingStarView.width / 2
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
                // A duration set on an AnimatorSet overrides each child's, so both moves take
                // endDelay + 10 ms, 10 ms longer than the fade.
                duration = endDelay + 10
                interpolator = AccelerateInterpolator()
            }

            // Scale up and down the shootingStarView repeatedly while it moves
            val scaleXAnimator = ObjectAnimator.ofFloat(shootingStarView, "scaleX", 1f, 1.2f, 1f).apply {
                // X pulses every 70 ms and Y every 80 ms, so the two axes drift out of step
                // instead of pulsing together.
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
                    // Runs only after the infinite scale animators are cancelled, and leaves the
                    // star hidden at its start point.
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
                // The scale animators repeat forever, so the outer set would never reach
                // onAnimationEnd on its own. Cancelling them when the movement ends, at endDelay +
                // 10 ms, lets it finish and run the reset. The alpha animator has normally
                // finished 10 ms before this.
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
}
