/*
 * Orders Gson elements by their integer id field, so each element must be a JSON object with a
 * numeric id.
 */
package lib.wordbit.games

import com.google.gson.JsonElement
import java.util.Comparator

class JsonElementIdComparator: Comparator<JsonElement> {
    override fun compare(
        o1: JsonElement,
        o2: JsonElement
    ): Int {
        return compareValues(o1.asJsonObject.get("id").asInt, o2.asJsonObject.get("id").asInt)
    }
}
