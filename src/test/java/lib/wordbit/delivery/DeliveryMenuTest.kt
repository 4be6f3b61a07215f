/*
 * Drives the delivery menu and the screens it opens under Robolectric: daily delivery, preview and
 * review matching, the memo editor, the review screen, statistics and the season banner. Each test
 * starts from the reset in start, seeds learn levels, favourites and study history through
 * UserWordStore and CategoryTypeStore, builds an activity and reads its bound views. Screens load
 * in the background and post back to the paused main looper, so tests pump it with idle, which
 * polls a condition, or with tap, which first moves the clock on. find and texts walk view trees
 * to reach rows and collect what is shown.
 */
package lib.wordbit.delivery

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import java.time.Duration
import lib.page.core.AppContext
import lib.page.core.CategoryTypeInfo
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.SeasonBannerHelper
import lib.page.core.WordbitDbHelper
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.DeliveryCategory
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.delivery.DialogSelectList
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.delivery.preview.PreviewMatchingActivity
import lib.wordbit.delivery.review.DialogSelectDelivery
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.delivery.review.showDeliveryMenu
import lib.wordbit.games.AlphaCrossActivity
import lib.wordbit.learning.LearningScreenTest
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import lib.wordbit.setting.SettingActivity
import lib.wordbit.userdelivery.MemoDeliveryActivity
import lib.wordbit.userdelivery.UserEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The delivery menu and its screens. They inflate their data-binding layouts through
 * DataBindingUtil, so they run once the app's mapper (androidx.databinding.DataBinderMapperImpl)
 * is in the build; until then these tests are skipped.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryMenuTest {
    /**
     * A getter, so each read asks Robolectric for the current test's application rather than
     * holding one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Must run first: the stores reset below and the screens read prefs and databases through
        // AppContext.
        AppContext.init(app)
        // Drops the cached database helper so the next access does not reuse one opened for an
        // earlier test.
        WordbitDbHelper.cachedInstance = null
        ItemRepository.clear()
        // Both stores are reloaded after the repository is cleared, so they hold no words,
        // categories or history left by another test.
        CategoryTypeStore.reload()
        UserWordStore.refresh()
    }

    /** The matching games speak the tapped word. */
    @After
    fun settleSpeech() = LearningScreenTest.ReadyTextToSpeech.settleSpeech()

    /**
     * Runs up to 100 rounds, each draining the main looper and then checking until, with a 20 ms
     * sleep so background work can post results. It returns as soon as until holds, or silently
     * after the last round without failing, so callers assert afterwards. With the default
     * condition it returns after the first drain.
     */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first and in child order, so the list order follows the layout, which the exact list
     * compared in the my-list test depends on. Buttons and EditTexts count because they are
     * TextViews; any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap past the throttle of onThrottleClick (500 ms since the last one). */
    private fun tap(view: View) {
        // Moving the paused clock also runs every task that falls due in those 600 ms, so delayed
        // posts fire before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals text, or null when
     * none does.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Every id goes into the history of category 100, the same category that startPreviewMatching
     * selects.
     */
    private fun study(vararg ids: Int) = ids.forEach { CategoryTypeStore.addHistory(100, it) }

    @Test
    fun menuShowsTheStoredCountsAndOpensADailyDeliveryAndThePreviewGame() {
        // Two words get a learn level and three are studied, which the menu must show as the
        // counts 2 and 3 below.
        UserWordStore.setLearnLevel(1, ItemRepository.getItem(2001)!!)
        UserWordStore.setLearnLevel(2, ItemRepository.getItem(2002)!!)
        study(2001, 2002, 2003)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = openMenu(main)

        assertEquals(app.getString(R.string.review_today_history_count, 2), menu.binding.textToday.text.toString())
        assertEquals(app.getString(R.string.review_study_history_count, 3), menu.binding.textStudy.text.toString())
        // The matched label may have no listener itself, so the loop climbs parents to the first
        // view that handles clicks, the clickable row.
        var row: View = find(menu.binding.layoutDynamic, "Fun facts")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DeliveryOthersActivity::class.java.name, opened.component!!.className)

        // The menu is opened again rather than reusing the first dialog, so the second click meets
        // a freshly loaded menu.
        openMenu(main).binding.layoutPreviewMatchingGame.performClick()
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(PreviewMatchingActivity::class.java.name, preview.component!!.className)
        // The game must start from 2003, the last id that study recorded.
        assertEquals(2003, preview.getIntExtra("cur_idx", 0))
    }

    @Test
    fun theReviewSettingsRowOpensSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openMenu(main).binding.layoutSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun openMenu(main: MainActivity): DialogSelectDelivery {
        // showDeliveryMenu only commits a fragment transaction; idle runs it so the dialog can be
        // found by its tag.
        main.showDeliveryMenu()
        idle()
        val menu = main.supportFragmentManager.findFragmentByTag("DialogSelectDelivery") as DialogSelectDelivery
        // Waits for the spinner to go, which is when the counts and rows are filled in.
        idle { menu.binding.loadingProgressBar.visibility == View.GONE }
        return menu
    }

    @Test
    fun dailyDeliveryShowsItsContentAndDoneReturnsDeliveryDone() {
        // The category goes in as JSON of CategoryTypeInfo under the key the activity supplies.
        val intent = Intent(app, DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.getExtraCategoryKey(), Gson().toJson(CategoryTypeInfo(1, DeliveryOthersActivity.UI_TYPE_1)))
        val delivery = Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().get()
        idle()
        assertTrue(texts(delivery.binding.containerFragment).contains("A group of owls is called a parliament."))

        tap(delivery.binding.containerBottom.txtBtnDone)
        // Finishing is asynchronous, so the result code and the delivery_done extra are read only
        // once the activity is finishing.
        idle { delivery.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(delivery).resultCode)
        assertTrue(shadowOf(delivery).resultIntent.getBooleanExtra("delivery_done", false))
    }

    @Test
    fun aTapOnTheUnitPickersButtonIsTheTapOfItsRow() {
        val intent = Intent(app, DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.getExtraCategoryKey(), Gson().toJson(CategoryTypeInfo(1, DeliveryOthersActivity.UI_TYPE_1)))
        val delivery = Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().get()
        idle()
        tap(delivery.binding.containerUnit2)
        idle()
        val picker = delivery.supportFragmentManager.findFragmentByTag("DialogSelection") as DialogSelectList
        val row = picker.binding.containerSelection.getChildAt(0)
        // Window coordinates of the row and of its radio button; their difference is the button's
        // offset inside the row.
        val inRow = IntArray(2).also { row.getLocationInWindow(it) }
        val inWindow = IntArray(2).also { row.findViewById<View>(R.id.radio_btn).getLocationInWindow(it) }
        // Row coordinates 10 px inside the radio button, so the touch lands on the button, not on
        // bare row space.
        val x = inWindow[0] - inRow[0] + 10f
        val y = inWindow[1] - inRow[1] + 10f
        // A down at time 0 and an up at 10 ms with no move form a short press, which the view
        // system treats as a click.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        // the row's listener took it: the picker closed
        assertEquals(null, delivery.supportFragmentManager.findFragmentByTag("DialogSelection"))
    }

    /** Preview matching on the five words from item 2001 on. */
    private fun startPreviewMatching(): PreviewMatchingActivity {
        // Selects only category 100 so the game draws its words from there, beginning at cur_idx
        // 2001.
        CategoryTypeStore.setCategories(listOf(100))
        val intent = Intent(app, PreviewMatchingActivity::class.java).putExtra("cur_idx", 2001)
        val game = Robolectric.buildActivity(PreviewMatchingActivity::class.java, intent).setup().get()
        idle()
        return game
    }

    @Test
    fun previewMatchingTakesOffARightPairAndAWrongPairCostsAHeart() {
        val game = startPreviewMatching()
        // content lists words in row order, and a row's mean button shows that word's meaning;
        // shuffledMainContent gives the order of the content buttons.
        val words = game.viewModel.content.value!!
        val shuffled = game.viewModel.shuffledMainContent.value!!
        val rows = game.inflateviewList
        assertEquals(5, rows.size)

        // The content button of row 0 shows shuffled[0], so its meaning sits on the row whose word
        // has the same mean.
        val right = words.indexOfFirst { it.mean == shuffled[0].mean }
        rows[0].btnMatchContent.performClick()
        rows[right].btnMatchMean.performClick()
        idle()
        assertEquals(View.INVISIBLE, rows[0].btnMatchContent.visibility)
        assertEquals(View.INVISIBLE, rows[right].btnMatchMean.visibility)

        // Any row other than the one whose meaning was just taken away and whose meaning does not
        // belong to shuffled[1] gives a wrong pair.
        val wrong = words.indices.first { it != right && words[it].mean != shuffled[1].mean }
        rows[1].btnMatchContent.performClick()
        rows[wrong].btnMatchMean.performClick()
        idle()
        // Hearts default to 3 when unset, so one miss leaves 2; the missed content button stays
        // visible for another try.
        assertEquals(2, Prefs.getInt(PreviewMatchingActivity.USER_HEART_COUNT, 3))
        assertEquals(View.VISIBLE, rows[1].btnMatchContent.visibility)
    }

    @Test
    fun previewMatchingsMyListButtonsShowUnderASolvedRowWithTheirMarks() {
        val game = startPreviewMatching()
        val words = game.viewModel.content.value!!
        val shuffled = game.viewModel.shuffledMainContent.value!!
        val row = game.inflateviewList[0]
        row.btnMatchContent.performClick()
        game.inflateviewList[words.indexOfFirst { it.mean == shuffled[0].mean }].btnMatchMean.performClick()
        idle()
        // Checking the box shows the my-list buttons under solved rows; row 0 was just solved.
        game.binding.checkMatchGame.isChecked = true
        assertEquals(View.VISIBLE, row.layoutMylistBtnMother.visibility)
        assertEquals(listOf("X", "?", "O", "My"), texts(row.layoutMylistBtnMother))
        val unknown = row.imgMatchContentUnknown
        // Colour of the drawable's current state before marking; after the tap the view is
        // selected and the colour must differ.
        val unmarked = (unknown.drawable.current as GradientDrawable).color!!.defaultColor
        row.btnMatchContentUnknown.performClick()
        assertTrue(unknown.isSelected)
        assertNotEquals(unmarked, (unknown.drawable.current as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun reviewMatchingGameCompletesWhenAllPairsAreMatched() {
        study(2001, 2002, 2003)
        val game = Robolectric.buildActivity(MatchingGameActivity::class.java).setup().get()
        idle()
        val words = game.viewModel.content.value!!
        val shuffled = game.viewModel.shuffledMainContent.value!!
        // Each child of layoutMainProblem is one pair row, in the same order as content.
        val rows = (0 until game.binding.layoutMainProblem.childCount).map { game.binding.layoutMainProblem.getChildAt(it) }
        // Pairs the content button of row i, which shows shuffled[i], with the row holding its
        // meaning; once the three studied words are matched the game finishes.
        shuffled.forEachIndexed { i, word ->
            rows[i].findViewById<View>(R.id.btn_match_content)!!.performClick()
            rows[words.indexOfFirst { it.mean == word.mean }].findViewById<View>(R.id.btn_match_mean)!!.performClick()
            idle()
        }
        idle { game.isFinishing }
        assertTrue(game.isFinishing)
    }

    @Test
    fun memoSavedInTheEditorShowsInTheMemoList() {
        // A memo list of type note, whose add button opens the editor for a result.
        val memos = Robolectric.buildActivity(MemoDeliveryActivity::class.java, Intent(app, MemoDeliveryActivity::class.java).putExtra("type", "note")).setup().get()
        idle()
        tap(memos.binding.btnAdd)
        // Robolectric only records the start, so the editor is built separately from the recorded
        // intent.
        val editorIntent = shadowOf(memos).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(UserEditActivity::class.java, editorIntent).setup().get()
        editor.findViewById<EditText>(R.id.edit_memo)!!.setText("Call the bank")
        editor.findViewById<View>(R.id.btn_memo_save)!!.performClick()
        assertTrue(editor.isFinishing)

        // Feeds the editor's result back to the memo screen as if the editor had returned.
        shadowOf(memos).receiveResult(editorIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle { memos.binding.rcView.adapter!!.itemCount == 1 }
        // Without a measure and layout the RecyclerView creates no item views, and texts would
        // find nothing.
        memos.binding.rcView.measure(0, 0)
        memos.binding.rcView.layout(0, 0, 1000, 1000)
        assertEquals(listOf("Call the bank"), texts(memos.binding.rcView))
    }

    @Test
    fun aRecreatedReviewStaysOnItsWord() {
        // Three studied words give a review of three, shown in the header as 1/3, 2/3 and 3/3.
        study(2001, 2002, 2003)
        val intent = Intent(app, ReviewActivity::class.java)
            .putExtra(ReviewActivity.EXTRA_PERIOD, DeliveryCategory.ReviewPeriod.getStudy())
        val controller = Robolectric.buildActivity(ReviewActivity::class.java, intent).setup()
        val shown = { controller.get().binding.txtReviewType.text.toString() }
        // Moves the clock 1.6 s ahead before polling for the first word.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        idle { shown().endsWith("1/3") }
        tap(controller.get().binding.containerBottom.txtBtnNext)
        idle { shown().endsWith("2/3") }
        assertTrue(shown(), shown().endsWith("2/3"))

        // Destroys the activity and builds a new one from its saved state, as a configuration
        // change would.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // Waits while the header might still change; because idle gives up quietly, the assertion
        // below only passes if the second word was kept.
        idle { !shown().endsWith("2/3") }
        assertTrue(shown(), shown().endsWith("2/3"))
    }

    @Test
    fun statisticsShowTheStoredLearningCounts() {
        // Two words at level 1, one at level 3 and one favourite; with four studied, the report
        // must read 4 studied, 2 unknown, 1 learned and 1 favourite.
        UserWordStore.setLearnLevel(1, ItemRepository.getItem(2001)!!)
        UserWordStore.setLearnLevel(1, ItemRepository.getItem(2002)!!)
        UserWordStore.setLearnLevel(3, ItemRepository.getItem(2003)!!)
        UserWordStore.toggleFavorite(ItemRepository.getItem(2004)!!)
        study(2001, 2002, 2003, 2004)
        val report = Robolectric.buildActivity(LearnStatisticsActivity::class.java).setup().get()
        val shown = texts(report.binding.layoutLearnStatisticsMain)
        listOf(
            app.getString(R.string.statistics_studied, 4),
            app.getString(R.string.statistics_unknown, 2),
            app.getString(R.string.statistics_learned, 1),
            app.getString(R.string.statistics_favorite, 1),
        ).forEach { assertTrue(it, it in shown) }
    }

    @Test
    fun everySecondMoveShowsTheNextItemOnlyOnce() {
        // The same daily delivery as above, moved on twice with next before its text is read.
        val intent = Intent(app, DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.getExtraCategoryKey(), Gson().toJson(CategoryTypeInfo(1, DeliveryOthersActivity.UI_TYPE_1)))
        val delivery = Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().get()
        idle()
        delivery.binding.btnNext.performClick()
        idle()
        delivery.binding.btnNext.performClick()
        idle()
        assertTrue(texts(delivery.binding.containerFragment).contains("Cows have best friends."))
    }

    @Test
    fun newSeasonBannerOpensTheTimeAttackAndStopsShowing() {
        // Three studied words, and a banner deadline one hour (3 600 000 ms) in the future.
        listOf(2001, 2002, 2003).forEach { CategoryTypeStore.addHistory(100, it) }
        Prefs.putLong(SeasonBannerHelper.KEY_UNTIL, System.currentTimeMillis() + 3_600_000L)
        val game = Robolectric.buildActivity(MatchingGameActivity::class.java).setup().get()
        idle()
        val banner = game.binding.gameTimeAttackNewSeasonBanner.root
        assertEquals(View.VISIBLE, banner.visibility)

        // Moves the clock past the click throttle before tapping the banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        banner.performClick()
        // The tap clears KEY_UNTIL in the background; waits for it to read 0 before checking the
        // started activity and the hidden banner.
        idle { Prefs.getLong(SeasonBannerHelper.KEY_UNTIL, 0L) == 0L }
        assertEquals(AlphaCrossActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(0L, Prefs.getLong(SeasonBannerHelper.KEY_UNTIL, 0L))
    }

    @Test
    fun memoScreenShowsThePlayTooltipForFiveSeconds() {
        val memos = Robolectric.buildActivity(MemoDeliveryActivity::class.java, Intent(app, MemoDeliveryActivity::class.java).putExtra("type", "note")).setup().get()
        idle()
        // The tooltip is up right after start and must be gone once 5 s of looper time have
        // passed.
        assertEquals(View.VISIBLE, memos.binding.containerBottom.tooltip.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, memos.binding.containerBottom.tooltip.visibility)
    }
}
