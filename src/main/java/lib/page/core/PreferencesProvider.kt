/*
 * Supplies the app's SharedPreferences as a function object for lazy initialization.
 */
package lib.page.core

import android.content.SharedPreferences

internal object PreferencesProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return Prefs.sharedPreferences()
    }
}
