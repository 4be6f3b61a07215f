/*
 * Shows delivered study content for one or more categories. The fragment is chosen by each
 * category's UI type, and the activity manages the surrounding screen: navigation, unit and index
 * labels, the delivery-time label, the two-step talk flow, the difficulty and talk-type toggles, a
 * permission overlay and several one-off hints. onCreate parses the intent extra, calls
 * replaceFragment for the first category and hands the categories to DeliveryOthersViewModel. It
 * then wires the listeners, the content and step observers and the event-flow collector. Most
 * handlers read the view model's current content map, keyed by names such as "category_code",
 * "unit_code" and "ID". Events from the view model's flow come back through handleEvent, which
 * shows ads or finishes.
 */
package lib.wordbit.delivery.others

import android.animation.Animator
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.AppManager
import lib.page.core.DeliveryCategory
import lib.page.core.DeliveryDbHelper
import lib.page.core.FlowHelper
import lib.page.core.GameSupport
import lib.page.core.PlayGameState
import lib.page.core.PreferenceUtil
import lib.page.core.SeasonBannerHelper
import lib.page.core.TimeAttackOnBoardingGuideDialog
import lib.page.core.ViewAnimator
import lib.page.core.startGame
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.DeliveryTimeSettings
import lib.wordbit.databinding.ActivityDeliveryOthersBinding
import lib.wordbit.delivery.DialogSelectList
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel.DeliveryEvent
import lib.wordbit.lockservice.CongratulationReceiver
import lib.wordbit.lockservice.DeliveryAlarmReceiver
import lib.wordbit.quiz.DifficultyManager
import lib.wordbit.setting.others.DialogDeliverySetting
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * The back press is ignored, so the screen closes only through postpone, Done, a finish event or
 * an invalid UI type.
 */
class DeliveryOthersActivity : LockScreenActivity2() {

    /**
     * Created in onCreate before any listener, observer or flow collector that reads it is
     * registered.
     */
    lateinit var viewModel: DeliveryOthersViewModel
    lateinit var binding: ActivityDeliveryOthersBinding
    /**
     * Built in onCreate and released and cleared in onDestroy; playRightSound does nothing while
     * this or sampleId is null.
     */
    private var soundPool: SoundPool? = null
    private var sampleId: Int? = null
    /**
     * Database row for the first category in the intent; initUI reads only its "can_move" value.
     */
    private var categoryModel: Hashtable<String, String>? = null
    /**
     * Counts prev and next taps together for this activity instance. Every Nth tap requests an ad,
     * where N is the "DELIVERY_MOVE_COUNT" preference (default 2), so with the default an ad is
     * requested on taps 2, 4, 6 and so on.
     */
    private var moveCount = 0


