package lib.page.core

/** Which app variants (AppManager.Constants.appName) carry the word games. */
object GameSupport {
    private val gameApps = setOf("wordbit")

    fun isSupported(appName: String): Boolean = appName in gameApps

    fun isAvailable(appName: String): Boolean = isSupported(appName)
}

fun String.isGameApp(): Boolean = GameSupport.isSupported(this)
