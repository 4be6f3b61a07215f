/*
 * Checks that the infinity word search lists the remaining words' meanings ordered by each word's
 * longest meaning, shortest first. It saves a level-100 progress file through UserDataManager and
 * waits on a latch for the save callback. Only then does it build AlphaCrossInfinityActivity.
 * Tutorial flags are switched off first so that no tutorial covers the board.
 */
package lib.wordbit.games

import android.os.Looper
import lib.page.core.AppContext
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.UserDataManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The meanings under an infinity board. */
@RunWith(RobolectricTestRunner::class)
class InfinityMeaningListTest {

    @Test
    fun theMeaningsRunFromTheShortestLongestMeaningUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        listOf("SHOW_INFINITY_TUTORIAL", "SHOW_TTS_TUTORIAL").forEach { Prefs.putBoolean(it, false) }
        UserDataManager.setWordSearchInfinityCrrLevel(100)
        // Of the level's words only "bread" and "water" are left to find. Stage 10 plays on a 6x6
        // board, where both always fit (on 5x5 one placed diagonally can shut the other out).
        val saved = CountDownLatch(1)
        UserDataManager.saveWordSearchInfinityUsingMoshiStream("word_search_infinity_100.bin",
            UserDataManager.WordSearchInfinityData(level = 100, stage = 10, correctList = mutableListOf(2001, 2003, 2005, 2006, 2007))) { saved.countDown() }
        assertTrue(saved.await(10, TimeUnit.SECONDS))
        val game = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java).setup().get()
        val rows = game.binding.evenWordMeanList
        val end = System.currentTimeMillis() + 15_000
        // Waits until quizMap is filled and the meaning list has one row per entry, for at most 15
        // seconds.
        while ((game.quizMap.isEmpty() || rows.childCount < game.quizMap.size) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Each row's tag is a quizMap key, and the pair's first element is an item id; the row
        // maps to the length of that item's longest meaning. A list equal to its sorted copy is
        // ascending, so [5, 9, 12] passes and [9, 5, 12] fails.
        val longest = (0 until rows.childCount).map { i ->
            ItemRepository.getItem(game.quizMap[rows.getChildAt(i).tag as String]!!.first)!!.data.means.maxOf { it.length }
        }
        assertEquals(setOf("bread", "water"), game.quizMap.keys)
        assertEquals(longest.sorted(), longest)
    }
}
