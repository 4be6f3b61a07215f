/*
 * Orders JsonObject values by integer id, the same way JsonElementIdComparator does, so both sides
 * of the beginner comparison sort alike.
 */
package lib.wordbit.games

import com.google.gson.JsonObject
import java.util.Comparator

class JsonObjectIdComparator: Comparator<JsonObject> {
    override fun compare(
        o1: JsonObject,
        o2: JsonObject
    ): Int {
        return compareValues(o1.asJsonObject.get("id").asInt, o2.asJsonObject.get("id").asInt)
    }
}
