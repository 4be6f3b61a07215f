package lib.page.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import lib.page.core.util.CLog

/**
 * Runs the banner ad of one BaseActivity2. attach() binds it to the activity; start() (on every
 * resume) requests a banner and, while running, requests again every refresh time; pause() and
 * stop() halt the refresh; release() lets go of the activity.
 *
 * No banner ad SDK is served in this build, so every request ends on the failure path: the
 * listener hears onAdFailed and no banner view is ever added.
 */
open class AdController {
    interface Listener {
        fun onAdLoaded()

        fun onAdFailed(reason: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val refresh = Runnable { request() }
    private var activityRef: WeakReference<BaseActivity2>? = null
    private var listener: Listener? = null
    private var startTime = 0L
    private var refreshTime = 20000L
    var preAdModel: AdModel.PreAdModel? = null
        private set
    var defaultAdSetting: DefaultAdSetting? = null
        private set
    var themeColor: Int? = null
        private set
    var isRunning = false
        private set

    /** Name of this kind of ad in the log. */
    protected open val kind = "banner"

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setPreAdModel(model: AdModel.PreAdModel?) {
        preAdModel = model
    }

    /** Times of 0 or less keep the current refresh time. */
    fun setRefreshTime(time: Long) {
        if (time > 0) refreshTime = time
    }

    fun setDefaultAdSetting(setting: DefaultAdSetting?) {
        defaultAdSetting = setting
    }

    /** Background colour of the banner slot. */
    fun setThemeColor(color: Int) {
        themeColor = color
    }

    fun attach(activity: BaseActivity2) {
        activityRef = WeakReference(activity)
    }

    fun start(activity: Activity) {
        if (activityRef?.get() == null && activity is BaseActivity2) attach(activity)
        isRunning = true
        handler.removeCallbacks(refresh)
        request()
    }

    fun resume(activity: Activity) = start(activity)

    fun resumeAds(activity: Activity) = start(activity)

    fun showAd(activity: Activity) = start(activity)

    fun pause() {
        isRunning = false
        handler.removeCallbacks(refresh)
    }

    fun pauseAd() = pause()

    fun pauseAds() = pause()

    fun hideAd() = pause()

    fun stop() = pause()

    fun release() {
        pause()
        activityRef = null
        listener = null
    }

    /** An app-open ad has just covered the screen: the next banner request waits a full refresh time. */
    fun onOpenAdShown() {
        if (isRunning) {
            handler.removeCallbacks(refresh)
            handler.postDelayed(refresh, refreshTime)
        }
    }

    private fun request() {
        val activity = activityRef?.get()
        if (activity == null || activity.isFinishing) {
            pause()
            return
        }
        CLog.d(TAG, "$kind request for ${activity.localClassName} (running ${System.currentTimeMillis() - startTime} ms): no ad network here")
        listener?.onAdFailed("no $kind ad network")
        if (isRunning) handler.postDelayed(refresh, refreshTime)
    }

    companion object {
        private const val TAG = "AdController"

        /** Prefs flag: show the app-open ad status label (settings screen). */
        @JvmStatic
        fun getOpenAdStatusKey(): String = "OPEN_AD_STATUS"
    }
}
