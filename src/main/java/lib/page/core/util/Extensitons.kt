package lib.page.core.util

import android.content.Context
import android.content.res.Configuration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import lib.page.core.Prefs

object Extensitons {
    /** Prefs flag: fetch remote config at the next resume, bypassing the fetch interval. */
    const val KEY_URGENT_REMOTE_FETCH = "KEY_URGENT_REMOTE_FETCH"

    private var fetching = false

    fun Context.isDarkMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Fetches remote config with no cache age and activates it. Only after both succeed is the
     * flag cleared and onActivated run (on the main thread); on failure the flag stays, so the
     * next call tries again. A call while a fetch is running does nothing.
     */
    fun performUrgentRemoteConfigFetch(onActivated: () -> Unit) {
        if (fetching) return
        val remoteConfig = try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            CLog.w("Extensitons", "remote config unavailable: ${e.message}")
            return
        }
        fetching = true
        remoteConfig.fetch(0L)
            .onSuccessTask { remoteConfig.activate() }
            .addOnCompleteListener { task ->
                fetching = false
                if (task.isSuccessful) {
                    Prefs.putBoolean(KEY_URGENT_REMOTE_FETCH, false)
                    onActivated()
                } else {
                    CLog.w("Extensitons", "urgent remote config fetch failed: ${task.exception}")
                }
            }
    }
}
