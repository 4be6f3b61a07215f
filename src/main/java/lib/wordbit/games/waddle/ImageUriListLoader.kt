/*
 * Reads the stored JSON array of URIs; a missing key gives a null string, which Gson turns into
 * null, so an empty list is returned.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private suspend fun WaddleActivity.imageUriListLoader(preferences: SharedPreferences): ArrayList<String> {
    return Gson().fromJson<ArrayList<String>>(
        preferences.getString("WADDLE_BACKGROUND_IMAGE_URIS", null),
        object : TypeToken<ArrayList<String>>() {}.type
    ) ?: ArrayList()
}