    companion object {
        /**
         * 1000 * 60 * 60 = 3,600,000 ms.
         */
        private const val ONE_HOUR: Long = 1000.times(60).times(60)
        /**
         * 86,400,000 ms fits in an Int; bubbleSetting compares it against a Long difference, which
         * widens it.
         */
        private const val ONE_DAY: Int = 1000.times(60).times(60).times(24)

        /**
         * KEY_DAILY_OTHERS and KEY_FRAGMENT name intent extras that hold JSON; the lottie, message
         * and common-mistakes keys name PreferenceUtil counters and timestamps.
         */
        private const val KEY_DAILY_OTHERS = "DAILY_OTHERS"
        private const val KEY_FRAGMENT = "FRAGMENT"
        private const val KEY_LOTTIE_TIME = "LOTTIE_TIME"
        private const val KEY_MESSAGE_TIME = "MESSAGE_TIME"
        private const val KEY_MESSAGE_LAST_TIME = "MESSAGE_LAST_TIME"
        private const val KEY_SHOW_GAME_TOOLTIP_COUNT = "SHOW_GAME_TOOLTIP_COUNT"
        private const val KEY_CREATE_COUNT_FOR_WADDLE = "KEY_CREATE_COUNT_FOR_WADDLE"
        private const val KEY_CREATE_COUNT_FOR_COMMON_MISTAKES =
            "KEY_CREATE_COUNT_FOR_COMMON_MISTAKES"

        /** Launch counter of the games' tooltip on the preview game (same key as the delivery's). */
        const val HELP_TOOL_TIP_COUNT = KEY_SHOW_GAME_TOOLTIP_COUNT
        /** The delivery settings count intervals in hours. */
        const val DEFAULT_TIME_UNIT: Long = ONE_HOUR

        // 어떤 UI를 그려줄것인가
        const val UI_TYPE_1 = 1
        /**
         * Matched against DeliveryCategory.uiType in replaceFragment to pick the fragment; any
         * value outside 1 to 5 shows a toast and finishes the activity.
         */
        const val UI_TYPE_2 = 2
        const val UI_TYPE_3 = 3
        const val UI_TYPE_4 = 4
        const val UI_TYPE_5 = 5

        // 카테고리 종류
        const val TODAY_FUN = 1
        /**
         * These codes are compared with the numeric value of the content's "category_code"; in
         * this class only TODAY_TALK (3) changes behaviour, turning on the two-step flow and the
         * talk controls.
         */
        const val TODAY_TALK = 3
        const val TODAY_PATTERN = 2
        const val TODAY_FOUR_WORD_KNOW =4
        const val TODAY_FOUR_WORD_NAME =5
        const val TODAY_IDIOM = 6
        const val TODAY_MIMETIC = 7
        const val TODAY_PROVERB = 8
        const val TODAY_LOVE = 10
        const val NEW_WORD = 12

        // step
        private const val STEP_ONE = 1
        /**
         * STEP_ONE is the question stage and STEP_TWO the answer stage; onNextOrDone compares the
         * step with the literal 1, so STEP_ONE has to keep that value.
         */
        private const val STEP_TWO = 0

        /**
         * The companion getters expose the private keys and values to other classes without making
         * the constants public.
         */
        fun getCreateCountForCommonMistakesKey(): String {
            return KEY_CREATE_COUNT_FOR_COMMON_MISTAKES
        }

        fun getCreateCountForWaddleKey(): String {
            return KEY_CREATE_COUNT_FOR_WADDLE
        }

        fun getDailyOthersKey(): String {
            return KEY_DAILY_OTHERS
        }

        fun getFragmentKey(): String {
            return KEY_FRAGMENT
        }

        /** The delivery menu opens one category with the same extra as a notification. */
        fun getExtraCategoryKey(): String {
            return KEY_FRAGMENT
        }

        fun getLottieTimeKey(): String {
            return KEY_LOTTIE_TIME
        }

        fun getMessageLastTimeKey(): String {
            return KEY_MESSAGE_LAST_TIME
        }

        fun getMessageTimeKey(): String {
            return KEY_MESSAGE_TIME
        }

        fun getShowGameTooltipCountKey(): String {
            return KEY_SHOW_GAME_TOOLTIP_COUNT
        }

        fun getOneHourMillis(): Long {
            return ONE_HOUR
        }

        /**
         * Returned as an Int, the same type as the constant.
         */
        fun getOneDayMillis(): Int {
            return ONE_DAY
        }

        fun getStepOne(): Int {
            return STEP_ONE
        }

        fun getStepTwo(): Int {
            return STEP_TWO
        }

        fun getTodayTalk(): Int {
            return TODAY_TALK
        }
    }

