package lib.page.core

import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.data.data3.ItemDataHanja
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.CategoryTypeStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Study items read from the shipped content database through ItemRepository and WordbitDbHelper. */
@RunWith(RobolectricTestRunner::class)
class ContentDatabaseTest {
    @Before
    fun openShippedDatabase() {
        AppContext.init(RuntimeEnvironment.getApplication())
        WordbitDbHelper.cachedInstance = null
        ItemRepository.clear()
        CategoryTypeStore.reload()
    }

    @Test
    fun readsAnItemOfEachKindById() {
        val word = ItemRepository.getItem(2001)!!
        assertEquals(Item3.ItemType.WORD, word.type)
        assertEquals("apple", word.content)
        assertTrue((word.data as ItemDataWord).getPronunciations().isNotEmpty())
        assertEquals("images/cat.png", (ItemRepository.getItem(1001)!!.data as ItemDataElementary).imageAddress)
        assertEquals(Item3.ItemType.SENTENCE, ItemRepository.getItem(3001)!!.type)
        assertTrue((ItemRepository.getItem(3001)!!.data as ItemDataSentence).means.isNotEmpty())
        assertEquals("Can I + verb?", (ItemRepository.getItem(4001)!!.data as ItemDataPattern).getShortForm())
        assertEquals("su", (ItemRepository.getItem(5003)!!.data as ItemDataHanja).getReading())
    }

    @Test
    fun readsAnItemByCategoryWithItsPosition() {
        val bread = ItemRepository.getItem(100, 2002)!!
        assertEquals("A1", bread.category.name)
        assertEquals(2, ItemRepository.getItemIndex(100, 2002))
        assertNull(ItemRepository.getItem(200, 2002))
    }

    @Test
    fun stepsToTheNextAndPreviousItemOfTheActiveCategory() {
        CategoryTypeStore.setCategories(listOf(100))
        val apple = ItemRepository.getItem(2001)!!
        val bread = ItemRepository.getNextItem(apple)!!
        assertEquals("bread", bread.content)
        val previous = WordbitDbHelper.INSTANCE.queryAdjacentItem(WordbitDbHelper.SearchDirection.PREV, bread)
            .use { if (it.moveToFirst()) Item3.fromCursor(it).content else null }
        assertEquals("apple", previous)
        assertNull(ItemRepository.getNextItem(ItemRepository.getItem(2007)!!))
    }

    @Test
    fun searchesContentWithAQuoteInTheKeyword() {
        val found = WordbitDbHelper.INSTANCE.searchItemsByContent("I'd like", 0).use { c ->
            generateSequence { if (c.moveToNext()) Item3.fromCursor(c).content else null }.toList()
        }
        assertEquals(listOf("I'd like some bread, please.", "I'd like ~."), found)
    }
}
