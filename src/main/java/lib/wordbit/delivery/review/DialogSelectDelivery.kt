/*
 * Shows a dialog that gathers the app's review, matching-game, database-driven category, memo and
 * weather entries, and routes each tap to an activity, a dialog, an event or the host's callback.
 * onCreateView inflates the binding, and onViewCreated then hides disabled sections, applies theme
 * colours, wires the matching-game rows and builds category rows from DeliveryDatabase. It also
 * starts a coroutine that loads five review counts off the main thread before filling the row
 * labels. The loaded counts are kept in fields so the row click handlers can pass them to the
 * onDismiss callback. Which of the two tabs is visible is stored in Prefs and reapplied by
 * updateTabUi.
 */
package lib.wordbit.delivery.review

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lib.page.core.AppConfig
import lib.page.core.AppContext
import lib.page.core.CategoryTypeInfo
import lib.page.core.DeliveryDatabase
import lib.page.core.DisplayUtil
import lib.page.core.LocaleDateUtil
import lib.page.core.Prefs
import lib.page.core.PreviewMatchingGameEvent
import lib.page.core.ReviewSchedule
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.WeatherActivity
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.user.DeliveryCategory
import lib.wordbit.data.user.UserPrefs
import lib.wordbit.databinding.DialogSelectDeliveryBinding
import lib.wordbit.databinding.DialogSelectReviewItemBinding
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.games.ChooseGameActivity
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import lib.wordbit.userdelivery.MemoDeliveryActivity
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity
import lib.wordbit.userdelivery.UserEditActivity

/**
 * Most row handlers call dismiss() after acting. The memo setting row, the memo add buttons and
 * the weather setting row leave the dialog open.
 */
class DialogSelectDelivery: BaseCoreDialogFragment() {
    /**
     * KEY_SAVED_DELIVERY_TAB is the Prefs key that holds TAB_STUDY or TAB_DAILY, so the chosen tab
     * survives reopening the dialog.
     */
    companion object {
        const val TAB_STUDY = 0
        const val TAB_DAILY = 1
        const val KEY_SAVED_DELIVERY_TAB = "key_delivery_tab"
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: DialogSelectDeliveryBinding
    val RUNIO = Dispatchers.IO
    /**
     * Called with a review period code and a count. The close button passes a null period. Set
     * directly or through addDismissListener.
     */
    var onDismiss:((Int?, Int?) -> Unit)? = null
    /**
     * These counts stay 0 until the coroutine in onViewCreated finishes, so a row tapped earlier
     * reports 0 to onDismiss.
     */
    var todayLength:Int = 0
    var yesterDaylength:Int = 0
    var weekLength:Int = 0
    var monthLength:Int = 0
    var studyLength:Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the language from the app settings and runs before the layout is inflated.
        LocaleDateUtil.setLocale(context, AppConfig.getSettings().getLanguage())
        binding = DialogSelectDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Colours the static rows, headers and dividers. The two tab buttons are left to updateTabUi,
     * which recolours them on each tab change.
     */
    private fun applyTheme() {
        binding.fieldRoot.setBackgroundColor(ThemeManager.getContentBgColor())
        binding.fieldTitle.setBackgroundColor(ThemeManager.getStatusBarColor())
        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeManager.getStatusBarColor())
        ThemeManager.applyDialogButtonStyle(binding.btnClose)

        ThemeManager.applySettingItemStyle(binding.layoutReport, binding.textReport)
        ThemeManager.applySettingItemStyle(binding.layoutInterval, binding.textInterval)
        ThemeManager.applySettingItemStyle(binding.layoutToday, binding.textToday)
        ThemeManager.applySettingItemStyle(binding.layoutYesterday, binding.textYesterday)
        ThemeManager.applySettingItemStyle(binding.layoutWeek, binding.textWeek)
        ThemeManager.applySettingItemStyle(binding.layoutMonth, binding.textMonth)
        ThemeManager.applySettingItemStyle(binding.layoutStudy, binding.textStudy)
        ThemeManager.applySettingItemStyle(binding.layoutSetting, binding.textReviewSetting)

        binding.lineMatch.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineInterval.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineToday.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineYesterday.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineWeek.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineMonth.setBackgroundColor(ThemeManager.getDividerListColor())

        ThemeManager.applyTextAreaStyle(binding.headerMemo)
        ThemeManager.applyTextAreaStyle(binding.headerWeather)
        ThemeManager.applySettingItemStyle(binding.fieldMemoSetting, binding.textMemoSetting)
        ThemeManager.applySettingItemStyle(binding.fieldGoal, binding.textGoal)
        ThemeManager.applySettingItemStyle(binding.fieldNote, binding.textNote)
        ThemeManager.applySettingItemStyle(binding.fieldTodo, binding.textTodo)
        ThemeManager.applySettingItemStyle(binding.fieldWish, binding.textWish)
        ThemeManager.applySettingItemStyle(binding.fieldWeather, binding.textWeather)
        ThemeManager.applySettingItemStyle(binding.fieldWeatherSetting, binding.textWeatherSetting)

        binding.lineSetting.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineNote.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineTodo.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineWish.setBackgroundColor(ThemeManager.getDividerListColor())
        binding.lineEnd.setBackgroundColor(ThemeManager.getDividerListColor())
    }

