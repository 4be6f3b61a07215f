/*
 * Saves each emitted flagged word into a JSON list kept in shared preferences under FLAGGED_WORDS,
 * merging it with the words already stored.
 */
package lib.wordbit.games

import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.Prefs

internal object FlaggedWordSaver : FlowCollector<FlaggedWord> {
    override suspend fun emit(value: FlaggedWord) {
        saveFlaggedWord(value)
    }

    private suspend fun saveFlaggedWord(word: FlaggedWord) {
        // A word whose itemId is -1 is never stored.
        if (word.itemId == -1) return

        val prefs = Prefs.sharedPreferences()
        val json = prefs.getString("FLAGGED_WORDS", null)
        val gson = Gson()

        // If the preference is missing, Gson returns null and orEmpty starts from an empty list;
        // converting to a set drops entries that compare equal, so a word equal to a stored one is
        // not added again.
        val flaggedWordSet = gson.fromJson<List<FlaggedWord>>(
            json,
            object : TypeToken<List<FlaggedWord>>() {}.type
        ).orEmpty().toMutableSet().apply { add(word) }

        // commit = true writes synchronously, so the new list is on disk before emit returns.
        prefs.edit(commit = true) {
            putString("FLAGGED_WORDS", gson.toJson(flaggedWordSet))
        }
    }
}
