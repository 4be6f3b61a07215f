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

    /** The memos of one kind (goal, note, todo, wish). */
    fun getUserContents(type: String): List<UserContent> = read().filter { it.type == type }

    /** Stores the memo (a new one gets the next id and the current time); returns it as stored. */
    @Synchronized
    fun save(content: UserContent): UserContent {
        val list = read()
        val saved = if (content.id == 0) content.copy(id = (list.maxOfOrNull { it.id } ?: 0) + 1, date = System.currentTimeMillis()) else content
        Prefs.get().edit().putString(KEY_USER_CONTENTS, Gson().toJson(list.filter { it.id != saved.id } + saved)).commit()
        cached = null
        return saved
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
