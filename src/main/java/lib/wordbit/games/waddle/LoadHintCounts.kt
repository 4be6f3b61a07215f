/*
 * Reads both hint counts as (bulb, eraser), each 0 when unset; nothing in the body actually
 * suspends.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences

internal suspend fun loadHintCounts(sp: SharedPreferences): Pair<Int, Int> {
    return Pair(
        sp.getInt("WADDLE_BULB_HINT_COUNT", 0),
        sp.getInt("WADDLE_ERASER_HINT_COUNT", 0),
    )
}
