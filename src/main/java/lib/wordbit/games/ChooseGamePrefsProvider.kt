/*
 * Supplies SharedPreferences from Prefs through a no-argument function object.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import lib.page.core.Prefs

object ChooseGamePrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = Prefs.getSharedPreferences()
}
