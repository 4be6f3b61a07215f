package lib.wordbit.games

import android.os.Bundle
import lib.page.core.BaseActivity2
import lib.page.core.Prefs
import lib.wordbit.games.popup.GameNewsPopupDialogFragment

/**
 * The game hub (the games helper writes the screen; this is the name the games return to). Until
 * its news has been seen once, the hub announces the infinity word search.
 */
class ChooseGameActivity : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && !Prefs.getBoolean(GameNewsPopupDialogFragment.ENABLE_WORD_SEARCH_INFINITY_POPUP, false)) {
            GameNewsPopupDialogFragment().show(supportFragmentManager, "gameNewsPopup")
        }
    }
}