    /**
     * Wires the report row, then adds the database-driven rows only when DeliveryDatabase reports
     * itself available.
     */
    private fun dynamicInflate() {
        ThemeManager.applyTextAreaStyle(binding.headerReview)
        ThemeManager.applyTextAreaStyle(binding.headerReport)
        binding.layoutReport.setOnClickListener {
            // If the fragment has no context, the activity launch is skipped, but the dialog is
            // still dismissed.
            context?.apply {
                val intent = Intent(context, LearnStatisticsActivity::class.java)
                startActivity(intent)
            }
            dismiss()
        }

        if (DeliveryDatabase.isAvailable()) {
            // Any exception while building rows is printed and swallowed, so the rest of the
            // dialog stays usable. Rows added before the failure remain on screen.
            try {
                getDeliveryDynamicInflate()
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Works in two passes. First it adds one header per subject, tagged with its subject_code as
     * an Int. Then it appends each category row to every header whose tag equals that category's
     * subject_code.
     */
    fun getDeliveryDynamicInflate() {
        val headers = arrayListOf<LinearLayout>()
        val deliveryIt = DeliveryDatabase.getInstance().getSubjects()
        val deliveryTable = DeliveryDatabase.getInstance().getCategories()

        // Each header is added to layoutDynamic in subject order, so categories later appear under
        // their subject in that order.
        deliveryIt?.forEach { table ->
            val v = getHeaderLayout(table)
            binding.layoutDynamic.addView(v)
            headers.add(v)
        }

        deliveryTable?.forEachIndexed { index, table ->
            CLog.d("GHLEE", "setDynamicInitView table -> $table")
            headers.forEach {
                // The comparison is by value between boxed Ints. A subject and a category that
                // both lack subject_code compare null == null and therefore match. A non-numeric
                // code makes toInt() throw, which dynamicInflate catches.
                if(it.tag == table["subject_code"]?.toInt()) {
                    // isLast is tested against the index in the whole category list, not within
                    // one header. With categories A (subject 1), B (subject 2), C (subject 1),
                    // only C hides its divider, and B keeps its divider.
                    if(index == deliveryTable.size - 1)
                        it.addView(getTextview(table,true))
                    else
                        it.addView(getTextview(table, false))
                }
            }
        }
    }

    /**
     * Returns a vertical container whose first child is the subject title. Category rows are
     * appended beneath it later.
     */
    fun getHeaderLayout(data:Hashtable<String, String>) : LinearLayout {
        var lp1 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // requireContext() throws if the fragment is not attached.
        val result = LinearLayout(requireContext())
        result.layoutParams = lp1
        // getDeliveryDynamicInflate reads this tag to match categories to this header; it is null
        // when subject_code is absent.
        result.tag = data["subject_code"]?.toInt()
        result.orientation = LinearLayout.VERTICAL

        var headerTitle = TextView(requireContext())
        headerTitle.text = data["subject_name"]
        // The title is a fixed 26dp high with 14dp side padding, converted to pixels through
        // DisplayUtil.
        headerTitle.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(26))
        headerTitle.gravity = Gravity.CENTER_VERTICAL
        headerTitle.setPadding(DisplayUtil.dpToPx(14), 0, DisplayUtil.dpToPx(14),0)
        result.addView(headerTitle)
        ThemeManager.applyTextAreaStyle(headerTitle)

        return result
    }

    /**
     * Inflates one category row. The local binding shadows the dialog's binding field, so every
     * reference in this method is to the row.
     */
    fun getTextview(data:Hashtable<String, String>, isLast:Boolean): View {
        val binding = DialogSelectReviewItemBinding.inflate(layoutInflater)

        // The drawable is looked up by the name "deliv_" plus the trimmed icon value in the app
        // package. Any exception during the lookup is ignored, so the row still shows its text.
        // The divider colour is only set when an icon value is present.
        data["icon"]?.apply {
            try {
                val resId = resources.getIdentifier( "deliv_${trim()}", "drawable", AppContext.getContext().packageName)
                binding.itemIconField.setImageResource(resId)
            }catch (e: Exception) {}
            binding.itemLine.setBackgroundColor(ThemeManager.getDividerListColor())
        }

        binding.itemTextField.text = data["category_name"]
        // The CategoryTypeInfo extra is attached only when both category_code and type parse as
        // Ints. For example, "12" and "3" become CategoryTypeInfo(12, 3) serialized with Gson. If
        // either value is missing or non-numeric, the activity starts without the extra.
        binding.root.setOnClickListener {
            val intent = Intent(context, DeliveryOthersActivity::class.java)
            data["category_code"]?.let { code ->
                data["type"]?.let { type ->
                    code.toIntOrNull()?.let { cinstance ->
                        type.toIntOrNull()?.let { tinstance ->
                            intent.putExtra(DeliveryOthersActivity.getExtraCategoryKey(), Gson().toJson(CategoryTypeInfo(cinstance, tinstance)))
                        }
                    }
                }
            }
            // A detached fragment skips the launch, but dismiss() still runs.
            context?.startActivity(intent)
            dismiss()
        }

        ThemeManager.applySettingItemStyle(binding.root, binding.itemTextField)
        if(isLast) {
            binding.itemLine.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Wires the two matching-game rows and styles that section.
     */
    fun initMatchingGame() {
        binding.layoutPreviewMatchingGame.setOnClickListener {
            CLog.d( "onClick PreviewMatchGame")
            EventLogger.sendEventLog("preview_match_from_pigeon")
            // The preview is not started here; whatever subscribes to PreviewMatchingGameEvent on
            // the default EventBus handles it.
            EventBus.getDefault().post(PreviewMatchingGameEvent())
            dismiss()
        }

        binding.layoutMatchingGame.setOnClickListener {
            CLog.d("onClick MatchGame")
            val items = lib.wordbit.data.user.UserPrefs.CategoryTypeStore.getMatchingGameHistory()
            // A null history is treated the same as an empty one: a toast is shown instead of
            // opening the game.
            if(items.isNullOrEmpty()) {
                EventLogger.sendEventLog("match_empty_msg_from_dialog")
                ToastUtil2.message(getString(R.string.matching_game_history_empty_msg), Toast.LENGTH_LONG)
            }else {
                EventLogger.sendEventLog("match_from_pigeon")
                val goIntent = Intent(context, MatchingGameActivity::class.java)
                context?.startActivity(goIntent)
            }
            // Runs in both branches, so the dialog closes whether or not the game opened.
            dismiss()
        }
        
        ThemeManager.applyTextAreaStyle(binding.headerMatchingGame)
        ThemeManager.applySettingItemStyle(binding.layoutPreviewMatchingGame, binding.textPreviewMatchingGame)
        ThemeManager.applySettingItemStyle(binding.layoutMatchingGame, binding.textMatchingGame)
    }

    private fun setSelect(v: View) {
    }

    /**
     * Hides sections according to two settings flags. It runs before applyTheme, and only
     * visibility is changed here.
     */
    fun initView() {
        if(!AppConfig.getSettings().useReview) {
            binding.headerReport.visibility = View.GONE
            binding.layoutReport.visibility = View.GONE
            binding.headerReview.visibility = View.GONE
            binding.layoutInterval.visibility = View.GONE
            binding.lineInterval.visibility = View.GONE
            binding.layoutToday.visibility = View.GONE
            binding.lineToday.visibility = View.GONE
            binding.layoutYesterday.visibility = View.GONE
            binding.lineYesterday.visibility = View.GONE
            binding.layoutWeek.visibility = View.GONE
            binding.lineWeek.visibility = View.GONE
            binding.layoutMonth.visibility = View.GONE
            binding.lineMonth.visibility = View.GONE
            binding.textReport.visibility = View.GONE
            binding.layoutStudy.visibility = View.GONE
        }

        if(!AppConfig.getSettings().useMatchingGame) {
            binding.headerMatchingGame.visibility = View.GONE
            binding.layoutPreviewMatchingGame.visibility = View.GONE
            binding.lineMatch.visibility = View.GONE
            binding.layoutMatchingGame.visibility = View.GONE
        }
    }

    /**
     * The order matters: sections are hidden first, then colours, the matching game and the
     * dynamic rows are set up, and finally the counts load asynchronously. The click handlers
     * below are registered right away and do not wait for the counts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        applyTheme()
        initMatchingGame()
        dynamicInflate()
        // Runs only while the lifecycle is at least STARTED and is cancelled with the lifecycle
        // scope. The five queries run one after another on the IO dispatcher, and each result is
        // assigned back on the main thread.
        lifecycleScope.launchWhenStarted {
            // Formatting with Locale.ENGLISH keeps the key as eight ASCII digits, year then month
            // then day, whatever the device language.
            val date = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(LocaleDateUtil.getDate(0))

            todayLength = withContext(RUNIO) {
                lib.wordbit.data.user.UserPrefs.CategoryTypeStore.getReviewCount(date, DeliveryCategory.ReviewPeriod.getToday())
            }
            yesterDaylength = withContext(RUNIO) {
                lib.wordbit.data.user.UserPrefs.CategoryTypeStore.getReviewCount(date, DeliveryCategory.ReviewPeriod.getYesterday())
            }
            weekLength = withContext(RUNIO) {
                lib.wordbit.data.user.UserPrefs.CategoryTypeStore.getReviewCount(date, DeliveryCategory.ReviewPeriod.getWeek())
            }
            monthLength = withContext(RUNIO) {
                lib.wordbit.data.user.UserPrefs.CategoryTypeStore.getReviewCount(date, DeliveryCategory.ReviewPeriod.getMonth())
            }
            studyLength = withContext(RUNIO) {
                lib.wordbit.data.user.UserPrefs.CategoryTypeStore.getStudyCount()
            }

            // The progress bar is hidden and the tab UI is first applied only after all five
            // counts arrive. Before that, tab visibility is whatever the layout declares.
            binding.loadingProgressBar.visibility = View.GONE
            updateTabUi()

            binding.textInterval.text = getString(R.string.review_interval_count, ReviewSchedule.getIntervalCount())

            binding.textToday.text = getString(R.string.review_today_history_count, todayLength)
            binding.textYesterday.text = getString(R.string.review_yesterday_history_count, yesterDaylength)
            binding.textWeek.text = getString(R.string.review_week_history_count, weekLength)
            binding.textMonth.text = getString(R.string.review_month_history_count, monthLength)
            binding.textStudy.text = getString(R.string.review_study_history_count, studyLength)
        }

        // Storing the tab in Prefs before calling updateTabUi lets updateTabUi read the new
        // choice, and the choice also persists for the next opening.
        binding.btnStudyDelivery.onThrottleClick {
            Prefs.putInt(KEY_SAVED_DELIVERY_TAB, TAB_STUDY)
            updateTabUi()
        }
        binding.btnDailyDelivery.onThrottleClick {
            Prefs.putInt(KEY_SAVED_DELIVERY_TAB, TAB_DAILY)
            updateTabUi()
        }
        // The interval and setting rows always report a count of 0. The period rows below report
        // their loaded counts.
        binding.layoutInterval.setOnClickListener {
            onDismiss?.invoke(DeliveryCategory.ReviewPeriod.getInterval(), 0)
            dismiss()
        }

        binding.layoutToday.setOnClickListener {
            onDismiss?.invoke(DeliveryCategory.ReviewPeriod.getToday(), todayLength)
            dismiss()
        }

        binding.layoutYesterday.setOnClickListener {
            onDismiss?.invoke(DeliveryCategory.ReviewPeriod.getYesterday(), yesterDaylength)
            dismiss()
        }

        binding.layoutWeek.setOnClickListener {
            onDismiss?.invoke(DeliveryCategory.ReviewPeriod.getWeek(), weekLength)
            dismiss()
        }

        binding.layoutMonth.setOnClickListener {
            onDismiss?.invoke(DeliveryCategory.ReviewPeriod.getMonth(), monthLength)
            dismiss()
        }

        binding.layoutStudy.setOnClickListener {
            onDismiss?.invoke(DeliveryCategory.ReviewPeriod.getStudy(), studyLength)
            dismiss()
        }

        binding.layoutSetting.setOnClickListener {
            onDismiss?.invoke(DeliveryCategory.ReviewPeriod.getSetting(), 0)
            dismiss()
        }

        // Opens the memo settings screen without dismissing the dialog.
        binding.fieldMemoSetting.onThrottleClick {
            val intent = Intent(it.context, MyMemoDeliverySettingActivity::class.java)
            it.context.startActivity(intent)
        }

        // Each memo type has a row that opens its list and an add button that opens the editor.
        // The type string is passed to onMemoClick.
        binding.fieldGoal.onThrottleClick {
            onMemoClick(it.context, "goal")
        }
        binding.btnAddGoal.onThrottleClick {
            onMemoClick(it.context, "goal", true)
        }

        binding.fieldNote.onThrottleClick {
            onMemoClick(it.context, "note")
        }

        binding.btnAddNote.onThrottleClick {
            onMemoClick(it.context, "note", true)
        }


        binding.fieldTodo.onThrottleClick {
            onMemoClick(it.context, "todo")
        }

        binding.btnAddTodo.onThrottleClick {
            onMemoClick(it.context, "todo", true)
        }

        binding.fieldWish.onThrottleClick {
            onMemoClick(it.context, "wish")
        }

        binding.btnAddWish.onThrottleClick {
            onMemoClick(it.context, "wish", true)
        }

        // Opens the weather settings dialog on top of this one, themed with the current status-bar
        // colour and checkbox resource.
        binding.fieldWeatherSetting.onThrottleClick {
            DialogWeatherSettingCore(
                    it.context,
            ).apply {
                setThemeColor(ThemeManager.getStatusBarColor())
                setCheckboxRes(ThemeManager.getCheckboxThemeRes())
                show()
            }
        }
        // The background colour is a fixed literal, while the button, theme colour and checkbox
        // extras come from ThemeManager. The chooser class is passed by name as a string.
        binding.fieldWeather.onThrottleClick {
            val intent = Intent(it.context, WeatherActivity::class.java)
            intent.putExtra("bg_color", Color.parseColor("#1d2125"))
            intent.putExtra("btn_bg_res", ThemeManager.getRoundButtonBgRes())
            intent.putExtra("theme_color", ThemeManager.getStatusBarColor())
            intent.putExtra("checkbox_res", ThemeManager.getCheckboxThemeRes())
            intent.putExtra("chooseGameClass", ChooseGameActivity::class.java.name)
            it.context.startActivity(intent)
            dismiss()
        }

        // A null period tells the host that no review option was chosen.
        binding.btnClose.setOnClickListener {
            onDismiss?.invoke(null, 0)
            dismiss()
        }
    }

    /**
     * Logs an event named after the type, for example "my_delivery_click_goal". With saveMsg, it
     * opens UserEditActivity with save_msg_require set to true and leaves the dialog open.
     * Otherwise it opens MemoDeliveryActivity and dismisses.
     */
    fun onMemoClick(context: Context, type: String, saveMsg: Boolean = false) {
        EventLogger.sendEventLog("my_delivery_click_$type")
        if(saveMsg) {
            val intent = Intent(context, UserEditActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("save_msg_require", true)
            context.startActivity(intent)
        }else {
            val intent = Intent(context, MemoDeliveryActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
            dismiss()
        }
    }

    /**
     * Replaces any previously set callback; only one listener is kept.
     */
    fun addDismissListener(onDismiss: (Int?, Int?) -> Unit) {
        this.onDismiss = onDismiss
    }

    fun adaptDarkUiTab() {
    }

    /**
     * Builds a palette in three steps. It starts from defaults, overrides them by theme name, then
     * applies dark-mode overrides. The selected tab button gets contentBg with solidText; the
     * other gets solidBg with transparentText.
     */
    fun updateTabUi() {
        val currTheme = ThemeManager.getCurrentThemeName()
        var contentBg = resources.getColor(R.color.bg_content_light, null)
        var solidBg = Color.parseColor("#41b4d2")
        var solidText = Color.parseColor("#4ed3f6")
        var transparentText = Color.parseColor("#aeeeff")
        CLog.e("Type : $currTheme")
        // Names not listed keep the defaults, which are the same values as the theme1/theme2
        // branch.
        when(currTheme) {
            "theme3", "theme4" -> {
                solidBg = Color.parseColor("#08bdac")
                solidText = Color.parseColor("#04d6c4")
                transparentText = Color.parseColor("#8bfbf2")
            }
            "theme1", "theme2" -> {
                solidBg = Color.parseColor("#41b4d2")
                solidText = Color.parseColor("#4ed3f6")
                transparentText = Color.parseColor("#aeeeff")
            }
            "theme5", "theme6"-> {
                solidBg = Color.parseColor("#e27638")
                solidText = Color.parseColor("#fa813d")
                transparentText = Color.parseColor("#ffc7a8")
            }
            "theme7", "theme8" -> {
                solidBg = Color.parseColor("#d66ea2")
                solidText = Color.parseColor("#f77cb9")
                transparentText = Color.parseColor("#ffc8e3")
            }
            "theme9", "theme10" -> {
                solidBg = Color.parseColor("#a656d3")
                solidText = Color.parseColor("#b75fe9")
                transparentText = Color.parseColor("#e3b1ff")
            }
            "theme11", "theme12" -> {
                solidBg = Color.parseColor("#858585")
                // Only this pair makes solidText depend on dark mode; for the other themes,
                // solidText is never overridden later.
                solidText = Color.parseColor(if(ThemeManager.isDarkTheme()) "#ffffff" else "#121619")
                transparentText = Color.parseColor("#cecece")
            }
        }

        // Dark mode replaces contentBg, solidBg and transparentText but keeps the theme's
        // solidText. For example, with theme5 in dark mode the selected tab text still uses the
        // theme5 value.
        if(ThemeManager.isDarkTheme()) {
            contentBg = resources.getColor(R.color.bg_content_dark, null)
            solidBg = Color.parseColor("#353535")
            transparentText = Color.parseColor("#a4a4a4")
        }

        // A missing value defaults to TAB_DAILY, and any stored value other than TAB_STUDY also
        // shows the daily tab.
        when(Prefs.getInt(KEY_SAVED_DELIVERY_TAB, TAB_DAILY)) {
            TAB_STUDY -> {
                binding.fieldStudyTab.visibility = View.VISIBLE
                binding.fieldDailyTab.visibility = View.GONE
                binding.btnStudyDelivery.setBackgroundColor(contentBg)
                binding.btnStudyDelivery.setTextColor(solidText)
                binding.btnDailyDelivery.setBackgroundColor(solidBg)
                binding.btnDailyDelivery.setTextColor(transparentText)
            }
            else -> {
                binding.fieldStudyTab.visibility = View.GONE
                binding.fieldDailyTab.visibility = View.VISIBLE
                binding.btnDailyDelivery.setBackgroundColor(contentBg)
                binding.btnDailyDelivery.setTextColor(solidText)
                binding.btnStudyDelivery.setBackgroundColor(solidBg)
                binding.btnStudyDelivery.setTextColor(transparentText)
            }
        }

    }
}
