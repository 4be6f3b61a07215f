package lib.page.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import java.lang.ref.WeakReference
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.Utils
import lib.wordbit.lockservice.ScreenReceiver
import org.greenrobot.eventbus.EventBus

/**
 * The application. onCreate hands itself to AppContext, initialises the default FirebaseApp from
 * the google_app_id / google_api_key / project_id / gcm_defaultSenderId string resources (no
 * Firebase project is reachable, so Remote Config, Analytics and Crashlytics run on their
 * defaults), starts tracking the resumed activity for getTopActivity() and registers the lock
 * screen's ScreenReceiver for screen on/off. WorkManager starts on demand from
 * workManagerConfiguration (this package's process is the one that runs work).
 */
open class CoreApplication : Application(), Configuration.Provider {
    fun interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        if (FirebaseApp.getApps(this).isEmpty() && FirebaseApp.initializeApp(this) == null) {
            CLog.w(TAG, "FirebaseApp not initialised: the Firebase string resources are missing")
        }
        registerActivityLifecycleCallbacks(TopActivityTracker)
        // Screen on/off reach only receivers registered at run time: the lock screen listens here.
        val screen = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) }
        ContextCompat.registerReceiver(this, ScreenReceiver(), screen, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    /**
     * Shows an app-open ad from one of multiUnit's units, then calls listener. No app-open ad SDK
     * is served in this build, so no unit can load: the result is reported as "no ad" (the same
     * OpenAdResultEvent("", 4) BaseActivity2.getOpenAD posts when no ad is tried) and listener is
     * called at once.
     */
    fun showAdIfAvailable(
        activity: Activity,
        listener: OnShowAdCompleteListener,
        multiUnit: FirebaseOpenAdConfig.MultiUnit?,
    ) {
        CLog.d(TAG, "app open ad for ${activity.localClassName}: ${multiUnit?.list?.size ?: 0} unit(s), none can load here")
        EventBus.getDefault().post(OpenAdResultEvent("", 4))
        listener.onShowAdComplete()
    }

    /** Keeps the activity created or resumed last; null once it pauses. */
    private object TopActivityTracker : ActivityLifecycleCallbacks {
        var top: WeakReference<Activity>? = null

        override fun onActivityResumed(activity: Activity) {
            top = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (top?.get() === activity) top = null
        }

        // Set already on creation, so views built before the first resume find their activity.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            top = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val TAG = "CoreApplication"

        /** Set from the per-app remote config (AppAdConfig.writeHistory). */
        @JvmStatic
        var flagWriteHistory: Boolean = false

        /** True on low-RAM (Android Go) devices. */
        @JvmStatic
        val isAndroidGo: Boolean
            get() = Utils.checkAndroidGo()

        @JvmStatic
        fun getAppContext(): Context = AppContext.get()

        /** The activity resumed now, or null (also when the application is not a CoreApplication). */
        @JvmStatic
        fun getTopActivity(): Activity? = TopActivityTracker.top?.get()
    }
}
