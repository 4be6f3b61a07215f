/*
 * Runs a word-to-meaning matching game on the lock screen: each row pairs a word button with a
 * meaning button, and the player links the two halves of each pair. Rows are built from the view
 * model's content list. Taps are forwarded to the view model, which answers through its event
 * flow, and onMatchEvent applies each answer to the rows. A right match lowers problemCount, and
 * reaching zero shows the completion ad before finishing. A wrong match uses up a heart stored in
 * Prefs; hearts refill to three each new day or after the refill ad, and lifecycle callbacks
 * handle sounds, settings and the overlay-permission banner.
 */
package lib.wordbit.delivery.preview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppManager
import lib.page.core.DeliveryDoneEvent
import lib.page.core.ItemRepository
import lib.page.core.LifecycleLauncher
import lib.page.core.MatchHintItem
import lib.page.core.MatchingData
import lib.page.core.PreferenceUtils
import lib.page.core.Prefs
import lib.page.core.ResultUtil
import lib.page.core.StartupTracker
import lib.page.core.dpToPx
import lib.page.core.gameStateFlow
import lib.page.core.isGameApp
import lib.page.core.playClickEffect
import lib.page.core.setupNewSeasonBanner
import lib.page.core.startGame
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserListManager
import lib.wordbit.databinding.ActivityPreviewMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.delivery.matching.DialogMatchHint
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.editedlist.ContentPopupActivity
import lib.wordbit.setting.others.DialogDeliverySetting

/**
 * onCreate must set binding and viewModel before any other method runs, because nearly every
 * member reads them.
 */
class PreviewMatchingActivity : LockScreenActivity2() {

    lateinit var binding: ActivityPreviewMatchingGameBinding
    lateinit var viewModel: PreviewViewModel

