/*
 * Builds the settings screen from one inflated view binding and hands that binding to a set of
 * section sub-controllers, while the activity itself applies theme colors, checks remote config to
 * decide whether the AI history row appears, and manages a review popup. The CLICK_ICON intent
 * extra picks the mode. With it, the popup shows review items and today/yesterday counts, with a
 * lock-screen button in place of the close button. Without it, the popup stays hidden and a
 * "close_setting" ad is preloaded. onResume refreshes counts, the open-ad status label, permission
 * warnings and a pending theme dialog. Event-bus subscribers keep the ad label and learn counts
 * current. Back press reads the same extra to choose between showing that native ad before
 * returning to the lock screen and starting the lock screen directly.
 */
package lib.wordbit.setting

import android.Manifest
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import lib.page.core.AdController
import lib.page.core.AdOpenEvent
import lib.page.core.AppInfoSub
import lib.page.core.AppManager
import lib.page.core.CountRefreshEvent
import lib.page.core.DialogThemeListener
import lib.page.core.GeneralSub
import lib.page.core.ItemStore
import lib.page.core.OthersSub
import lib.page.core.Prefs
import lib.page.core.PronunciationSub
import lib.page.core.StringCheck
import lib.page.core.SupportSub
import lib.page.core.getAppContext
import lib.page.core.getNumberingTextForPopup
import lib.page.core.toPopupText
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.aichat.data.model.FirebasePromptModel
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.ReviewRepository
import lib.wordbit.data.user.UserPrefs
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.databinding.PopupReviewItemBinding
import lib.wordbit.setting.general.DialogTheme
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : LockScreenActivity2() {
    /**
     * Shared with every sub-controller and the adapter's host. It is assigned first in onCreate,
     * before getPopup, applyTheme or any sub-controller reads it.
     */
    lateinit var binding: ActivitySettingBinding

    lateinit var mDeliverySub: DeliverySub
    lateinit var mLearnInfoSub: LearnInfoSub
    lateinit var mSelectMode: SelectModeSub
    lateinit var mSupportSub: SupportSub

    lateinit var mGeneralSub: GeneralSub

    lateinit var mPronunciationSub: PronunciationSub
    lateinit var mOthersSub: OthersSub
    lateinit var mAppInfoSub: AppInfoSub

    val TAG = "asmith"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.applyDarkStatusBar(this)
        CLog.e("onCreate")


        // Inflating and setting the content view must come first, because every later step in
        // onCreate reads views through binding.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // getPopup reads CLICK_ICON and sets which of the popup or close button is visible. In the
        // non-icon path it also starts preloading the ad that onBackPressed later shows.
        getPopup()
        applyTheme()
        initListener()

        // Each section controller receives the same binding. mLearnInfoSub must exist before
        // onResume runs, since onResume calls it unconditionally.
        mDeliverySub = DeliverySub(binding)
        mLearnInfoSub = LearnInfoSub(binding)
        mSelectMode = SelectModeSub(binding)
        mSupportSub = SupportSub(binding)


        mGeneralSub = GeneralSub(binding)
        // Opening the dialog from the row passes reset false, unlike the intent-triggered path in
        // onResume.
        binding.itemTheme.root.onThrottleClick {
            showDialogTheme(false)
        }

        mPronunciationSub = PronunciationSub(binding)
        mOthersSub = OthersSub(binding)
        mAppInfoSub = AppInfoSub(binding)

        // The invite banner is shown only when the app name from the constants passes the
        // game-invite check.
        binding.itemGameInviteBanner.visibility =
            if (StringCheck.isGameInviteApp(AppManager.getConstants().appName))
                View.VISIBLE
            else
                View.GONE

        // The AI history entry is shown only when a prompt config exists for this app
        lifecycleScope.launch(Dispatchers.IO) {
            // The remote config is fetched and activated before reading. Any throwable, such as a
            // network or JSON parse failure, makes the result false and hides the row.
            val enabled =
                try {
                    val rc = FirebaseRemoteConfig.getInstance()
                    withContext(Dispatchers.IO) { rc.fetchAndActivate().await() }
                    // The last package segment names the key: a package ending in ".quiz" gives
                    // appId "quiz" and key "gpt_prompt_quiz_v2".
                    val appId =
                        getAppContext().packageName.split(".").last()

                    val key =
                        "gpt_prompt_${appId}_v2"
                    val json =
                        rc.getString(key)
                    // An empty config string skips parsing and yields null, so a missing key hides
                    // the row. Gson can also return null here, which gives the same result.
                    val prompt = if (json.isNotEmpty()) Gson().fromJson(
                        json,
                        FirebasePromptModel::class.java
                    ) else null
                    prompt != null
                } catch (_: Throwable) {
                    false
                }
            // The visibility change is posted back to the main thread because views may only be
            // touched there.
            withContext(Dispatchers.Main) {
                binding.itemAiHistory.root.visibility =
                    if (enabled) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Colors the close button, lock-screen container, section headers, learn-info counts and mode
     * labels from the current theme. The invite banner gets its extra colors only under the dark
     * theme.
     */
    private fun applyTheme() {
        binding.buttonClose.background = ThemeManager.getPressedStateDrawable()
        TextUtil.applyFontFromAsset(binding.buttonClose, "font/Quicksand-Bold.ttf")

        binding.btnLockscreenContainer.setBackgroundColor(ThemeManager.getStatusBarColor())
        binding.itemBannerUnderline.setBackgroundColor(ThemeManager.getDividerListColor())

        binding.run {
            listOf(headerSelectMode, headerDelivery, headerGeneral, headerPronunciation, headerNoti, headerOverlay,
                headerOthers, headerSupport, headerAppInfo).forEach { it.setTextColor(ThemeManager.getTitleColor()) }
            // run returns the list of the four count views, so forEach colors each of them.
            fieldLearnInfo.run { listOf(textStudyCount, textUnknownCount, textUncertainCount, textLearnedCount) }
                .forEach { it.setTextColor(ThemeManager.getSettingItemSummaryColor()) }
            itemSelectMode.run { listOf(modeStudy, modeQuiz, modeCover) }.forEach { it.setTextColor(ThemeManager.getSettingItemTitleColor()) }
        }
        ThemeManager.applyItemSettingBackground(binding.itemGameInviteBanner.rootView)
        if (ThemeManager.isDarkTheme()) {
            binding.itemGameInviteBanner.applyColors()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun initListener() {
        // The close button goes through onBackPressed so it follows the same ad and lock-screen
        // logic as the system back key.
        binding.buttonClose.onThrottleClick {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // The steps below run on every resume, so counts, ad label and permission warnings reflect
        // changes made in other screens.
        AppManager.onActivityResumed(this)

        mLearnInfoSub.updateLearnLevelCount()

        adController?.setThemeColor(ThemeManager.getStatusBarColor())
        // The ad status label is shown only when the stored pref under the controller's key is
        // true. onAppOpenEvent writes to it only while it is visible.
        if (Prefs.getBoolean(
                AdController.getOpenAdStatusKey(),
                false
            )
        ) {
            binding.openAdStatus.visibility = View.VISIBLE
        } else {
            binding.openAdStatus.visibility = View.GONE
        }

        // Only on Android 12 and later. A check result of 0 is PackageManager.PERMISSION_GRANTED,
        // which hides the call alert, and any other result shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val state = ContextCompat.checkSelfPermission(
                binding.root.context,
                Manifest.permission.READ_PHONE_STATE
            )
            binding.itemCallAlert.root.visibility = if (state == 0) View.GONE else View.VISIBLE
        }

        // The battery caution is hidden only when both the required permissions are granted and
        // battery optimizations are ignored. If either check fails, it is shown.
        binding.itemCautionBattery.root.visibility = if (Utils.isRequirePermissionOK(binding.root.context)
            && isIgnoringBatteryOptimizations(this))
            View.GONE else View.VISIBLE

        // The extra is removed before the dialog opens so a later resume of the same intent does
        // not reopen it. This path passes reset true.
        getIntent()?.let {
            if (it.getBooleanExtra("SHOW_THEME_DIALOG", false)) {
                getIntent().removeExtra("SHOW_THEME_DIALOG")
                showDialogTheme(true)
            }
        }
    }


    /**
     * Maps the ad state to a label line. For example, label "open" with state 1 becomes
     * "open\nLOADED". State 2 also tells the controller the ad was shown, and any unlisted state
     * gives an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: AdOpenEvent) {
        // state: -1 idle, 0 failed, 1 loaded, 2 shown
        val msg = when (event.state) {
            0 -> "${event.label}\nFAIL"
            -1 -> "${event.label}\nIDLE"
            1 -> "${event.label}\nLOADED"
            2 -> {
                adController?.onOpenAdShown()
                "${event.label}\nSHOW"
            }
            else -> ""
        }

        if (binding.openAdStatus != null) {
            // The text is updated only while the label is visible, that is, while the pref checked
            // in onResume is on.
            if (binding.openAdStatus.visibility == View.VISIBLE) {
                binding.openAdStatus.text = msg
            }
        }
    }

    /**
     * Without CLICK_ICON, the native ad for the "close_setting" placement preloaded in getPopup is
     * shown. Returning to the lock screen and finishing happen in its completion callback. With
     * the extra, the lock screen starts at once.
     */
    override fun onBackPressed() {
        CLog.d("JDOE", "SETTING ONBACKPRESSED")
        val normal = !intent.getBooleanExtra("CLICK_ICON", false)
        if(normal) {
            showNativeAd("close_setting") {
                AppManager.returnToLockScreen(this, true)

                finish()
            }

        } else {
            AppManager.startLockScreen(this)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountRefresh(event: CountRefreshEvent) {
        mLearnInfoSub.updateLearnCount()
    }

    /**
     * Refreshes counts, reloads user settings and clears then reloads the item store before
     * recreate. The order matters: the rebuilt activity then binds every section against the
     * reloaded data.
     */
    fun resetUi() {
        mLearnInfoSub.updateLearnCount()
        mLearnInfoSub.updateLearnLevelCount()

        UserSettings.refresh()
        ItemStore.clear()
        ItemStore.reload()
        recreate()
    }

    private var isOpenAD: Boolean =false
    var canOpenAdEvent: Boolean = true

    /**
     * The pattern groups thousands: a count of 12345 becomes "12,345", with the separator taken
     * from the default locale. toInt drops any fraction or high bits of the stored value.
     */
    fun setCountText() {
        val formatter = DecimalFormat("###,###")
        val store = UserPrefs
        val todayText = formatter.format(store.getTodayCount().toInt())
        binding.popupSlideMain.todayCount.text = todayText

        val yesterDayText = formatter.format(store.getYesterdayCount().toInt())
        binding.popupSlideMain.yesterdayCount.text = yesterDayText
    }

    /**
     * Wires the review popup and the lock-screen buttons, tints the popup card, and fills the
     * review list and counts. It then shows or hides the popup, dim and close button as one group
     * based on CLICK_ICON.
     */
    fun getPopup() {
        binding.btnLockscreen.setOnClickListener {
            finish()
            AppManager.startLockScreen(this)
        }


        // SRC_IN keeps the drawable's shape and replaces its color with the status-bar color.
        binding.popupSlideMain.popupTitle.background.setColorFilter(
            PorterDuffColorFilter(
                ThemeManager.getStatusBarColor(),
                PorterDuff.Mode.SRC_IN
            )
        )
        // The uncertain hint in the empty state is shown unless the app constants hide uncertain
        // items.
        binding.popupSlideMain.emptyUncertain.visibility =
            if (!AppManager.getConstants().hideUncertain) View.VISIBLE else View.GONE

        setReviewContents()

        setCountText()
        binding.popupSlideMain.popupMain.background.setColorFilter(
            PorterDuffColorFilter(
                ThemeManager.getContentBgColor(),
                PorterDuff.Mode.SRC_IN
            )
        )
        binding.popupSlideMain.btnStart.background = ThemeManager.getStartButtonBackground()

        CLog.d("JDOE", "btnStartLockscreen :: ${binding.popupSlideMain.btnStart.visibility}")

        // Tapping the outer field dismisses both the popup and the dim layer.
        binding.popupSlideMain.mainField.setOnClickListener {
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
        }
        binding.popupSlideMain.btnStart.setOnClickListener {
            finish()
            AppManager.startLockScreen(this)
        }
        // The empty listener makes the card clickable, so taps on it are consumed and do not reach
        // the outer field's dismiss listener.
        binding.popupSlideMain.popupMain.setOnClickListener { }
        if (intent.getBooleanExtra("CLICK_ICON", false)) {
            binding.btnLockscreenContainer.visibility = View.VISIBLE
            binding.buttonClose.visibility = View.GONE
            binding.popupSlideMain.root.visibility = View.VISIBLE
            binding.popupDim.visibility = View.VISIBLE
        } else {
            binding.btnLockscreenContainer.visibility = View.GONE
            binding.buttonClose.visibility = View.VISIBLE
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
            preloadAd("close_setting")
        }
    }

    fun setReviewContents() {
        // Reads the item cap from prefs, defaulting to 3. With a nonempty result the list is
        // shown; with zero items the themed empty-state texts are shown instead.
        val limitCount = Prefs.getInt("KEY_REVIEW_POPUP_ITEM_LIMIT", 3)
        val list = ReviewRepository.getReviewItems(limitCount)
        CLog.d("JDOE", "REVIEW CONTENTS :: ${list.size}")

        when {
            list.size > 0 -> {
                binding.popupSlideMain.empty.visibility = View.GONE
                binding.popupSlideMain.listField.layoutManager = LinearLayoutManager(this)
                binding.popupSlideMain.listField.adapter = ItemAdapter(list)
                binding.popupSlideMain.listField.visibility = View.VISIBLE
            }
            else -> {
                binding.popupSlideMain.listField.visibility = View.GONE
                binding.popupSlideMain.empty.visibility = View.VISIBLE
                binding.popupSlideMain.emptyTitle.setTextColor(ThemeManager.getSettingItemTitleColor())
                binding.popupSlideMain.emptyFavorite.setTextColor(ThemeManager.getSettingItemTitleColor())
                binding.popupSlideMain.emptyUnknown.setTextColor(ThemeManager.getSettingItemTitleColor())
                binding.popupSlideMain.emptyUncertain.setTextColor(ThemeManager.getSettingItemTitleColor())
            }
        }
    }

    /**
     * Binds each review item to a popup row. Item details are looked up in ItemStore by id at bind
     * time, and the row's type code picks its title, icon and analytics stage.
     */
    inner class ItemAdapter(val list: ArrayList<ReviewRepository.ReviewItem>)
        : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ItemViewHolder {
            val binding = DataBindingUtil.inflate<PopupReviewItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.popup_review_item,
                parent, false
            )
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: ItemViewHolder,
            position: Int
        ) {
            val reviewItem = list[position]
            // If the store has no item for this id, or the item has no content, the method returns
            // without setting any of the row's views.
            val it = ItemStore.getItem(reviewItem.itemId) ?: return
            val mainItem = it.content ?: return
            CLog.d("JDOE", "POPUP ITEM :: ${it.content}")

            holder.itemBinding.run {
                val bundle = Bundle()

                // Type codes come from the companion object. UNKNOWN_UNCERTAIN and any other
                // unmatched code use the combined title and icon in the else branch.
                when (reviewItem.type) {
                    UNKNOWN -> {
                        title.setText(R.string.dialog_category_toplevel_unknown_title)

                        iconField.setImageResource(R.drawable.category_dontknow_icon)
                        iconField2.setImageResource(R.drawable.category_dontknow_icon)

                        bundle.putString("stage", "report_unknown_popup")
                    }
                    UNCERTAIN -> {
                        title.setText(R.string.dialog_category_toplevel_uncertain_title)

                        iconField.setImageResource(R.drawable.category_confused_icon)
                        iconField2.setImageResource(R.drawable.category_confused_icon)

                        bundle.putString("stage", "report_uncertain_popup")
                    }
                    FAVORITE -> {
                        title.setText(R.string.favorite_text)

                        // The bookmark drawable is tinted with the status-bar color. The same
                        // drawable instance is set on both icon views.
                        val itemDrawable =
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.category_bookmark_icon
                            )
                        itemDrawable?.setColorFilter(
                            PorterDuffColorFilter(
                                ThemeManager.getStatusBarColor(),
                                PorterDuff.Mode.SRC_IN
                            )
                        )
                        iconField.setImageDrawable(itemDrawable)
                        iconField2.setImageDrawable(itemDrawable)

                        bundle.putString("stage", "report_favorite_popup")
                    }
                    else -> {
                        title.setText(R.string.dialog_category_toplevel_unknown_uncertain_title)

                        val itemDrawable =
                            ContextCompat.getDrawable(
                                getAppContext(),
                                R.drawable.noti_category_both_icon
                            )
                        iconField.setImageDrawable(itemDrawable)
                        iconField2.setImageDrawable(itemDrawable)

                        bundle.putString("stage", "report_popup")
                    }
                }

                textMainContent.text = mainItem.toPopupText(true)
                textMainContent.setTextColor(ThemeManager.getNormalHighlightColor())

                val itemType = it.type
                textMean.setTextColor(ThemeManager.getTextNorColor())
                // WORD items cast their data to ItemDataWord and format numbered meanings. EXAM
                // items show only the first meaning, and any exception, such as an empty list, is
                // recorded to Crashlytics and leaves the text unchanged.
                when {
                    itemType === Item3.ItemType.WORD -> {
                        val found = getNumberingTextForPopup((it.data as ItemDataWord).getMeaning()).toPopupText(true)
                        textMean.text = found
                    }
                    itemType === Item3.ItemType.EXAM -> {
                        try {
                            textMean.text = it.data.getMeaning()[0]
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    else -> {
                        val found = getNumberingTextForPopup(it.data.getMeaning()).toPopupText(true)
                        textMean.text = found
                    }
                }

                // The bundle created for this bind already holds the stage. The click adds the
                // item id, icon and title before opening the detail screen, so each tap reuses
                // that same bundle.
                holder.itemBinding.root.setOnClickListener { _ ->
                    bundle.putInt("item_id", it.id)
                    bundle.putInt("icon", R.drawable.search_white)
                    bundle.putInt("title", R.string.title_review)

                    AppManager.openItemDetail(bundle)
                }
            }
        }
    }

    inner class ItemViewHolder(
        val itemBinding: PopupReviewItemBinding
    ): RecyclerView.ViewHolder(itemBinding.root)

    /**
     * reset is passed through to the dialog's listener setup. Choosing a theme saves it and
     * restarts this activity to apply it, while a null theme changes nothing.
     */
    fun showDialogTheme(reset: Boolean = false) {
        DialogTheme.newInstance().apply {
            setListener(object : DialogThemeListener {
                override fun action(theme: String?) {
                    theme?.let {
                        UserSettings.setTheme(it)
                        AppManager.restartActivity(this@SettingActivity)
                    }
                }
            }, reset)
        }.show(supportFragmentManager, "DialogTheme")
    }

    /**
     * Review type codes compared against ReviewItem.type in the adapter. No code 4 is defined
     * here.
     */
    companion object {
        const val UNKNOWN = 1
        const val UNCERTAIN = 2
        const val UNKNOWN_UNCERTAIN = 3
        const val FAVORITE = 5
    }
}
