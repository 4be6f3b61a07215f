package lib.page.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one key/value store: the default SharedPreferences file of the application that
 * AppContext holds. Every accessor returns that same file, and writes are applied asynchronously
 * (readers see them at once). The aliases below are the same object, so a value written through
 * one name is read through any other.
 */
object Prefs {
    fun get(): SharedPreferences {
        val context = AppContext.get()
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences = get()
    fun getPreference(): SharedPreferences = get()
    fun getSharedPreferences(): SharedPreferences = get()
    fun getSharedPreference(): SharedPreferences = get()
    fun sharedPreferences(): SharedPreferences = get()
    fun preferences(): SharedPreferences = get()
    fun getDefault(): SharedPreferences = get()

    fun getBoolean(key: String, defValue: Boolean): Boolean = get().getBoolean(key, defValue)
    fun putBoolean(key: String, value: Boolean) = get().edit().putBoolean(key, value).apply()
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    fun getInt(key: String, defValue: Int): Int = get().getInt(key, defValue)
    fun putInt(key: String, value: Int) = get().edit().putInt(key, value).apply()
    fun setInt(key: String, value: Int) = putInt(key, value)

    fun getLong(key: String, defValue: Long): Long = get().getLong(key, defValue)
    fun putLong(key: String, value: Long) = get().edit().putLong(key, value).apply()
    fun setLong(key: String, value: Long) = putLong(key, value)

    /** With a non-null default the result is never null. */
    fun getString(key: String, defValue: String): String = get().getString(key, defValue) ?: defValue

    /** With a null default the result is null when nothing is stored. */
    fun getString(key: String, defValue: Nothing?): String? = get().getString(key, defValue)
    fun putString(key: String, value: String?) = get().edit().putString(key, value).apply()
    fun setString(key: String, value: String?) = putString(key, value)

    /** String shorthands. */
    fun get(key: String, defValue: String): String = getString(key, defValue)
    fun put(key: String, value: String) = putString(key, value)

    fun remove(key: String) = get().edit().remove(key).apply()
}

typealias PreferenceUtil = Prefs
typealias PrefHelper = Prefs
typealias PrefStore = Prefs
typealias AppPreferences = Prefs
