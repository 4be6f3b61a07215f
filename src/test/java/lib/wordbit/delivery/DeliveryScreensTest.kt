package lib.wordbit.delivery

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import java.time.Duration
import lib.page.core.AppContext
import lib.page.core.CategoryTypeInfo
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.SeasonBannerHelper
import lib.page.core.WordbitDbHelper
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.games.AlphaCrossActivity
import lib.wordbit.userdelivery.MemoDeliveryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The delivery screens' bottom row, ads between items and the time-attack banner. */
@RunWith(RobolectricTestRunner::class)
class DeliveryScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppContext.init(app)
        WordbitDbHelper.ID = null
        ItemRepository.clear()
        CategoryTypeStore.reload()
        UserWordStore.refresh()
    }

    private fun idle(until: () -> Boolean = { true }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everySecondMoveShowsTheNextItemOnlyOnce() {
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
        listOf(2001, 2002, 2003).forEach { CategoryTypeStore.addHistory(100, it) }
        Prefs.putLong(SeasonBannerHelper.KEY_UNTIL, System.currentTimeMillis() + 3_600_000L)
        val game = Robolectric.buildActivity(MatchingGameActivity::class.java).setup().get()
        idle()
        val banner = game.binding.gameTimeAttackNewSeasonBanner.root
        assertEquals(View.VISIBLE, banner.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        banner.performClick()
        idle { Prefs.getLong(SeasonBannerHelper.KEY_UNTIL, 0L) == 0L }
        assertEquals(AlphaCrossActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(0L, Prefs.getLong(SeasonBannerHelper.KEY_UNTIL, 0L))
    }

    @Test
    fun memoScreenShowsThePlayTooltipForFiveSeconds() {
        val memos = Robolectric.buildActivity(MemoDeliveryActivity::class.java, Intent(app, MemoDeliveryActivity::class.java).putExtra("type", "note")).setup().get()
        idle()
        assertEquals(View.VISIBLE, memos.binding.containerBottom.tooltip.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, memos.binding.containerBottom.tooltip.visibility)
    }
}