    /**
     * Holds one row binding per content item, in content order. A row's position here is the index
     * passed to userDoingSelectBtn and is also the index carried by match events.
     */
    var inflateviewList: ArrayList<ItemMatchingGameBinding> = arrayListOf()
    var selectAnim: Animation? = null
    var wrongAnim: Animation? = null
    var soundPool: SoundPool? = null
    /**
     * Read once when the activity is created. The sound button toggles it, and it gates both
     * SoundPool effects and text-to-speech.
     */
    var isUserOnResponseSound = Prefs.getBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)
    /**
     * When true, the my-list controls are shown on rows that have already been solved; the value
     * is persisted under the same key.
     */
    var isUserOnVisibleMylistBtn = Prefs.getBoolean(USER_SETTING_MYLIST_VISBIBLE, false)
    var vibrator: Vibrator? = null
    /**
     * Filled by prepareSoundPool in load order, so the position is the sound: 0 completion, 1
     * wrong answer, 2 right answer, 3 click. PlaySoundpoolsWithCororutine indexes into this list
     * by that position.
     */
    var soundIds = arrayListOf<Int>()
    /**
     * Number of rows not yet matched. observeContent sets it to the row count, and each
     * MatchedEvent lowers it by one, so zero means the board is finished.
     */
    var problemCount = 0

    /**
     * Launcher whose callback first redraws the list icons of every row, because the launched
     * screen may have changed list membership. It then finishes the game if every pair is already
     * matched.
     */
    private val activityResultForCorrect =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            for (tempView in inflateviewList) {
                // Relies on the item id that inflateProblemLayout stores in the tag when the row
                // has a content item.
                updateButtons(tempView, tempView.textMatchContent.tag as Int)
            }
            if (checkSolveAllProblem()) {
                PlaySoundpoolsWithCororutine(0)
                continueWithAds()
            }
        }

    /**
     * Same icon refresh as above, followed by clearing the view model's current selection off the
     * main thread.
     */
    private val activityResultForWrong =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            for (tempView in inflateviewList) {
                updateButtons(tempView, tempView.textMatchContent.tag as Int)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.resetSelectVariable()
            }
        }

    /**
     * Used by the hint dialog's popup; on return it only redraws the list icons.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            for (tempView in inflateviewList) {
                updateButtons(tempView, tempView.textMatchContent.tag as Int)
            }
        }


    /**
     * Wires the view to stored settings and shows the day's heart count. It reads viewModel, so it
     * must run after the view model is created.
     */
    private fun initView() {
        initSettingTime()
        userSoundSetting()
        viewModel.solveCount.observe(this) {
            binding.txtScreenReviewCount.text = "+$it"
        }
        binding.checkMatchGame.isChecked = isUserOnVisibleMylistBtn
        checkboxListener()
        selectAnim = AnimationUtils.loadAnimation(this, R.anim.match_select_ani)
        wrongAnim = AnimationUtils.loadAnimation(this, R.anim.match_wrong_ani)
        // The switch button is kept hidden and disabled on this screen.
        binding.btnSwitch.visibility = View.INVISIBLE
        binding.btnSwitch.isEnabled = false
        binding.layoutHeart.visibility = View.VISIBLE

        // Hearts are tracked per calendar day by comparing yyyy-MM-dd strings in the device's
        // default time zone. Locale.US keeps the digits ASCII so the comparison stays stable.
        val dayformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val lastHeartTime = Prefs.getString(LAST_HEART_TIME, "")

        CLog.d("MATCHLOG", "dayformat.format(Date()) ${dayformat.format(Date())}")

        // An empty stored day means no day has been saved yet, so the player starts with a full
        // three hearts.
        if (lastHeartTime == "") {
            Prefs.putInt(USER_HEART_COUNT, 3)
            Prefs.putString(LAST_HEART_TIME, dayformat.format(Date()))
        } else {
            if (dayformat.format(Date()) != lastHeartTime) { //마지막 기록이 있다면, 지금 날짜와 비교해서 다른 날이면 하트 초기화 하기
                Prefs.putString(LAST_HEART_TIME, dayformat.format(Date()))
                Prefs.putInt(USER_HEART_COUNT, 3)
            }
        }

        // On the same day the stored count is kept; for example, two wrong answers earlier today
        // leave one heart.
        initHeart(Prefs.getInt(USER_HEART_COUNT, 3))

        binding.imgDelivery.setImageResource(R.drawable.ic_preview_match)
        binding.textDelivery.text = resources.getString(R.string.title_preview_matching_game)

        // The tooltip appears only when the stored open count is 3, 4 or 5 before it is
        // incremented. Every opening adds one, so the tooltip shows on three consecutive openings.
        if (AppManager.getConstants().appName.isGameApp()) {
            lifecycleScope.launch {
                val launchCount: Int =
                    Prefs.getInt(DeliveryOthersActivity.HELP_TOOL_TIP_COUNT, 0)

                binding.containerBottom.pulse.isVisible = false

                if (launchCount in 3..5) {
                    binding.containerBottom.tooltip.isVisible = true

                    // The 5-second wait can be cut short by cancellation. The finally block still
                    // hides the tooltip, since NonCancellable lets it switch context inside a
                    // cancelled coroutine. Because the exception is caught, the counter below is
                    // still advanced.
                    try {
                        withContext(Dispatchers.Default) {
                            delay(5000)
                        }
                    } catch (e: CancellationException) {
                    } finally {
                        withContext(NonCancellable) {
                            binding.containerBottom.tooltip.isVisible = false
                        }
                    }
                    Prefs.putInt(
                        DeliveryOthersActivity.HELP_TOOL_TIP_COUNT,
                        launchCount + 1
                    )
                } else {
                    Prefs.putInt(DeliveryOthersActivity.HELP_TOOL_TIP_COUNT, launchCount + 1)
                }
            }
        }

        StartupTracker.track()
        checkPhoneCallPermission()
    }

    /**
     * Warms up the three ad placements used later. The heal placement is released and loaded again
     * after each use in noHeartAd.
     */
    private fun preloadAds() {
        preloadAd("preview_match_complete", R.raw.match_finish_lottie)
        preloadAd("preview_match_done", R.raw.match_finish_lottie)

        //하트 리필시 (문제틀린뒤,) 보는 광고
        preloadAd("preview_match_heal", R.raw.match_finish_lottie)
    }

    /**
     * Plays the effect at the given position in soundIds at full volume, with no loop and normal
     * rate, and only when response sound is on. A null pool, either after onDestroy or when setup
     * failed, plays nothing.
     */
    fun PlaySoundpoolsWithCororutine(inputSoundId: Int) {
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO) {
                soundPool?.let {
                    it.play(soundIds[inputSoundId], 1f, 1f, 0, 0, 1f)
                }
            }
        }
    }

    /**
     * Posts the done event before closing. The overridden finish() then attaches end_game_id and
     * delivery_done.
     */
    fun checkEndGame() {
        EventBus.getDefault().post(DeliveryDoneEvent("prev_match"))
        finish()
    }

    fun checkSolveAllProblem(): Boolean {
        return problemCount == 0
    }

    /**
     * Checking the box reveals the list controls only on rows whose index is in
     * viewModel.solvedIndexList. Unchecking hides them on every row.
     */
    fun checkboxListener() {
        binding.checkMatchGame.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(USER_SETTING_MYLIST_VISBIBLE, isChecked)
            isUserOnVisibleMylistBtn = isChecked
            if (isChecked) {
                for (i in 0 until inflateviewList.size) {
                    val tempiInflate = inflateviewList[i]
                    val solveIdx = viewModel.solvedIndexList.indexOf(i)
                    if (solveIdx != -1) {
                        CLog.d("MATCHLOG", "널이 아닌 푼 문제임")
                        tempiInflate.layoutMylistBtnMother.visibility = View.VISIBLE
                    }
                }
            } else {
                for (tempiInflate in inflateviewList) {
                    tempiInflate.layoutMylistBtnMother.visibility = View.GONE
                }
            }
        }
    }

    fun clickListener() {
        binding.btnHint.setOnClickListener {
            showHintDialog()
        }

        //튜토리얼 다이얼로그 뛰우기
        binding.textDelivery.setOnClickListener {
            binding.layoutHintDialog.visibility = View.VISIBLE
            binding.textDelivery.isSelected = true
            lifecycleScope.launch(Dispatchers.IO)
            {
                delay(3000)
                withContext(Dispatchers.Main) {
                    binding.layoutHintDialog.visibility = View.GONE
                    binding.textDelivery.isSelected = false
                }
            }
        }

        binding.btnSetting.setOnClickListener {
            val dialog = DialogDeliverySetting()
            dialog.show(supportFragmentManager, "DialogSettingReview")

            // After the settings dialog saves, the interval label is rebuilt so it shows the new
            // repeat time.
            dialog.setSettingDoneListener {
                initSettingTime()
            }
        }

        binding.containerBottom.txtBtnDone.setOnClickListener {
            // The launch source is chosen by extra in a fixed order: from_delivery first, then
            // from_noti, then from_icon. For a delivery launch, the next scheduled game time is
            // advanced in whole intervals until it is after now. For example, a time 25 minutes in
            // the past with a 10-minute interval moves three steps, to 5 minutes ahead.
            val eventName = if (intent.getBooleanExtra("from_delivery", false)) {
                // 다음 게임 시간이 현재 이후가 될 때까지 주기만큼 미룸
                while (PreferenceUtils.getPreviewMatchingGameTime() <= System.currentTimeMillis()) {
                    PreferenceUtils.setPreviewMatchingGameTime(
                        PreferenceUtils.getPreviewMatchingGameTime() + PreferenceUtils.getPreviewMatchingGameInterval()
                    )
                }
                "preview_delivery_match_done"
            } else if (intent.getBooleanExtra("from_noti", false)) "preview_noti_match_done"
            else if (intent.getBooleanExtra("from_icon", false)) "preview_icon_match_done"
            else "preview_match_done"
            EventLogger.sendEventLog(eventName)
            // The game ends only through the ad's completion callback, so the postpone animation
            // and ad come first.
            showNativeAd(
                "preview_match_done",
                R.raw.matching_game_postpone, null, "", false
            ) {
                checkEndGame()
            }
        }

        binding.btnResponseSound.setOnClickListener {
            if (isUserOnResponseSound) {
                isUserOnResponseSound = false
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, false)
            } else {
                isUserOnResponseSound = true
                Prefs.putBoolean(USER_SETTING_RESPONSE_MATCHING_GAME, true)
            }
            userSoundSetting()
        }

        // The slider thumb works as a close control. It reports cancellation and closes this
        // activity together with the ones below it in the task that share its affinity.
        val btnClose = binding.containerBottom.sliderThumb
        binding.containerBottom.btnPlayGame.onThrottleClick {
            startGame(this@PreviewMatchingActivity)
            EventLogger.sendEventLog("start_game_from_preview_match")
        }
        btnClose.onThrottleClick {
            EventLogger.sendEventLog("preview_bottom_close")
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
        }
        binding.containerBottom.btnPlayGame.isVisible = AppManager.getConstants().appName.isGameApp()

        // While the activity is started, each emission from gameStateFlow replays the play
        // button's animation. collectLatest drops any work still pending from an older emission.
        if (AppManager.getConstants().appName.isGameApp()) {
            lifecycleScope.launch {
                gameStateFlow().flowWithLifecycle(this@PreviewMatchingActivity.lifecycle)
                    .collectLatest {
                        binding.containerBottom.btnPlayGame.playAnimation()
                    }
            }
        }
    }

    /**
     * Mirrors the done button's logging and schedule advance, but uses the complete event names
     * and the completion animation. It is reached when problemCount hits zero.
     */
    fun continueWithAds() {
        val eventName = if (intent.getBooleanExtra("from_delivery", false)) {
            // 다음 게임 시간이 현재 이후가 될 때까지 주기만큼 미룸
            while (PreferenceUtils.getPreviewMatchingGameTime() <= System.currentTimeMillis()) {
                PreferenceUtils.setPreviewMatchingGameTime(
                    PreferenceUtils.getPreviewMatchingGameTime() + PreferenceUtils.getPreviewMatchingGameInterval()
                )
            }
            "delivery_preview_match_complete"
        }
        else if (intent.getBooleanExtra("from_noti", false)) "noti_preview_match_complete"
        else if (intent.getBooleanExtra("from_icon", false)) "icon_preview_match_complete"
        else "preview_match_complete"
        EventLogger.sendEventLog(eventName)

        val speakText = ""
        playTTSWithCoroutine(speakText)
        showNativeAd("preview_match_complete",
            R.raw.match_finish_lottie, null, "", false) {
            checkEndGame()
        }
    }

    /**
     * Looks up the vibrator through VibratorManager on API 31 and above and through the older
     * service before that, then vibrates once for 500 ms.
     */
    fun doVibrate() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = this.getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 버전 26 이상부터 >> 0.5초 동안 울리기
            vibrator!!.vibrate(VibrationEffect.createOneShot(500,
                VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator!!.vibrate(500)
        }
    }

    /**
     * finish(false) is used only when no content arrived, so no end_game_id is reported. Every
     * result still carries delivery_done=true with RESULT_OK.
     */
    fun finish(hasLastId: Boolean) {
        val resultIntent = Intent()
        if (hasLastId) {
            resultIntent.putExtra("end_game_id", viewModel.lastId)
        }
        resultIntent.putExtra("delivery_done", true)
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    /**
     * Sends every plain finish() call, including checkEndGame, through finish(true).
     */
    override fun finish() {
        finish(true)
    }

    /**
     * Hands collection of the view model's event flow to LifecycleLauncher.launchOnStarted, so
     * each event reaches onMatchEvent.
     */
    fun getEventFlow() {
        LifecycleLauncher.launchOnStarted(this) {
            viewModel.flowEvent.collect { onMatchEvent(it) }
        }
    }

    /**
     * A tapped button is marked selected (a second tap on it clears it); a right pair is taken off
     * the board and the last one completes the game; a wrong pair costs a heart, shows red for
     * 300 ms and, with no heart left, offers the refill ad.
     */
    private fun onMatchEvent(event: PreviewViewModel.PreviewEvent) {
        when (event) {
            is PreviewViewModel.PreviewEvent.ContentDeselectEvent ->
                markSelected(event.previousSelectBtnNum, event.btnNum, event.reset) { it.btnMatchContent }
            is PreviewViewModel.PreviewEvent.MeanDeselectEvent ->
                markSelected(event.previousSelectBtnNum, event.btnNum, event.reset) { it.btnMatchMean }
            is PreviewViewModel.PreviewEvent.MatchedEvent -> {
                // Indices are checked against the current rows; if either row is gone, the whole
                // event is ignored and problemCount stays unchanged.
                val contentRow = inflateviewList.getOrNull(event.contentIndex) ?: return
                val meanRow = inflateviewList.getOrNull(event.meanIndex) ?: return
                PlaySoundpoolsWithCororutine(2)
                PlayLottieCoroutine(contentRow, meanRow).run()
                // INVISIBLE rather than GONE keeps the space the button took, so the remaining
                // rows don't shift under the player's finger.
                contentRow.btnMatchContent.visibility = View.INVISIBLE
                meanRow.btnMatchMean.visibility = View.INVISIBLE
                if (isUserOnVisibleMylistBtn) contentRow.layoutMylistBtnMother.visibility = View.VISIBLE
                // For example, a five-row board reaches zero on the fifth match, which plays sound
                // 0 and starts the completion flow.
                problemCount--
                if (checkSolveAllProblem()) {
                    PlaySoundpoolsWithCororutine(0)
                    continueWithAds()
                }
            }
            is PreviewViewModel.PreviewEvent.MismatchEvent -> {
                PlaySoundpoolsWithCororutine(1)
                doVibrate()
                // Blocks taps on every row while the wrong pair is shown in red.
                for (row in inflateviewList) {
                    row.btnMatchContent.isClickable = false
                    row.btnMatchMean.isClickable = false
                }
                inflateviewList.getOrNull(event.contentIndex)?.btnMatchContent?.apply {
                    setBackgroundResource(R.drawable.round_layout_quiz_wrong)
                    startAnimation(wrongAnim)
                }
                inflateviewList.getOrNull(event.meanIndex)?.btnMatchMean?.apply {
                    setBackgroundResource(R.drawable.round_layout_quiz_wrong)
                    startAnimation(wrongAnim)
                }
                // The count is taken from Prefs, not from the icons. Three becomes two; one
                // becomes zero, which leads to the refill ad. coerceAtLeast keeps the stored value
                // from going below zero.
                val hearts = (Prefs.getInt(USER_HEART_COUNT, 3) - 1).coerceAtLeast(0)
                Prefs.putInt(USER_HEART_COUNT, hearts)
                lifecycleScope.launch { WrongAnswerDelayCoroutine(this@PreviewMatchingActivity).run() }
                if (hearts > 0) heartLottie(false, hearts) else noHeartAd()
            }
        }
    }

    /**
     * One helper serves both sides, because the button lambda picks the content or the mean view
     * of a row. A different previous index on the same side returns to the plain background. A
     * reset means a second tap on the same button, which clears the highlight.
     */
    private fun markSelected(previous: Int?, index: Int, reset: Boolean, button: (ItemMatchingGameBinding) -> View) {
        val row = inflateviewList.getOrNull(index) ?: return
        if (previous != null && previous != index) {
            inflateviewList.getOrNull(previous)?.let { button(it).setBackgroundResource(R.drawable.round_layout_quiz) }
        }
        if (reset) {
            button(row).setBackgroundResource(R.drawable.round_layout_quiz)
        } else {
            button(row).setBackgroundResource(R.drawable.round_layout_quiz_select)
            button(row).startAnimation(selectAnim)
        }
    }

    /**
     * Earlier listeners are removed first, so a reused view cannot run wrongEvent more than once.
     * heartFull picks the refill animation, used after the ad, over the lost-heart one. When the
     * animation ends, the overlay hides and wrongEvent redraws the heart icons.
     */
    fun heartLottie(heartFull: Boolean, heartCount: Int) {
        binding.lottiePreviewMatch.visibility = View.VISIBLE
        binding.layoutDeem.visibility = View.VISIBLE
        binding.lottieWrongStart.visibility = View.GONE
        binding.lottiePreviewMatch.removeAllAnimatorListeners()
        if (heartFull) {
            binding.lottiePreviewMatch.setAnimation(R.raw.preview_heart_full)
        } else {
            binding.lottiePreviewMatch.setAnimation(R.raw.preview_heart_unable)
        }
        binding.lottiePreviewMatch.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.layoutDeem.visibility = View.GONE
                binding.lottiePreviewMatch.visibility = View.GONE
                wrongEvent(heartCount)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        startAnimationWithCoroutine(binding.lottiePreviewMatch)
    }

    /**
     * Builds one row. The word side comes from shuffledMainContent and the meaning side from
     * gamedata, so a row's two buttons need not belong together. Both buttons report the same row
     * index.
     */
    fun inflateProblemLayout(gamedata: MatchingData, shuffledMainContent: MatchingData?, index: Int): ItemMatchingGameBinding {
        var item: Item3? = null
        val view = ItemMatchingGameBinding.inflate(layoutInflater)
        // Forcing left-to-right keeps words on the left and meanings on the right in right-to-left
        // locales.
        view.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        val contentGuideLineParam = view.btnMatchContent.layoutParams as ConstraintLayout.LayoutParams
        contentGuideLineParam.setMargins(dpToPx(10), dpToPx(8), 0, 0)
        val meanGuideLineParam = view.btnMatchMean.layoutParams as ConstraintLayout.LayoutParams
        meanGuideLineParam.setMargins(0, dpToPx(8), dpToPx(10), 0)
        view.layoutMylistBtnMother.visibility = View.GONE
        var speakText = ""
        // word is the item id used by every list button below; it is 0 when the row has no content
        // item.
        var word = shuffledMainContent?.itemId ?: 0
        if (shuffledMainContent != null) {
            word = shuffledMainContent.itemId
            speakText = ResultUtil.formatContent(shuffledMainContent.content)
            view.textMatchContent.text = speakText
            // The tag keeps the item id so the activity result callbacks can redraw this row's
            // icons later.
            view.textMatchContent.tag = shuffledMainContent.itemId
            updateButtons(view, shuffledMainContent.itemId)
            view.textMatchContentCategory.visibility = View.VISIBLE
            view.textMatchContentCategory.text = shuffledMainContent.category + " - " + shuffledMainContent.subCategory

        }

        if (viewModel.bigLanguage) {
            view.textMatchMean.setLineSpacing(0f, 0.8f)
        }

        // In reverse mode the meaning side holds content, so it is formatted as content, and the
        // word tap below skips speech.
        view.textMatchMean.text =
            if (AppManager.getConstants().reverseMode) ResultUtil.formatContent(
                gamedata.mean
            ) else ResultUtil.formatMean(gamedata.mean)

        // Each side plays two Lottie clips in sequence: when the first one ends, it hides itself
        // and starts the second, and the second hides itself when it ends.
        view.lottieContent2.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.lottieContent2.visibility = View.GONE
            }
        })
        view.lottieContent.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.lottieContent.visibility = View.GONE
                view.lottieContent2.visibility = View.VISIBLE
                startAnimationWithCoroutine(view.lottieContent2)
            }
        })
        view.lottieMean.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.lottieMean.visibility = View.GONE
                view.lottieMean2.visibility = View.VISIBLE
                startAnimationWithCoroutine(view.lottieMean2)
            }
        })
        view.lottieMean2.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.lottieMean2.visibility = View.GONE
            }
        })

        view.btnMatchContent.setOnClickListener {
            // Both progresses go back to 0 so a repeated tap replays the clips from the start.
            view.lottieContent.progress = 0.0f
            view.lottieContent2.progress = 0.0f
            view.lottieContent.visibility = View.VISIBLE
            startAnimationWithCoroutine(view.lottieContent)
            PlaySoundpoolsWithCororutine(3)
            item = ItemRepository.getItem(word)
            // Speaks the repository's word for the item and falls back to the displayed text when
            // the item is not found.
            val wordToSpeak = item?.getWord() ?: speakText
            if (!AppManager.getConstants().reverseMode) playTTSWithCoroutine(wordToSpeak)
            // Stores the meaning that belongs to this word so the view model can compare it with
            // the meaning tapped on the other side.
            viewModel.nowSelectContentWord = shuffledMainContent?.mean
            viewModel.userDoingSelectBtn(index, null)
        }

        view.btnMatchMean.setOnClickListener {
            view.lottieMean.progress = 0.0f
            view.lottieMean2.progress = 0.0f
            view.lottieMean.visibility = View.VISIBLE
            startAnimationWithCoroutine(view.lottieMean)
            PlaySoundpoolsWithCororutine(3)
            viewModel.nowSelectMeanWord = gamedata.mean
            viewModel.userDoingSelectBtn(null, index)
        }

        // A selected icon means the item is already in list 1, so the tap removes it; otherwise
        // the item is added. An item missing from the repository adds nothing. The icons are then
        // redrawn from UserListManager.
        view.btnMatchContentUnknown.setOnClickListener {
            playClickEffect(view.imgMatchContentUnknown)
            if (view.imgMatchContentUnknown.isSelected) {
                UserListManager.removeItem(1, word)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                item = ItemRepository.getItem(word)
                if (item != null) {
                    UserListManager.addItem(1, item!!)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            updateButtons(view, word)
        }

        // Same toggle as above for list 2.
        view.btnMatchContentUncertain.setOnClickListener {
            playClickEffect(view.imgMatchContentUncertain)
            if (view.imgMatchContentUncertain.isSelected) {
                UserListManager.removeItem(2, word)
                EventLogger.sendEventLog("action_click_delete_uncertain")
            } else {
                item = ItemRepository.getItem(word)
                if (item != null) {
                    UserListManager.addItem(2, item!!)
                    EventLogger.sendEventLog("action_click_add_uncertain")
                }
            }
            updateButtons(view, word)

        }

        // Same toggle as above for list 3.
        view.btnMatchContentKnown.setOnClickListener {
            playClickEffect(view.imgMatchContentKnown)
            if (view.imgMatchContentKnown.isSelected) {
                UserListManager.removeItem(3, word)
                EventLogger.sendEventLog("action_click_delete_known")
            } else {
                item = ItemRepository.getItem(word)
                if (item != null) {
                    UserListManager.addItem(3, item!!)
                    EventLogger.sendEventLog("action_click_add_known")
                }
            }
            updateButtons(view, word)
        }

        view.btnMatchContentBookmark.setOnClickListener {
            item = ItemRepository.getItem(word)
            if (item != null) {
                // toggleBookmark returns the new state, and that state is applied to the icon
                // directly.
                val isMyList = UserListManager.toggleBookmark(item!!)
                playClickEffect(view.imgMatchContentBookmark)
                view.imgMatchContentBookmark.isSelected = isMyList
            }
        }

        return view
    }

    /**
     * Maps counts 0 to 3 onto filled hearts from the left. Any other value leaves the icons
     * unchanged.
     */
    fun initHeart(heartCount: Int) {
        when (heartCount) {
            0 -> {
                binding.heart1.isSelected = false
                binding.heart2.isSelected = false
                binding.heart3.isSelected = false
            }
            1 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = false
                binding.heart3.isSelected = false
            }
            2 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = true
                binding.heart3.isSelected = false
            }
            3 -> {
                binding.heart1.isSelected = true
                binding.heart2.isSelected = true
                binding.heart3.isSelected = true
            }
        }
    }

    /**
     * The interval divided by DEFAULT_TIME_UNIT and truncated to an int decides the wording:
     * exactly 1 uses the singular sentence, any other value the plural one.
     */
    fun initSettingTime() {
        val startTime = PreferenceUtils.getPreviewMatchingGameInterval()

        val hourSetting = (startTime / DeliveryOthersActivity.DEFAULT_TIME_UNIT).toInt()

        if (hourSetting == 1) {
            binding.txtDeliveryTime.text =
                resources.getString(R.string.one_hour_repeat_setence,
                    PreferenceUtils.getPreviewMatchingGameInterval() / DeliveryOthersActivity.DEFAULT_TIME_UNIT)
        } else {
            binding.txtDeliveryTime.text =
                resources.getString(R.string.hour_repeat_setence,
                    PreferenceUtils.getPreviewMatchingGameInterval() / DeliveryOthersActivity.DEFAULT_TIME_UNIT)
        }
    }

    /**
     * Hearts are set back to 3 before the ad is shown, so the refill is already stored whether or
     * not the callback runs. The callback plays the full-heart animation, whose end redraws three
     * hearts and clears the selection. It then reloads the heal ad for the next time.
     */
    fun noHeartAd() {
        EventLogger.sendEventLog("preview_match_empty_heart")
        Prefs.putInt(USER_HEART_COUNT, 3)
        showNativeAd("preview_match_heal", R.raw.preview_three_wrong, null, "", false) {
            Prefs.putInt(USER_HEART_COUNT, 3)
            heartLottie(true, 3)
            releaseAd("preview_match_heal")
            preloadAd("preview_match_heal")
        }
    }

    /**
     * Each new content list rebuilds the board from scratch: old rows and bindings are dropped and
     * problemCount is recounted. An empty list closes the screen right away without an end id.
     */
    fun observeContent() = viewModel.content.observe(this) { data ->
        if (data.isEmpty()) {
            finish(false)
            return@observe
        }

        binding.layoutMainProblem.removeAllViews()
        inflateviewList.clear()
        problemCount = 0

        val shuffledMainContent = viewModel.shuffledMainContent
        for (i in data.indices) {
            problemCount++
            val inflateView: ItemMatchingGameBinding = inflateProblemLayout(data[i], shuffledMainContent.value?.get(i), i)
            inflateviewList.add(inflateView)
            binding.layoutMainProblem.addView(inflateView.root)
        }

        // The row-count banner is skipped only when solveCount is exactly 0; a null or non-zero
        // count shows it, and it hides itself when the slide animation ends.
        if (viewModel.solveCount.value == null || viewModel.solveCount.value != 0) {
            val slideLeftAni: Animation =
                AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide_match_fast)
            slideLeftAni.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    binding.textItemCount.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            binding.textItemCount.visibility = View.VISIBLE
            binding.textItemCount.text = getString(
                R.string.txt_next_word_count, data.size
            )
            binding.textItemCount.startAnimation(slideLeftAni)
        }
    }

    /**
     * Lists every word shown on the board with its meaning. When the dialog is dismissed with an
     * item id, that item's popup is opened, and its result redraws the row icons.
     */
    fun showHintDialog() {
        val quizList: ArrayList<MatchHintItem> = arrayListOf()
        viewModel.shuffledMainContent.value?.forEach {
            quizList.add(
                MatchHintItem(
                    answer = it.content,
                    meaning = it.mean,
                    itemId = it.itemId,
                )
            )
        }

        val dialog = DialogMatchHint(
            quizList,
        ).apply {
            addDismissListener { itemId ->
                val bundle = Bundle()
                bundle.putInt("item_id", itemId)
                bundle.putInt("icon", R.drawable.menu_bookmark_icon)
                bundle.putString("stage", "preview_game_correct")
                val intent = Intent(this@PreviewMatchingActivity, ContentPopupActivity::class.java)
                intent.putExtras(bundle)
                activityResult.launch(intent)
            }
        }
        dialog.show(supportFragmentManager, "DialogMatchHintSelect")
    }

    /**
     * Back does nothing, so the screen is left only through the done, close, completion or finish
     * paths.
     */
    override fun onBackPressed() {
    }

    /**
     * The order matters: the view model must exist before initView and the observers, and
     * observers are attached before the data request so the first content list is not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_preview_matching_game
        )
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this)[PreviewViewModel::class.java]
        initView()
        observeContent()
        clickListener()
        getEventFlow()

        // Data is requested only when cur_idx is present; without it, no rows are built.
        if (intent.hasExtra("cur_idx")) {
            val curIdx = intent.getIntExtra("cur_idx", 0)
            CLog.d("MATCHLOG", "cur idx -> $curIdx")
            viewModel.getPreviewMatchingData(curIdx)
        }

        prepareSoundPool()
        preloadAds()

        setupNewSeasonBanner(lifecycleScope, this,
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE },
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE },
            {
                binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick(SeasonBannerCloseListener(this@PreviewMatchingActivity))
            },
            {
                binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick(SeasonBannerClickListener(this@PreviewMatchingActivity))
            }
        )

        updateBannerBottom(
            binding.fieldRoot,
            binding.adView.root.id,
            binding.fieldContent.id,
        )

    }

    /**
     * Clears the stored ids and releases the pool. Nulling the pool makes later sound calls do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (i in 0 until soundIds.size) {
            soundIds[i] = 0
        }
        soundPool?.release()
        soundPool = null
    }

    /**
     * Rebuilds the interval label each time the screen returns, since settings may have changed
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        initSettingTime()

        //권한 유지 확인 (발동될때마다)
        if (!Utils.hasOverlay(this@PreviewMatchingActivity)) {
            //1회 무료 봐줌.
            if (Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                val remainPermissionCount = Utils.remainPermissionCount(this@PreviewMatchingActivity)
                // A remaining count of exactly 1 picks the single-permission description; any
                // other count picks the two-permission text.
                val remainPermissionCountTxt = if (remainPermissionCount == 1) {
                    getString(R.string.txt_limit_mode_desc)
                } else {
                    getString(R.string.txt_limit_mode_two_desc)
                }
                binding.fieldRestrictMode.textDesc.text = remainPermissionCountTxt
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(PreviewMatchingActivity::class.java.name)
                }

                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE

                    startPermissionRequest(PreviewMatchingActivity::class.java.name)
                }
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        EventLogger.sendEventLog("preview_match_leave")
    }

    /**
     * Runs speech off the main thread, and only when response sound is on.
     */
    fun playTTSWithCoroutine(ttsData: String) {
        if (isUserOnResponseSound) {
            lifecycleScope.launch(Dispatchers.IO) {
                SpeakTextCoroutine(ttsData).run()
            }
        }
    }

    /**
     * Builds a pool of at most four streams for short media effects. The load order fixes the
     * positions in soundIds that the game uses. If any step throws, the exception is swallowed and
     * the list keeps only the ids loaded before it.
     */
    fun prepareSoundPool() {
        try {
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            soundPool = SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(4)
                .build()

            soundIds.add(
                soundPool!!.load(
                    this@PreviewMatchingActivity,
                    R.raw.match_right_clear,
                    1))
            soundIds.add(
                soundPool!!.load(
                    this@PreviewMatchingActivity,
                    R.raw.match_wrong_answer,
                    1))
            soundIds.add(
                soundPool!!.load(
                    this@PreviewMatchingActivity,
                    R.raw.match_right_answer3,
                    1))
            soundIds.add(
                soundPool!!.load(
                    this@PreviewMatchingActivity,
                    R.raw.match_click,
                    1))
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the Lottie clip on the main dispatcher inside lifecycleScope, so animator callbacks
     * and background code can call it.
     */
    fun startAnimationWithCoroutine(animation: LottieAnimationView) {
        lifecycleScope.launch(Dispatchers.Main) {
            animation.playAnimation()
        }
    }

    /**
     * All four icons are cleared first, so a list type other than 1, 2 or 3 leaves the three list
     * icons off. The bookmark state is read separately and can be on together with any list icon.
     */
    fun updateButtons(view: ItemMatchingGameBinding, wordId: Int) {
        view.imgMatchContentUncertain.isSelected = false
        view.imgMatchContentBookmark.isSelected = false
        view.imgMatchContentKnown.isSelected = false
        view.imgMatchContentUnknown.isSelected = false

        val myListForm = UserListManager.getListType(wordId)

        // 1: X 휴지통 버튼     2: ? 물음표 버튼      3: O 내가 아는 버튼
        when (myListForm) {
            1 -> view.imgMatchContentUnknown.isSelected = true
            2 -> view.imgMatchContentUncertain.isSelected = true
            3 -> view.imgMatchContentKnown.isSelected = true
        }
        view.imgMatchContentBookmark.isSelected = UserListManager.isBookmarked(wordId)
    }

    /**
     * Shows the volume or mute icon to match the current sound setting.
     */
    fun userSoundSetting() {
        if (isUserOnResponseSound) {
            binding.btnResponseSound.setImageResource(R.drawable.match_volume_btn)
        } else {
            binding.btnResponseSound.setImageResource(R.drawable.match_mute_volume_btn)
        }
    }

    /**
     * Waits 300 ms off the main thread, redraws the hearts on the main thread, then clears the
     * view model's selection, still off the main thread.
     */
    fun wrongEvent(heartCount: Int) {
        EventLogger.sendEventLog("preview_match_wrong")
        lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            withContext(Dispatchers.Main) {
                initHeart(heartCount)
            }
            viewModel.resetSelectVariable()
        }
    }

    /**
     * Keys into Prefs; renaming one makes saved settings and heart counts fall back to their
     * defaults.
     */
    companion object {
        private val USER_SETTING_RESPONSE_MATCHING_GAME = "USER_SETTING_RESPONSE_MATCHING_GAME"
        private val USER_SETTING_MYLIST_VISBIBLE = "USER_SETTING_MYLIST_VISBIBLE"
        /**
         * Left public, unlike the other keys, so the same stored count can be read outside this
         * class.
         */
        val USER_HEART_COUNT = "USER_HEART_COUNT"
        private val LAST_HEART_TIME = "LAST_HEART_TIME"
    }

}
