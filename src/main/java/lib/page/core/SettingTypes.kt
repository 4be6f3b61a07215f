package lib.page.core

/** Asks the settings to show the study counts again (EventBus). */
class CountRefreshEvent

/** Answer of the theme dialog: the theme picked ("theme1".."theme12", "random") or null. */
interface DialogThemeListener {
    fun action(theme: String?)
}

object StringCheck {
    /** The word-game apps, which invite to their games from the settings. */
    @JvmStatic
    fun isGameInviteApp(appName: String): Boolean = appName.contains("wordbit")
}
