/*
 * Checks that JsonObjectIdComparator orders level objects by the integer value of their id
 * property: as text, "10" and "100" would sort before "9", but numerically the order is 1, 9, 10,
 * 100.
 */
package lib.wordbit.games

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonObjectIdComparatorTest {

    private fun level(id: Int) = JsonObject().apply { addProperty("id", id) }

    @Test
    fun levelsSortByNumericIdNotByText() {
        val sorted = listOf(level(10), level(9), level(100), level(1)).sortedWith(JsonObjectIdComparator())
        assertEquals(listOf(1, 9, 10, 100), sorted.map { it.get("id").asInt })
    }
}
