package lib.wordbit

import android.view.View

/** The main screen's action bar: its buttons open the screens reached from the main screen. */
class ActionBarController(private val activity: MainActivity, private val bar: View)
