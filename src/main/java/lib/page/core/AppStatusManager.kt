package lib.page.core

/**
 * Keeps the app's foreground status: check() runs on every resume of a BaseActivity2 and records
 * when the app was last in use.
 */
object AppStatusManager {
    const val KEY_LAST_ACTIVE_TIME = "APP_LAST_ACTIVE_TIME"

    fun check() {
        Prefs.putLong(KEY_LAST_ACTIVE_TIME, System.currentTimeMillis())
    }
}
