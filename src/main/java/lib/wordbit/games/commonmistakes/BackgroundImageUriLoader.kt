/*
 * Parses the JSON string list saved under a preferences key into an ArrayList via Gson and a type
 * token, falling back to an empty list.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

class BackgroundImageUriLoader {
    suspend operator fun invoke(preferences: SharedPreferences): ArrayList<String> {
        val stringFromPref =
            preferences.getString("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", null)
        val gson = Gson()
        val listType: Type = BackgroundImageUriTypeToken().type
        val uris = gson.fromJson<ArrayList<String>>(stringFromPref, listType)
        // Gson returns null for a missing (null) stored string, so callers still get a list.
        return uris ?: ArrayList()
    }
}
