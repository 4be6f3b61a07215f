package lib.wordbit.games

import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.LayoutAlphacrossQuizBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class AlphaCrossActivity : GameActivity() {

    /**
     * 난이도
     */
    enum class Difficulty {
        EASY, NORMAL, HARD
    }

    /**
     * 게임 모드
     */
    enum class GameMode {
        NORMAL, // 기본 모드
        TIME_ATTACK, // 타임어택
        SPEED_RUN, // 스피드 런
        UNLIMIT, // 무제한
        SURVIVAL, // 서바이벌
    }

    private var feverPlayer: MediaPlayer? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Volatile makes writes from other threads visible to the reads in onResume.
     */
    @Volatile
    private var isFever: Boolean = false

    var BONUS_TIME = 0
    var baseTime: Int = 0
    private var start: Long = 0L
    private var startPoint: Long = 0L
    private var totalScore: Int = 0
    private var maxCombo: Int = 0

    /**
     * Stages count from 1.
     */
    val stage = MutableStateFlow(1)

    lateinit var tutorialDialogFragmentTag: String
    lateinit var continueDialogFragmentTag: String

    /**
     * Bridges EventBus ready events into a lifecycle-aware flow. The channel has no buffer, so
     * each send suspends until the collector below takes the event.
     */
    private val openAdReadyEventChannel = Channel<BaseActivity2.OpenAdReadyEvent>()

    private var isPause: Boolean = false
    private lateinit var vibrator: Vibrator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            // The channel is never closed, so this loop runs for the life of the scope. When
            // collection restarts after a stop, it resumes reading the same channel.
            flow {
                for (event in openAdReadyEventChannel) {
                    emit(event)
                }
            }
                .flowOn(Dispatchers.IO)
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Events are handled one at a time, so every ready event waits 500 ms before
                    // the open ad is shown.
                    delay(500)
                    if (it.isReady) {
                        BaseActivity2.showOpenAd(this@AlphaCrossActivity, "game_choose_move")
                    }
                }
        }

        lifecycleScope.launch {
            val fragmentManager = supportFragmentManager
            // Collects only while RESUMED, so result dialogs are never shown after the state has
            // been saved, where a fragment commit would throw.
            get_viewModel().eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is CrossWordViewModel.Event.CompleteGame -> {
                            // 게임 클리어 시 넘길 파라미터
                            val fragment = GameIntroDialogFragment.newInstance(
                                GameIntroDialogFragment.Request(
                                    totalScore = totalScore,
                                    correctWordList = emptyList(),
                                    originCorrectWordList = it.originCorrectWordList,
                                    solvedKeywordList = emptyList(),
                                    failWordList = it.failWordList,
                                    useCount = it.useCount,
                                    solvedWordCount = it.solvedWordCount,
                                    maxCombo = maxCombo,
                                    playTime = System.currentTimeMillis() - startPoint,
                                )
                            )
                            // Showing a dialog on a finishing activity is skipped, so that result
                            // is dropped.
                            if (isFinishing.not()) {
                                fragment.show(fragmentManager, fragment.tag)
                            }

                        }

                        is CrossWordViewModel.Event.GameOver -> {

                            // 게임 실패 시 넘길 파라미터
                            val fragment = GameIntroDialogFragment.newInstance(
                                GameIntroDialogFragment.Request(
                                    totalScore = totalScore,
                                    correctWordList = it.correctWordList,
                                    originCorrectWordList = it.originCorrectWordList,
                                    solvedKeywordList = it.solvedKeywordList,
                                    failWordList = it.failWordList,
                                    useCount = it.useCount,
                                    solvedWordCount = it.solvedWordCount,
                                    maxCombo = maxCombo,
                                    playTime = System.currentTimeMillis() - startPoint
                                )
                            )
                            if (isFinishing.not()) {
                                fragment.show(fragmentManager, fragment.tag)
                            }
                        }

                        else -> {}
                    }
                }
        }

        lifecycleScope.launch {
            gameContinueViewModel.eventChannelFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect {
                when (it) {
                    is CrosswordGameContinueViewModel.Event.Extend -> {
                        // 이어하기 다이얼로그 닫기
                        dismissContinueDialog(this@AlphaCrossActivity)
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            gameTutorialViewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect {
                when (it) {
                    is TutorialViewModel.Event.PrevTutorial -> {
                    }

                    is TutorialViewModel.Event.NextTutorial -> {
                    }

                    is TutorialViewModel.Event.EndTutorial -> {
                        // 튜토리얼 종료
                        dismissTutorialDialog(this@AlphaCrossActivity)
                    }
                }
            }
        }

        // Notification bookkeeping runs off the main thread and is not awaited before the UI is
        // set up.
        lifecycleScope.launch(Dispatchers.IO) {
            initCrossWordNewArrivalNotification()
        }

        // Any throwable from reading or clearing the extras is swallowed, so notification handling
        // never aborts onCreate.
        try {
            if (intent.getBooleanExtra("isFromNotification", false)) {
                intent.extras?.putBoolean("isFromNotification", false)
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

        mediaPlayer?.release()
        feverPlayer?.release()
        // The players are released and the timer is cancelled before the score is saved. The saved
        // stage is whatever the stage flow holds at destroy time.
        countDownTimerCustom.cancel()

        // This runs on every destroy, whether the game was won, lost or abandoned.
        get_viewModel().saveScore(
            LeaderBoardActivity.ScoreData(
                type = LeaderBoardActivity.ScoreType.CROSS_WORD_SCORE.ordinal,
                score = totalScore,
                stage = stage.value,
                combo = maxCombo,
                playTimeMs = System.currentTimeMillis() - startPoint
            )
        )

        get_viewModel().updateCorrectWords { }
        super.onDestroy()
    }


    // 광고 결과 처리
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExtendEvent(event: GameIntroActivity.ExtendEvent) {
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
                        get_viewModel().setShouldSkipContinue(true)
                        CLog.d("DEV_RAD", "SHOW!!")
                        countDownTimerCustom.start(config.extendTime(), true, false)
                        showPointHint(false)
                        // State is saved one second after the restart, not immediately.
                        handler.postDelayed(
                            {
                                get_viewModel().saveCurrentState()
                            },
                            1000
                        )

                        EventLogger.sendEventLog("word_search_continue_rewarded")
                        // All three reward outcomes resume only the track that matches the current
                        // fever state.
                        if (isFever()) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }

                    // A cancelled reward ends the game through the time-over path.
                    override fun onCancel() {
                        // 게임 종료
                        actionTimeOver()
                        EventLogger.sendEventLog("word_search_continue_reward_cancel")
                        if (isFever()) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }

                    override fun onFail() {
                        Toast.makeText(this@AlphaCrossActivity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
                        actionTimeOver()
                        EventLogger.sendEventLog("word_search_continue_reward_fail")
                        if (isFever()) {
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
    fun onHintEvent(event: HintEvent) {
        if (event.isReward()) {
            // On the reward path, CANCEL shows no ad and only resumes the timer, which was paused
            // elsewhere.
            if (event.type() == HintEvent.HintType.CANCEL) {
                countDownTimerCustom.resume()
                return
            }
            mediaPlayer?.pause()
            feverPlayer?.pause()
            showRAd(
                config.rewardAdKey(),
                object : BaseActivity2.RewardListener {
                    override fun onSuccess() {
                        // 보상 후 힌트 적용
                        when (event.type()) {
                            HintEvent.HintType.POINT_HINT -> showPointHint(true)
                            HintEvent.HintType.LINE_HINT -> showLineHint()
                            else -> countDownTimerCustom.resume()
                        }
                        if (isFever()) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }

                    // Clearing hintInProgress lets another hint be requested after a cancelled or
                    // failed ad.
                    override fun onCancel() {
                        countDownTimerCustom.resume()
                        binding.quizPageFiled.hintInProgress.set(false)
                        if (isFever()) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }

                    override fun onFail() {
                        Toast.makeText(this@AlphaCrossActivity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
                        countDownTimerCustom.resume()
                        binding.quizPageFiled.hintInProgress.set(false)
                        if (isFever()) {
                            feverPlayer?.start()
                        } else {
                            mediaPlayer?.start()
                        }
                    }
                }
            )
            // Locale.ROOT keeps the lowercase conversion free of locale-specific case rules. For
            // example, POINT_HINT gives "word_search_call_hint_point_hint_reward".
            val hintName = event.type().name.lowercase(Locale.ROOT)
            EventLogger.sendEventLog("word_search_call_hint_" + hintName + "_reward")
        } else {
            // Without a reward, the hint is applied at once. An unknown type resumes the timer and
            // clears the in-progress flag.
            when (event.type()) {
                HintEvent.HintType.POINT_HINT -> showPointHint(true)
                HintEvent.HintType.LINE_HINT -> showLineHint()
                else -> {
                    countDownTimerCustom.resume()
                    binding.quizPageFiled.hintInProgress.set(false)
                }
            }
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread instead of running inside the poster's call,
     * so the time-over action runs after the poster returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowResultEvent(event: GameIntroActivity.ShowResultEvent) {
        if (event.isShow()) {
            actionTimeOver()
        }
    }

    override fun onPause() {
        // The pause flag is set before any player is touched.
        this.isPause = true
        soundPoolManager.pauseAll()
        mediaPlayer?.pause()
        feverPlayer?.pause()
        super.onPause()
    }

    // 오픈 광고 준비 이벤트를 채널로 전달
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyOpenAd(event: BaseActivity2.OpenAdReadyEvent) {
        // Sending happens in a coroutine, so the EventBus main-thread callback never blocks while
        // the channel has no collector.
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
                // Only the track for the current mode is restarted. A null player compares as not
                // false, so it is skipped.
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
        Glide.with(context)
            .asGif()
            .load(gifResId)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun rotateMeteor(imageView: ImageView) {
        // One full turn takes 30000 ms at constant speed, repeating forever. Each call starts a
        // new animator on the view.
        val rotation = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
            duration = 30000 // 30초 동안 회전
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE // 무한 반복
            repeatMode = ObjectAnimator.RESTART // 회전을 반복
        }
        rotation.start()
    }


    private fun dismissTutorialDialog(activity: AlphaCrossActivity) {
        dismissTutorialDialogByTag(activity)
    }

    private fun dismissTutorialDialogByTag(activity: AlphaCrossActivity) {
        // tutorialDialogFragmentTag must be assigned before this runs, or the lateinit access
        // throws. A fragment with that tag but of another type is left open.
        val findFragmentByTag: Fragment? = activity.supportFragmentManager.findFragmentByTag(activity.tutorialDialogFragmentTag)
        if (findFragmentByTag != null) {
            (findFragmentByTag as? TutorialDialogFragment)?.dismiss()
        }
    }

    private fun dismissContinueDialog(activity: AlphaCrossActivity) {
        dismissContinueDialogByTag(activity)
    }

    private fun dismissContinueDialogByTag(activity: AlphaCrossActivity) {
        // Same rule as above, using continueDialogFragmentTag and the continue dialog type.
        val findFragmentByTag: Fragment? = activity.supportFragmentManager.findFragmentByTag(activity.continueDialogFragmentTag)
        if (findFragmentByTag != null) {
            (findFragmentByTag as? CrosswordGameContinueDialogFragment)?.dismiss()
        }
    }

    // 타이머 재개
    fun resumeTimer() {
		countDownTimerCustom.resume()
    }
}