    /**
     * Only the next arrow is mirrored for right-to-left layouts; the prev button keeps its
     * orientation.
     */
    private fun applyTheme() {
        if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.btnNext.scaleX = -1.0f
        }
    }

    /**
     * Receives every event collected by registerFlow. A native-ad event builds an action name; for
     * example, category code 3 with suffix "move" gives "delivery_3_move", which matches a name
     * preloaded in replaceFragment. A finish event logs and closes the screen, either directly or
     * after the ad callback when showAd is set.
     */
    fun handleEvent(event: DeliveryEvent) {
        if (event is DeliveryEvent.NativeAdEvent) {
            val action = buildString {
                // A blank suffix gives "delivery_<code>". Otherwise the name is
                // "delivery_<code>_<suffix>". After the ad, AdPreloadHandler goes on.
                if (event.suffix.isNotBlank()) {
                    append("delivery_").append(event.categoryCode).append('_').append(event.suffix)
                } else {
                    append("delivery_").append(event.categoryCode)
                }
            }
            CLog.e("ADLOG", "action : $action")
            // A null result from the ad callback is passed on as an empty string.
            showNativeAd(action) { AdPreloadHandler(event, this)(it ?: "") }
        } else if (event is DeliveryEvent.FinishEvent) {
            EventLogger.sendEventLog("delivery_${event.categoryCode}_finish")
            // With showAd set, finish runs only from the ad's completion callback.
            if (event.showAd) {
                showNativeAd("delivery_${event.categoryCode}") {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Called from onCreate after registerFlow and before observeView; every handler needs binding
     * and viewModel to be initialised already.
     */
    private fun initListener() {
        with(ViewExtensions) {
            // Postpone logs with the current category code, notifies CongratulationReceiver and
            // sets RESULT_CANCELED before closing the task's activities with finishAffinity.
            binding.containerBottom.sliderThumb.onThrottleClick {
                EventLogger.sendEventLog("delivery_other_bottom_close")
                EventLogger.sendEventLog("delivery_${viewModel.getContent().value?.get("category_code")}_postpone")
                EventLogger.sendEventLog("action_slide_postpone")
                CongratulationReceiver.onDeliveryPostponed()
                setResult(Activity.RESULT_CANCELED)
                finishAffinity()
            }

            // Next and Done share onNextOrDone; which of the two is visible is decided by the step
            // observer in dialogStepObserve.
            binding.containerBottom.txtBtnNext.onThrottleClick {
                onNextOrDone()
            }

            binding.containerBottom.btnPlayGame.onThrottleClick {
                startGame(this@DeliveryOthersActivity)
                EventLogger.sendEventLog("start_game_from_deliveryothers")
            }

            // Acts only while the hosted fragment is a DeliveryTalkFragment. The stored talk type
            // is increased by one and wraps from the random pattern back to easy; an unset value
            // reads as easy.
            binding.btnTalkType.setOnClickListener{
                val fragment = supportFragmentManager.findFragmentById(binding.containerFragment.id) as? DeliveryTalkFragment
                if (fragment != null){
                    CLog.d("DEVLOG","선택됨")
                    val talkType = PreferenceUtil.getInt(DeliveryTalkFragment.getKeyTalkType(),DeliveryTalkFragment.getPatternEasy())
                    if (talkType == DeliveryTalkFragment.getPatternRandom()) {
                        PreferenceUtil.setInt(DeliveryTalkFragment.getKeyTalkType(),DeliveryTalkFragment.getPatternEasy())
                    } else {
                        PreferenceUtil.setInt(DeliveryTalkFragment.getKeyTalkType(),talkType + 1)
                    }
                    // The icon and the fragment's button are refreshed only after the new type is
                    // stored, so both read the updated preference.
                    setTalkIcon()
                    fragment.updateDifficultyButton()

                }
            }

            // Tapping the unit header opens the unit picker, which changes the unit through the
            // view model.
            binding.containerUnit2.setOnClickListener {
                showSelection()
            }

            // Opens the delivery-settings dialog; once settings are saved, the delivery-time label
            // is refreshed for the current category.
            binding.btnSetting.setOnClickListener{
              dialogDissmissListener()
            }

            // 뒤로가기 버튼
            binding.btnPrev.setOnClickListener {
                val category_code = viewModel.getContent().value?.get("category_code")
                EventLogger.sendEventLog("delivery_btn_prev")
                EventLogger.sendEventLog("delivery_${category_code}_btn_prev")
                viewModel.loadPrevIndex()
                moveCount++
                if (moveCount > 0 && moveCount % PreferenceUtil.getInt("DELIVERY_MOVE_COUNT", 2) == 0) {
                    viewModel.requestAd()
                }
            }
            // 다음 버튼
            binding.btnNext.setOnClickListener {
                val category_code = viewModel.getContent().value?.get("category_code")
                EventLogger.sendEventLog("delivery_btn_next")
                EventLogger.sendEventLog("delivery_${category_code}_btn_next")
                viewModel.loadNextIndex()
                CLog.e("MoveCount: $moveCount")
                moveCount++
                if (moveCount > 0 && moveCount % PreferenceUtil.getInt("DELIVERY_MOVE_COUNT", 2) == 0) {
                    viewModel.requestAd()
                }

            }
            // Works only for the talk fragment. Difficulty cycles EASY to NORMAL to HARD and back
            // to EASY; any other level is written back unchanged. The icons and the fragment's
            // button are then redrawn from the stored level.
            binding.layoutButtonDifficulty.setOnClickListener {
                val fragment = supportFragmentManager.findFragmentById(binding.containerFragment.id)
                if (fragment is DeliveryTalkFragment) {
                    val currentDifficulty = DifficultyManager.getDifficulty()
                    val newDifficulty = when (currentDifficulty) {
                        DifficultyManager.DifficultyLevel.EASY -> DifficultyManager.DifficultyLevel.NORMAL
                        DifficultyManager.DifficultyLevel.NORMAL -> DifficultyManager.DifficultyLevel.HARD
                        DifficultyManager.DifficultyLevel.HARD -> DifficultyManager.DifficultyLevel.EASY
                        else -> currentDifficulty
                    }

                    DifficultyManager.setDifficulty(newDifficulty)

                    updateDifficultyViews()
                    fragment.updateDifficultyButton()
                }
            }
            binding.containerBottom.txtBtnDone.onThrottleClick { onNextOrDone()}
            // The game button and the PlayGameState collector below are both gated by the same
            // GameSupport check on the app name.
            binding.containerBottom.btnPlayGame.isVisible = GameSupport.isSupported(AppManager.getConstants().appName)

            if(GameSupport.isSupported(AppManager.getConstants().appName)){
                lifecycleScope.launch {
                    // flowWithLifecycle collects only while the activity is at least started; any
                    // positive value replays the button animation, and collectLatest drops work
                    // for values that have been replaced by newer ones.
                    PlayGameState.getFlow().flowWithLifecycle(this@DeliveryOthersActivity.lifecycle)
                        .collectLatest {
                            if (it > 0) {
                                binding.containerBottom.btnPlayGame.playAnimation()
                            }
                        }
                }
            }
        }

    }

    /**
     * Called by both Next and Done. A missing category code falls back to "1" for the notification
     * and talk checks.
     */
    private fun onNextOrDone() {
        val category_code: String = viewModel.getContent().value?.get("category_code") ?: "1"
        if (intent.getBooleanExtra("from_noti", false)) {
            // The notification log uses "null" instead of "1" when the code is missing.
            val category_code = viewModel.getContent().value?.get("category_code") ?: "null"
            EventLogger.sendEventLog("noti_delivery_done_$category_code")
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels that category's notification, whose id is the base id plus the code; code 3
        // gives base + 3, and a non-numeric code gives base + 0.
        notificationManager.cancel(
            DeliveryAlarmReceiver.getNotificationIdBase() + (category_code.toIntOrNull() ?: 0)
        )

        // For the talk category at step 1, the first press plays the wrong-answer overlay instead
        // of finishing. The step becomes STEP_TWO only when that animation ends, and the next
        // press reaches categoryDone.
        if (category_code.toIntOrNull() == getTodayTalk()) {
            if (viewModel.getStep().value == 1) {
                talkNextStepTwo(false)
                return
            }
        }

        viewModel.categoryDone()
    }

    /**
     * The done listener is attached after show(), so it is in place before the user can save
     * anything in the dialog.
     */
    fun dialogDissmissListener() {
        val dailySettingBottomFragment = DialogDeliverySetting()
        dailySettingBottomFragment.show(
            supportFragmentManager,
            "DialogSettingReview"
        )
        dailySettingBottomFragment.setSettingDoneListener {
            viewModel.getContent().value?.let {
                val category_code = it.get("category_code")
                category_code?.let { category_code ->
                    val table = DeliveryTimeSettings.getInstance().getSetting(category_code)
                    binding.txtDeliveryTime.text = table["default_time"]
                    CLog.d("DEVLOG","table $table ")
                }
            }
        }
    }

    /**
     * Each event from the view model's flow goes to handleEvent for as long as FlowHelper keeps
     * the collection running with this lifecycle.
     */
    private fun registerFlow() {
        FlowHelper.launchOnLifecycle(this) {
            viewModel.getFlowEvent().collect {
                handleEvent(it)
            }
        }
    }

    /**
     * Redraws the screen for each new content map; null content is ignored. The source is logged
     * as auto when the daily-others extra is present and as user otherwise.
     */
    fun observeView() {
        viewModel.getContent().observe(this, Observer { content ->
            if (content == null) {
                return@Observer
            }

            val category_code = content["category_code"]

            if(intent.hasExtra(getDailyOthersKey())) {
                EventLogger.sendEventLog("delivery_${category_code}_from_auto")
            } else {
                EventLogger.sendEventLog("delivery_${category_code}_from_user")
            }

            category_code?.let { category_code ->
                val table = DeliveryTimeSettings.getInstance().getSetting(category_code)
                binding.txtDeliveryTime.text = table["default_time"]
            }

            binding.txtCategoryTitle.text = content["category_name"]

            CLog.d("DEVLOG","table $content")

            // The item's position comes from DeliveryDbHelper using the unit code and the item ID,
            // and defaults to 0. An index of 4 with "item_count_unit" "20" shows "4/20".
            val index = DeliveryDbHelper.getInstance().getItemIndex(content["unit_code"]?.toIntOrNull(), content["ID"]?.toIntOrNull()) ?: 0
            // A missing "unit_is_show" value counts as "1", so the unit header is shown by
            // default.
            if ((content["unit_is_show"] ?: "1") == "1") {
                binding.containerUnit.isVisible = true
                binding.txtUnitIndex.isVisible = false
                binding.txtUnitTitle.text = content["unit_name"]
                binding.txtUnitCount.text = "$index/${content["item_count_unit"] ?: ""}"

                // The hint animation plays while the stored count is not 2, and each play adds
                // one, so from a fresh count it plays twice and then stops.
                val times = PreferenceUtil.getInt(getLottieTimeKey(), 0)
                if (times != 2) {
                    startLottie()
                    PreferenceUtil.setInt(getLottieTimeKey() ,times + 1)
                }

            } else {
                binding.containerUnit.isVisible = false
                binding.txtUnitIndex.isVisible = true
                // Without a date the label shows the index and total; with a date, the stored date
                // text is placed after the current year and a dash.
                if (content["date"].isNullOrEmpty()) {
                    binding.txtUnitIndex.text =
                        "${index}/${content["item_count_unit"] ?: ""}"
                } else {
                    val currentDate = SimpleDateFormat("yyyy-").format(Date())
                    binding.txtUnitIndex.text = "$currentDate${content["date"]}"
                }
            }
            // 오늘의 대화 버튼
            if (category_code?.toIntOrNull()  == getTodayTalk()){
                dialogStepObserve()
                setTalkIcon()
            }else{
                binding.layoutButtonDifficulty.isVisible = false
                binding.btnTalkType.isVisible = false
            }

        })
    }

    /**
     * A "can_move" of 1 shows prev and next. Any other integer makes them invisible while keeping
     * their layout space, and a non-numeric value shows them. A null model or a missing key leaves
     * the layout's default.
     */
    fun initUI() {
        categoryModel?.let {
            it["can_move"]?.let { canMove ->
                try {
                    if (canMove.toInt() == 1) {
                        binding.btnPrev.isVisible = true
                        binding.btnNext.isVisible = true
                    } else {
                        binding.btnPrev.isInvisible = true
                        binding.btnNext.isInvisible = true
                    }
                } catch (e: Exception) {
                    binding.btnPrev.isVisible = true
                    binding.btnNext.isVisible = true
                }
            }
        }
    }

    /**
     * The order matters: binding and viewModel first, then the intent parsing, which sets
     * categoryModel and the first fragment, before initUI and the listeners and observers that
     * read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_delivery_others)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DeliveryOthersViewModel::class.java)

        // 소리
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // A media-usage pool for the correct-answer sound played by playRightSound.
        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .build()
        sampleId = soundPool?.load(this, R.raw.sample_correct01, 1)


        // The daily extra is a JSON list. The first category picks the fragment and categoryModel,
        // and the whole list goes to the view model. An empty list sets neither a fragment nor
        // categoryModel.
        if (intent.hasExtra(getDailyOthersKey())) {
            val jsonString = intent.getStringExtra(getDailyOthersKey())
            val type = object : TypeToken<List<DeliveryCategory>>() {}.type
            val others: List<DeliveryCategory> = Gson().fromJson(jsonString, type)
            others.getOrNull(0)?.let {
                categoryModel = DeliveryDbHelper.getInstance().getCategory(it.categoryCode)
                replaceFragment(it)
            }
            viewModel.initOthers(others)
        } else if (intent.hasExtra(getFragmentKey())) {
            // The single-category extra is one JSON object; it is also passed to the view model as
            // a one-element list.
            val jsonString = intent.getStringExtra(getFragmentKey())
            jsonString.let {
                val category =  Gson().fromJson(it, DeliveryCategory::class.java)
                categoryModel = DeliveryDbHelper.getInstance().getCategory(category.categoryCode)
                replaceFragment(category)
                viewModel.initOthers(listOf(category))
                if(intent.getBooleanExtra("from_noti",false)){
                    EventLogger.sendEventLog("noti_delivery_start_${category.categoryCode}")
                }
            }
        }

        updateDifficultyViews()
        initUI()
        applyTheme()
        registerFlow()
        initListener()
        observeView()
        // 배너 이동
        updateBannerBottom(binding.fieldRoot, binding.adView.root.id, binding.fieldContent.id)

        bubbleSetting()

        // The tooltip counter only counts up. Counts 0 to 2 just increase it, counts 3 to 5 show
        // the tooltip for 3 seconds and then increase it, and from 6 on it only increases. The
        // pulse view is always hidden when games are supported.
        if (GameSupport.isSupported(AppManager.getConstants().appName)) {
            lifecycleScope.launch {
                val tryCountForCommonMistakes = PreferenceUtil.getInt(getCreateCountForCommonMistakesKey(), 0)

                binding.containerBottom.pulse.isVisible = false

                if (tryCountForCommonMistakes !in 3..5) {
                    PreferenceUtil.setInt(
                        getCreateCountForCommonMistakesKey(),
                        tryCountForCommonMistakes + 1
                    )
                    return@launch
                }

                binding.containerBottom.tooltip.isVisible = true

                // The wait runs on Dispatchers.Default. The finally block hides the tooltip even
                // when the scope is cancelled, because NonCancellable lets the withContext call
                // run in a cancelled coroutine.
                try {
                    withContext(Dispatchers.Default) {
                        delay(3000)
                    }
                } catch (e: CancellationException) {
                    // cancellation still counts as a shown tooltip
                } finally {
                    withContext(NonCancellable) {
                        binding.containerBottom.tooltip.isVisible = false
                    }
                }

                // No suspension follows, so this write also runs after a caught cancellation.
                PreferenceUtil.setInt(
                    getCreateCountForCommonMistakesKey(),
                    tryCountForCommonMistakes + 1
                )
            }
        }
        TimeAttackOnBoardingGuideDialog.show()
        checkPhoneCallPermission()

        // The four callbacks show the banner, hide it, wire its close button and wire a tap on the
        // banner itself.
        SeasonBannerHelper.observe(lifecycleScope, this, {
            binding.gameTimeAttackNewSeasonBanner.root.isVisible = true
        }, {
            binding.gameTimeAttackNewSeasonBanner.root.isVisible = false
        }, {
            // 닫기 버튼 클릭 이벤트 처리
            with(ViewExtensions) {
                binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick(SeasonBannerCloseListener(this@DeliveryOthersActivity))
            }
        }, {
            // 배너 클릭 이벤트 처리
            with(ViewExtensions) {
                binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick(SeasonBannerClickListener(this@DeliveryOthersActivity))
            }
        })
    }

    /**
     * The pool is released after super.onDestroy and then set to null, so a later playRightSound
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPool?.release()
        soundPool = null
    }

    /**
     * Every finish call, including those from handleEvent and replaceFragment, replaces any
     * earlier result with RESULT_OK and "delivery_done" set to true.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("delivery_done", true)     //데이터 담기
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onBackPressed() {
        // DO NOTHING
    }

    /**
     * Without the overlay permission, the restriction overlay appears on every resume unless the
     * one-time pass is set. The pass is used up on that resume, and closing the overlay sets it
     * again. A remaining count of 1 picks the single-permission text; otherwise the two-permission
     * text is used.
     */
    override fun onResume() {
        super.onResume()
        val utils = Utils
        if (!utils.hasOverlay(this)) {
            if (PreferenceUtil.getBoolean("ONETIME_FREE_PASS", false)) {
                PreferenceUtil.setBoolean("ONETIME_FREE_PASS", false)
                return
            }

            //NO PERMISSION MSG
            EventLogger.sendEventLog("show_restrict")
            binding.fieldRestrictMode.root.isVisible = true
            binding.fieldRestrictMode.textDesc.text =
                if (utils.remainPermissionCount(this) == 1) getString(R.string.txt_limit_mode_desc)
                else getString(R.string.txt_limit_mode_two_desc)
            with(ViewExtensions) {
                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(DeliveryOthersActivity::class.java.name)
                }
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    PreferenceUtil.setBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.isVisible = false
                    startPermissionRequest(DeliveryOthersActivity::class.java.name)
                }
            }
        } else {
            // With the permission granted, the overlay is hidden again in case an earlier resume
            // showed it.
            binding.fieldRestrictMode.root.isVisible = false
        }
    }


    /**
     * Logs a leave event with the current category code when the user sends the screen to the
     * background; nothing is logged before content exists.
     */
    override fun onUserLeaveHint() {
        CLog.e("onUserLeaveHint")

        val content = viewModel.getContent().value
        if (content != null) {
            EventLogger.sendEventLog("delivery_leave_${content["category_code"]}")
        }
    }

    /**
     * Preloads the two ad names that handleEvent later builds for this category. The UI type picks
     * the fragment; type 2 sets STEP_ONE before the talk fragment is attached. The commits allow
     * state loss, so they also go through after the state has been saved.
     */
    fun replaceFragment(data: DeliveryCategory) {
        preloadAd("delivery_${data.categoryCode}")
        preloadAd("delivery_${data.categoryCode}_move")

        if (data.uiType == UI_TYPE_1) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerFragment.id, DeliveryFunFragment())
                .commitAllowingStateLoss()
        } else if (data.uiType == UI_TYPE_2) {
            // text
            viewModel.setStep(STEP_ONE)
            supportFragmentManager.beginTransaction()
                .replace(binding.containerFragment.id, DeliveryTalkFragment())
                .commitAllowingStateLoss()
        } else if (data.uiType == UI_TYPE_3) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerFragment.id, DeliveryPatternFragment())
                .commitAllowingStateLoss()
        } else if (data.uiType == UI_TYPE_4) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerFragment.id, DeliveryFourWordFragment())
                .commitAllowingStateLoss()
        } else if (data.uiType == UI_TYPE_5) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerFragment.id, DeliveryIdiomFragment())
                .commitAllowingStateLoss()
        } else {
            // An unknown UI type shows a toast and closes the screen through the overridden
            // finish.
            ToastUtil2.message("올바르지 않은 접근입니다.")
            finish()
        }

    }

    /**
     * Plays only in normal ringer mode, so silent and vibrate modes get no sound.
     */
    private fun playRightSound() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL)
            sampleId?.let {
                soundPool?.play(it, 1f, 1f, 1, 0, 1f)
            }
    }

    /**
     * Needs a numeric category code, a category name and a numeric unit code; if any is missing,
     * no dialog is shown. A non-null result when the dialog is dismissed switches the unit through
     * the view model.
     */
    private fun showSelection() {
        EventLogger.sendEventLog("delivery_show_selection")
        viewModel.getContent().value?.let { content ->
            val categoryId = content["category_code"]?.toIntOrNull()
            val categoryTitle = content["category_name"]
            val unit = content["unit_code"]?.toIntOrNull()
            if (categoryId == null || categoryTitle == null || unit == null) {
                return
            }

            DialogSelectList.create(
                categoryId,
                categoryTitle,
                unit
            ).apply {
                this.addDismissListener {
                    if (it != null) {
                        viewModel.onUnitChanged(it)
                    }
                }
            }.show(supportFragmentManager, "DialogSelection")
        }
    }

    /**
     * Step 1 shows Next, the talk-type button and the difficulty buttons; any other step shows
     * only Done.
     */
    fun dialogStepObserve() {
            viewModel.getStep().observe(this, Observer {
                binding.containerBottom.txtBtnDone.isVisible = it != STEP_ONE
                binding.containerBottom.txtBtnNext.isVisible = it == STEP_ONE
                binding.btnTalkType.isVisible = it == STEP_ONE
                binding.layoutButtonDifficulty.isVisible = it == STEP_ONE
            })
    }

    /**
     * A correct answer loads the O animation with the right-answer colour and plays the sound; a
     * wrong answer loads the X animation with the wrong-answer colour. Playback starts once the
     * composition has loaded.
     */
    fun talkNextStepTwo(jungdap: Boolean) {
        CLog.d("DEVLOG","다음단계로 넘어가기")
        CLog.d("DEVLOG","맞췄나요 ? $jungdap")
        binding.layoutLottieTalk.isVisible = true
        if (jungdap) {
            binding.lottieTalk.setAnimation(R.raw.ox1_o)
            binding.lottieBg.setBackgroundResource(R.color.talk_right)
            playRightSound()
        } else {
            binding.lottieTalk.setAnimation(R.raw.ox1_x)
            binding.lottieBg.setBackgroundResource(R.color.talk_wrong)
        }
        binding.lottieTalk.addLottieOnCompositionLoadedListener {

            binding.lottieTalk.playAnimation()
        }

        // Next stays unclickable until the overlay animation ends, so the overlay can't be started
        // twice mid-animation.
        binding.containerBottom.txtBtnNext.isClickable = false

        binding.lottieTalk.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The end of the animation moves the step to STEP_TWO, which makes the observer swap
            // Next for Done. The listeners are removed so a later call does not add a second
            // handler.
            override fun onAnimationEnd(animation: Animator) {
                viewModel.setStep(STEP_TWO)
                binding.layoutLottieTalk.isVisible = false
                binding.lottieTalk.removeAllAnimatorListeners()
                binding.containerBottom.txtBtnNext.isClickable = true
            }

            // A cancelled animation re-enables Next but leaves the step and the overlay unchanged.
            override fun onAnimationCancel(animation: Animator) {
                binding.lottieTalk.removeAllAnimatorListeners()
                binding.containerBottom.txtBtnNext.isClickable = true
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * All three filters are cleared first, so only the icon for the stored level is tinted; a
     * level outside the three leaves all icons plain.
     */
    private fun updateDifficultyViews() {
        binding.iconDifficultyEasy.clearColorFilter()
        binding.iconDifficultyNormal.clearColorFilter()
        binding.iconDifficultyHard.clearColorFilter()

        when (DifficultyManager.getDifficulty()) {
            DifficultyManager.DifficultyLevel.EASY -> {
                binding.iconDifficultyEasy.setColorFilter(resources.getColor(R.color.statistics_bar_color, null))
            }
            DifficultyManager.DifficultyLevel.NORMAL -> {
                binding.iconDifficultyNormal.setColorFilter(resources.getColor(R.color.statistics_bar_color, null))
            }
            DifficultyManager.DifficultyLevel.HARD -> {
                binding.iconDifficultyHard.setColorFilter(resources.getColor(R.color.statistics_bar_color, null))
            }
            else -> {}
        }
    }

    /**
     * Earlier listeners are removed before a new LottieAnimatorListener is added, so repeated
     * calls do not stack handlers; the listener receives a play counter starting at 1.
     */
    fun startLottie() {
        val playCount = Ref.IntRef().apply { element = 1 }
        binding.lottieView.isVisible = true
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.playAnimation()
        binding.lottieView.addAnimatorListener(LottieAnimatorListener(playCount, this))
    }

    /**
     * Playback starts only if the animation is not already running, so repeated show calls do not
     * restart it; hiding pauses it.
     */
    fun showScrollLottie(visible: Boolean) {
        if (visible) {
            binding.lottieScroll.isVisible = true
            if (binding.lottieScroll.isAnimating == false) {
                binding.lottieScroll.playAnimation()
            }
        } else {
            binding.lottieScroll.isVisible = false
            binding.lottieScroll.pauseAnimation()

        }
    }

    /**
     * Maps the stored talk type, which reads 0 when unset, to one of three icons; a value that
     * matches none of them leaves the current icon unchanged.
     */
    fun setTalkIcon() {
        val currentTalkType = PreferenceUtil.getInt(DeliveryTalkFragment.getKeyTalkType(), 0)
        val random = DeliveryTalkFragment.getRandom()
        when (currentTalkType) {
            random -> {
                binding.imgTalkType.setImageResource(R.drawable.icon_talk_up)
            }
            DeliveryTalkFragment.getPatternEasy() -> {
                binding.imgTalkType.setImageResource(R.drawable.icon_talk_down)
            }
            DeliveryTalkFragment.getPatternRandom() -> {
                binding.imgTalkType.setImageResource(R.drawable.random_icon)
            }
        }
    }

    /**
     * The bubble is always shown while the count is 0. After that it is hidden once it has been
     * shown 3 times or was last shown within 24 hours; a count of 1 shown 30 hours ago shows
     * again, while one shown 10 hours ago does not. Showing stores the new count and time and
     * hides the bubble after 3 seconds.
     */
    fun bubbleSetting(){
        val messageTime = PreferenceUtil.getInt(getMessageTimeKey(), 0)
        val messageLastTime = PreferenceUtil.getLong(getMessageLastTimeKey(), 0L)
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - messageLastTime
        CLog.d("DEVLOG","KEY_MESSAGE_TIME = $messageTime")
        CLog.d("DEVLOG","diff = $diff")
        if (messageTime != 0 && (messageTime >= 3 || diff <= ONE_DAY)){
            binding.messageLayout.isVisible = false
            return
        }
        binding.messageLayout.isVisible = true
        PreferenceUtil.setInt(getMessageTimeKey(),messageTime+1)
        PreferenceUtil.setLong(getMessageLastTimeKey(),currentTime)
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)
            binding.messageLayout.isVisible = false
        }
    }

    /**
     * fillAfter keeps the view in its final faded-in state, and startOffset delays the start by
     * the given milliseconds; the memo field is shown right away.
     */
    fun animateShowTodayRecord(view: View, delay: Long) {
        val fadeInAnim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.show_today_record)
        fadeInAnim.fillAfter = true
        fadeInAnim.startOffset = delay
        view.animation = fadeInAnim
        view.startAnimation(fadeInAnim)
        ViewAnimator.show(binding.layoutBubbleToday.fieldMyMemo, 0L)
    }

    /**
     * The bubble root is set to GONE only when the fade-out ends, so the animation stays visible
     * until then; the memo field is hidden at once.
     */
    fun animateDisappearTodayRecord(view: View, delay: Long) {
        val fadeOutAnim = AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.disappear_today_record)
        fadeOutAnim.fillAfter = true
        fadeOutAnim.startOffset = delay

        view.animation = fadeOutAnim
        view.startAnimation(fadeOutAnim)

        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.layoutBubbleToday.root.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        ViewAnimator.hide(binding.layoutBubbleToday.fieldMyMemo, 0L)
    }

    /**
     * Plain accessors for the private state, for code outside this class.
     */
    fun getCategoryModel(): Hashtable<String, String>? {
        return categoryModel
    }

    fun getMoveCount(): Int {
        return moveCount
    }

    fun getSampleId(): Int? {
        return sampleId
    }

    fun getSoundPool(): SoundPool? {
        return soundPool
    }

    fun setCategoryModel(categoryModel: Hashtable<String, String>?) {
        this.categoryModel = categoryModel
    }

    fun setMoveCount(moveCount: Int) {
        this.moveCount = moveCount
    }

    fun setSampleId(sampleId: Int?) {
        this.sampleId = sampleId
    }

    fun setSoundPool(soundPool: SoundPool?) {
        this.soundPool = soundPool
    }
}
