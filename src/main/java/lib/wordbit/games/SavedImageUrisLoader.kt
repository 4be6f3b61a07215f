/*
 * Decodes the stored JSON string with Gson, using the type that SavedImageUrisTypeToken supplies.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Reads the saved background image URI list from preferences, or an empty list if none is stored.
 */
class SavedImageUrisLoader {
    suspend fun loadImageUris(preferences: SharedPreferences): ArrayList<String> {
        val json = preferences.getString("backgroundImageUris", null)
        // Gson returns null for a null string, so a missing key falls through to the empty list.
        return Gson().fromJson(json, SavedImageUrisTypeToken().type) ?: ArrayList()
    }
}
