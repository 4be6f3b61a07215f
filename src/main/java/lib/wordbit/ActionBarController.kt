package lib.wordbit

import android.view.View

/** The main screen's action bar: its buttons open the screens reached from the main screen. */
class ActionBarController(private val activity: MainActivity, private val bar: View) {
    /** Opens the TTS settings (the study cards' TTS help leads here). */
    fun showTtsSetting() {
    }

    // the study cards' names for the same action
    fun openMenu() = showTtsSetting()
    fun onTtsHelpConfirmed() = showTtsSetting()
    fun dismissHelp() = showTtsSetting()
}
