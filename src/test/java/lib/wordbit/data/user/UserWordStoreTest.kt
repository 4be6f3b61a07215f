package lib.wordbit.data.user

import lib.page.core.AppContext
import lib.page.core.ItemRepository
import lib.page.core.WordbitDbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Favourites and learn levels are kept in the user database, not only in memory. */
@RunWith(RobolectricTestRunner::class)
class UserWordStoreTest {
    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        WordbitDbHelper.cachedInstance = null
        ItemRepository.clear()
        UserWordStore.refresh()
    }

    /** Closes the user database and forgets what the store read, as a new start of the app does. */
    private fun reopen() {
        SettingDatabaseHelper.get().close()
        UserWordStore.refresh()
    }

    @Test
    fun favouriteAndLearnLevelSurviveANewStore() {
        val apple = ItemRepository.getItem(2001)!!
        assertTrue(UserWordStore.toggleFavorite(apple))
        UserWordStore.setLearnLevel(1, apple)
        reopen()
        assertTrue(UserWordStore.isFavorite(2001))
        assertEquals(1, UserWordStore.getLearnLevel(2001))
        assertEquals(setOf(2001 to 5, 2001 to 1), ReviewRepository.getReviewItems(10).map { it.itemId to it.type }.toSet())

        assertFalse(UserWordStore.toggleFavorite(apple))
        UserWordStore.clearLearnLevel(1, 2001)
        reopen()
        assertFalse(UserWordStore.isFavorite(2001))
        assertEquals(0, UserWordStore.getLearnLevel(2001))
    }
}
