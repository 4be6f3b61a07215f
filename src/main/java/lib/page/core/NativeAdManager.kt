package lib.page.core

import androidx.fragment.app.FragmentManager
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.CLog

/**
 * Full-screen native ads kept ready per tag: "" is the slot shared by every action, an action
 * name is that action's own slot (multiple-app ads). load() requests the configured number of ads
 * (Prefs getCountKey(), from the "<app>_native_full_ad" config), show() shows a ready one or
 * answers onFail(), clear() (on a new intent) and update() (on each resume) drop requests that
 * are no longer wanted.
 *
 * No native ad SDK is served in this build: a request fails as soon as it is made, so no tag is
 * ever loading or holds an ad, and show() always answers onFail().
 */
object NativeAdManager {
    private const val TAG = "NativeAdManager"
    private const val CONFIG_SUFFIX = "_native_full_ad"
    private const val COUNT_KEY = "native_full_ad_count"
    private const val DEFAULT_COUNT = 1

    /** Tags with a request under way. */
    private val loading = HashSet<String>()

    fun getConfigSuffix(): String = CONFIG_SUFFIX

    fun getCountKey(): String = COUNT_KEY

    fun getDefaultCount(): Int = DEFAULT_COUNT

    fun isLoading(): Boolean = isLoading("")

    fun isLoading(tag: String): Boolean = tag in loading

    fun load() = load("")

    fun load(tag: String) {
        val count = Prefs.getInt(COUNT_KEY, DEFAULT_COUNT)
        loading += tag
        CLog.d(TAG, "request $count ad(s) for '$tag': no native ad network here")
        onLoadFailed(tag)
    }

    fun update() {
        CLog.d(TAG, "update: ${loading.size} request(s) under way")
    }

    fun clear() {
        loading.clear()
    }

    fun show(
        manager: FragmentManager,
        tag: String,
        listener: AdDialog.Listener,
    ) {
        CLog.d(TAG, "show '$tag' (fragments: ${manager.fragments.size}): no ad ready")
        listener.onFail()
    }

    private fun onLoadFailed(tag: String) {
        loading -= tag
    }
}
