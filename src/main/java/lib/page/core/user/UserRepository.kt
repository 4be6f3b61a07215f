package lib.page.core.user

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import lib.page.core.Prefs
import lib.page.core.UserContent

/**
 * The user's memos, kept by the memo editor as a Gson list of UserContent in Prefs under
 * KEY_USER_CONTENTS. The newest memo (latest date) is the one the screens show.
 */
class UserRepository private constructor() {
    @Volatile
    private var cached: List<UserContent>? = null

    /** The newest memo, from the list read last (read now if none is held); null when there are none. */
    fun getUserContent(): UserContent? = (cached ?: read()).maxByOrNull { it.date }

    /** Reads the memos again and returns the newest, or null. */
    fun loadUserContent(): UserContent? = read().maxByOrNull { it.date }

    /** Drops the list held in memory; the next call reads it again. */
    fun release() {
        cached = null
    }

    private fun read(): List<UserContent> {
        val json = Prefs.getString(KEY_USER_CONTENTS, null)
        val list: List<UserContent> =
            try {
                json?.let { Gson().fromJson<List<UserContent>>(it, object : TypeToken<List<UserContent>>() {}.type) }
            } catch (e: JsonParseException) {
                null
            } ?: emptyList()
        cached = list
        return list
    }

    companion object {
        const val KEY_USER_CONTENTS = "USER_CONTENTS"

        private val instance = UserRepository()

        @JvmStatic
        fun getInstance(): UserRepository = instance
    }
}
