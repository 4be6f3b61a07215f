/*
 * Base activity for the app's screens that loads ad and feature settings from Firebase Remote
 * Config and then shows full-screen, native and rewarded ads for named actions. It also runs a
 * chain of permission requests, the consent flow and some usage logging. onCreate calls initialize
 * first, which parses remote values into the config fields and preferences and builds the two ad
 * controllers, and only afterwards creates adDialogMap, handler and userRepository. Ad dialogs are
 * cached per action string in adDialogMap, so the preload, show and release methods must agree on
 * the same action name. Lifecycle callbacks start, pause and release the controllers, track screen
 * time per day and register a screenshot observer.
 */
package lib.page.core

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.permissions.CallPermissionBottomSheetDialog
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.permissions.NotificationPermissionBottomSheetDialog
import lib.page.core.permissions.OverlayPermissionBottomSheetDialog
import lib.page.core.user.UserRepository
import lib.page.core.util.BaseLockScreenReceiver
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Subclasses inherit all lifecycle handling here, so an override of onCreate, onResume, onPause or
 * onDestroy must call super or the controllers, EventBus registration and timing records fall out
 * of step.
 */
@Suppress("DEPRECATION")
abstract class BaseActivity2 : AppCompatActivity() {
    /**
     * Parsed in fetchRemoteConfig from "<package tail>_open_ad". Its interstitionNativeAd
     * event_list and keyset decide which actions can load or show a full-screen ad; while it is
     * null, the load methods do nothing and the instant show methods report onFail.
     */
    var openAdConfig: FirebaseOpenAdConfig? = null
    /**
     * Its keysets are appended after the main keyset entry in both loadInterstitialAd overloads,
     * but only when enable is true; it is replaced on every fetchRemoteConfig run that reaches the
     * extra section.
     */
    var extraOpenAdConfig: ExtraOpenAdConfig? = null
    var extra2OpenAdConfig: ExtraOpenAdConfig? = null
    /**
     * When enable is true, showNativeFullScreenAds and the preload methods hand off to
     * NativeAdManager instead of AdDialog; enableMultipleAppAd then decides whether loads are kept
     * per action or shared.
     */
    var nativeFullAdConfig: NativeFullAdConfig? = null
    /**
     * Both controllers are created in initialize, started in startAds, paused in onPause and
     * released in onDestroy; onDestroy also calls stop on adController but not on
     * rectAdController.
     */
    var adController: AdController? = null
    var rectAdController: RectAdController? = null
    /**
     * Read only in the overlay sheet's dismiss handler in showOverScreenPermission; nothing in
     * this class sets it.
     */
    var isRunning = false
    /**
     * Set true by startAds and false by onPause; the 200 ms delayed start in startAds checks it,
     * so a pause inside that window keeps the controllers from starting.
     */
    var isResume = false
    var adReleaseJob: Job? = null
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    val SAMPLE_AD_VIDEO_KEY: String = "ca-app-pub-3940256099942544/1044960115"
    val SAMPLE_AD_IMAGE_KEY: String = "ca-app-pub-3940256099942544/2247696110"
    val SAMPLE_AD_KEY: String = "ca-app-pub-3940256099942544/2247696110"

    /**
     * Holds the single loaded ad of each kind; loads overwrite it, and it is set back to null on
     * load failure, on dismiss and on failure to show, so each loaded ad is shown at most once.
     */
    var rewardedAd: RewardedAd? = null
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    var rewardedAdKey: String? = null

    /**
     * Holds the polling coroutine started by requestOverlay or requestNotification; onResume
     * cancels it, so coming back to this activity stops the polling.
     */
    var mainAccessJob: Job? = null

    /**
     * Read once in onCreate to set the show-when-locked flags, so a change made after onCreate has
     * no effect on the window.
     */
    var useLockScreen = true

    var checkGDPR = false
    /**
     * Assigned only in callUMPGDPR; loadForm reads it, so calling loadForm before callUMPGDPR
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm

    /**
     * Non-null only while the overlay sheet exists; showOverScreenPermission uses it to avoid a
     * second sheet and the sheet's dismiss handler clears it.
     */
    var overlayBottomSheetDialog: OverlayPermissionBottomSheetDialog? = null

    var callPermissionBottomSheet: CallPermissionBottomSheetDialog? = null

    /**
     * Told updateState(true) on every onResume and cleared by its dismiss listener, so a returning
     * user sees the dialog reflect permissions granted in system settings.
     */
    var phonePermissionDialog: PhonePermissionDialog? = null

    /**
     * Assigned in onCreate after initialize; fetchMemo checks isInitialized, but onDestroy calls
     * release on it without a check.
     */
    lateinit var userRepository: UserRepository

    /**
     * Written from an IO-dispatcher coroutine in fetchMemo, so it may still be null right after
     * onCreate or onNewIntent returns.
     */
    var mUserContent: UserContent? = null

    /**
     * Copied from openAdConfig.multiUnit.alwaysOpen on each fetchRemoteConfig run that parses the
     * open ad config; keeps its last value when multiUnit is null.
     */
    var alwaysOpen = false

    /**
     * Stores the return of runRequirePermission for intent-delivered lists: true whenever the list
     * had at least one item, even if the request itself threw.
     */
    var isRunningReqPermission: Boolean = false

    /**
     * These three come from the app-specific ad config in fetchRemoteConfig and keep their
     * previous values when that config is missing or fails to parse.
     */
    var preAdModel: AdModel.PreAdModel? = null
    var crrAppVersion: String? = null
    var emergencyAppVersion: String? = null

    /**
     * One AdDialog per action. A present key blocks the instant show overloads for that action and
     * is what showInterstitialAd looks up; releaseAd removes one entry and releaseAllAdMap clears
     * all in onDestroy.
     */
    lateinit var adDialogMap: HashMap<String, AdDialog>

    /**
     * Main-looper handler created in onCreate. startAds calls removeCallbacksAndMessages(null)
     * when the screen is off, which also drops any pending posts from requestOverlay and
     * showOverScreenPermission.
     */
    lateinit var handler: Handler

    var mLockDialog: ConfirmDialog? = null

    /**
     * Called only when a rewarded ad finishes loading; a failed load gives no callback, so callers
     * that wait on it never hear about the failure.
     */
    interface RewardLoadListener {
        fun onLoaded()
    }

    /**
     * For showRewardAd and showRewardInterstitialAd: onSuccess when the reward was earned before
     * dismissal, onCancel when dismissed without it, onFail when no ad was loaded or it failed to
     * show.
     */
    interface RewardListener {
        fun onSuccess()

        fun onCancel()

        fun onFail()
    }

    /**
     * Posted to EventBus from fetchRemoteConfig every time the open ad config parses to a non-null
     * value, which happens on each onCreate and each urgent refetch in onResume, so subscribers
     * may receive it more than once per activity.
     */
    data class OpenAdReadyEvent(val adConfig: FirebaseOpenAdConfig) {
        /** Posted once the ad config is loaded. */
        val isReady: Boolean get() = true
    }

    /**
     * Order matters here: initialize reads remote values and builds the controllers before
     * adDialogMap, handler and userRepository are assigned, so nothing reached from initialize may
     * use those three.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CLog.v("JDI_0709", "onCreate : $this")

        CLog.w("PERMISSION_REQUEST_LIST : ${intent.getStringArrayListExtra("PERMISSION_REQUEST_LIST")?.size}")

        // super.onCreate has already read the bundle by this point, so clearing it only empties
        // the Bundle object for anything that reads it later.
        savedInstanceState?.clear()
        // Must be paired with the unregister in onDestroy; registering the same activity twice
        // would throw, so subclasses must not register it again.
        EventBus.getDefault().register(this)

        initialize()

        adDialogMap = HashMap()
        handler = Handler(Looper.getMainLooper())

        if (useLockScreen) {
            setLockFlag()
        }

        userRepository = UserRepository.getInstance()
        fetchMemo()

        // Compares only the day of month. A stored time on the 5th of one month and a launch on
        // the 5th of the next give equal days, so no log is sent; the first run reads 0, the
        // epoch, whose day is the 1st or 31st depending on the time zone.
        val lastDailyNum = Prefs.getLong("LAST_DAILY_LOGGING", 0L)

        val lastDayCal = Calendar.getInstance()
        val currentDay = lastDayCal.get(Calendar.DAY_OF_MONTH)

        lastDayCal.timeInMillis = lastDailyNum
        val lastDay = lastDayCal.get(Calendar.DAY_OF_MONTH)

        if (currentDay != lastDay) {
            EventLogger.sendEventLog("DAILY_ACTIVE_LOG")
            Prefs.putLong("LAST_DAILY_LOGGING", System.currentTimeMillis())
            CLog.e("JDI_LOG", "Daily Logging : $currentDay, $lastDay")
        }

        // The callback disables itself before re-dispatching, so the same press reaches the next
        // enabled callback or the default finish instead of looping back here; it stays disabled
        // afterwards, so later presses skip the touch count.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.d("OnBackPressed", "뒤로가기 눌림")
                    isEnabled = false
                    ViewExtensions.increaseTouchCount()
                    onBackPressedDispatcher.onBackPressed()
                }
            },
        )
    }

    /**
     * Loads user content off the main thread; also called from onNewIntent, and the isInitialized
     * check keeps a call before onCreate assigns the repository from throwing.
     */
    private fun fetchMemo() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (this@BaseActivity2::userRepository.isInitialized) {
                mUserContent = userRepository.getUserContent()
            }
        }
    }

    /**
     * Reads the values Remote Config currently holds and never calls fetch or activate, so it sees
     * the last activated values or defaults. It writes many preferences as a side effect and
     * returns the ad refresh time, or DEFAULT_AD_TIME on any exception.
     */
    private fun fetchRemoteConfig(): Long {
        var adTime = DEFAULT_AD_TIME
        return try {
            CLog.v("FCM", "init remote config")
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val defaultsMap = mapOf("is_show_gpt" to true)

            // Defaults are applied asynchronously, so a read of "is_show_gpt" right after this may
            // not see the default yet.
            mFirebaseRemoteConfig?.setDefaultsAsync(defaultsMap)

            val configSettings =
                FirebaseRemoteConfigSettings
                    .Builder()
                    .build()
            mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)

            val weatherModuleName =
                if (packageName.contains("faith")) {
                    "weather_bg_resource"
                } else {
                    "faith_weather_bg_resource"
                }

            val newGson = mFirebaseRemoteConfig?.getString(weatherModuleName)
            val weatherModuleResult = Gson().fromJson(newGson, WeatherBgResource::class.java)

            // A missing or malformed "box_configure" makes boxConfigure null or unparseable; the
            // exception is swallowed and the two box preferences keep their earlier values.
            try {
                val boxBinderValue = mFirebaseRemoteConfig?.getString("box_configure")
                val boxConfigure = Gson().fromJson(boxBinderValue, BoxConfigure::class.java)
                val boxKey = BoxConfigure.Companion
                Prefs.putBoolean(boxKey.KEY_ENABLE, boxConfigure.enable)
                Prefs.putString(boxKey.KEY_VALUE, boxConfigure.value)
            } catch (e: Exception) {
            }

            val deliveryBinderValue = mFirebaseRemoteConfig?.getString("delivery_configure")
            CLog.e("FETCH RC SETTINGS :: $deliveryBinderValue")
            // Preferences are only overwritten when the remote string is non-empty and parses;
            // otherwise the values from an earlier run stay in place.
            deliveryBinderValue?.run {
                if (this.length > 0) {
                    try {
                        val changeConfig = Gson().fromJson(this, DeliveryConfigure::class.java)
                        Prefs.putString("delivery_queue", changeConfig.queue)
                        Prefs.putBoolean("delivery_queue_enable", changeConfig.enable)
                        Prefs.putString("new_delivery_configure", changeConfig.newConfigure)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val overlayBinderValue = mFirebaseRemoteConfig?.getString("overlay_configure")
            CLog.e("FETCH RC SETTINGS :: $overlayBinderValue")
            // Same pattern as the delivery block: an empty or bad value leaves
            // SPECIFIC_OS_NOT_SHOW_AD and OVERLAY_POPUP_REPEAT unchanged. SPECIFIC_OS_NOT_SHOW_AD
            // later gates the instant interstitials on Android Go devices.
            overlayBinderValue?.run {
                if (this.length > 0) {
                    try {
                        val overlayConfig = Gson().fromJson(this, OverlayConfigure::class.java)
                        Prefs.putBoolean("SPECIFIC_OS_NOT_SHOW_AD", overlayConfig.specificOsNotShowAd)
                        Prefs.putInt("OVERLAY_POPUP_REPEAT", overlayConfig.popupRepeat)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The key is the full package name with dots replaced, for example "com.foo.weather2"
            // becomes "com_foo_weather2".
            val packageName = CoreApplication.getAppContext().packageName
            val prefix = packageName.replace(".", "_")

            val appAdConfigure = mFirebaseRemoteConfig?.getString(prefix)
            CLog.d(appAdConfigure.toString())
            // When the key is missing, the string parses to null and adTime falls back to the
            // default while the version fields and preAdModel keep their previous values.
            Gson().fromJson(appAdConfigure, AppAdConfig::class.java)?.let { res ->
                adTime = res.adTime
                crrAppVersion = res.crrAppVersion
                emergencyAppVersion = res.emergencyAppVersion
                preAdModel = res.preAdModel
                CoreApplication.flagWriteHistory = res.writeHistory
                Log.d("JHCHOI_AD", "FLAG_WRITE_HISTORY :: ${res.writeHistory}")
            } ?: run {
                adTime = DEFAULT_AD_TIME
            }

            var ad_configure = mFirebaseRemoteConfig?.getString("ad_configure")

            var jsonObject: JSONObject? = null
            var oldCmsADCount = 0
            var newCmsADCount = 0

            // Each preference falls back to the shown default when its field is absent from
            // "ad_configure"; unparseable JSON sets jsonObject to null so the period checks below
            // are skipped.
            try {
                jsonObject = ad_configure?.let { JSONObject(it) }

                jsonObject?.let { jOb ->
                    jOb.optLong("ad_refresh_time")

                    Prefs.putBoolean("native_admob_video_mute", jOb.optBoolean("native_admob_video_mute", true))

                    Prefs.putBoolean("active_preload", jOb.optBoolean("active_preload", true))

                    Prefs.putBoolean("install_ad_day_off", jOb.optBoolean("install_ad_day_off", true))

                    // 앱팝콘 타임아웃
                    Prefs.putLong("adpopcorn_timeout", jOb.optLong("adpopcorn_timeout", 2000L))

                    Prefs.putBoolean("adpopcorn_destroy", jOb.optBoolean("adpopcorn_destroy", false))

                    // The old value comes from the preference and the new one from remote, both
                    // defaulting to 60, so an absent field counts as unchanged.
                    oldCmsADCount = Prefs.getInt("cms_update_term", 60)
                    newCmsADCount = jOb.optInt("cms_update_term", 60)
                }
            } catch (e: Exception) {
                jsonObject = null
            }

            jsonObject?.let {
                try {
                    // The stored term is updated only when a KEY_APP_AD key exists, so without a
                    // key the difference is seen again on every call. Example: stored 60, remote
                    // 30, key present: 30 is stored and the banner loader is cleared and reloaded;
                    // the next run sees 30 against 30 and does nothing.
                    if (oldCmsADCount != newCmsADCount) {
                        CLog.v("JDI_HH", "cms_update_term :: ${it.optInt("cms_update_term", 1)}")
                        val key = Prefs.getString("KEY_APP_AD", null)
                        key?.let { keyVal ->
                            Prefs.putInt("cms_update_term", newCmsADCount)
                            CLog.v("JDI_HH", "Key Ad : $keyVal")

                            BannerAdLoader.getInstance().clear()
                            BannerAdLoader.getInstance().load(key)
                        }
                    }

                    // Works like the banner term but for the rectangle loader, with 1440 as the
                    // default on both sides.
                    val oldRectPeriod = Prefs.getInt("cms_rect_update_term", 1440)
                    val newRectPeriod = it.optInt("cms_rect_update_term", 1440)

                    if (oldRectPeriod != newRectPeriod) {
                        CLog.v("JDI_HH", "cms_rect_update_term :: ${it.optInt("cms_rect_update_term", 1)}")
                        val key = Prefs.getString("KEY_APP_AD", null)
                        key?.let { keyVal ->
                            Prefs.putInt("cms_rect_update_term", newRectPeriod)
                            CLog.v("JDI_HH", "Key Ad : $keyVal")

                            RectAdLoader.getInstance().clear()
                            RectAdLoader.getInstance().load(key)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            try {
                // Last segment of the package name without its 2s, for example "com.foo.weather2"
                // becomes "weather", so configKey is "weather_open_ad".
                val packageFirstName =
                    CoreApplication
                        .getAppContext()
                        .packageName
                        .split(".")
                        .let { pks -> pks[pks.size - 1] }
                        .replace("2", "")

                val configKey = "${packageFirstName}_open_ad"
                // The non-null assertion holds because the instance was assigned at the top of
                // this method.
                val jsonString = mFirebaseRemoteConfig!!.getString(configKey)
                CLog.d("gmldus", "openAdConfigure    " + jsonString.length)
                CLog.d("JHCHOI_R_AD", "openAdConfigure    $jsonString")

                openAdConfig = Gson().fromJson(jsonString, FirebaseOpenAdConfig::class.java)
                openAdConfig?.run {
                    // Written only when the remote flag differs from the stored one, with the
                    // device's Android Go state as the default for a first read.
                    if (Prefs.getBoolean("compatible_android_go", CoreApplication.isAndroidGo) != compatibleAndroidGo) {
                        Prefs.putBoolean("compatible_android_go", compatibleAndroidGo)
                    }
                    Prefs.putBoolean("only_rectangle", onlyRectangle)
                    Prefs.putBoolean("show_weather_delivery", showWeather)
                    EventBus.getDefault().post(OpenAdReadyEvent(this))
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    openAdConfig?.interstitionNativeAd?.keyset?.forEach { _, _ ->
                    }
                }

                // If the open ad config parsed to null, this assertion throws and the inner catch
                // returns DEFAULT_AD_TIME. That discards any adTime read above and skips the extra
                // and native full ad configs, which keep their previous values.
                openAdConfig!!.multiUnit?.let {
                    alwaysOpen = it.alwaysOpen
                }

                // extra
                val extraConfigKey = "${packageFirstName}_extra_open_ad"
                if (mFirebaseRemoteConfig != null) {
                    val result = mFirebaseRemoteConfig!!.getString(extraConfigKey)
                    if (result != null) {
                        // A missing key parses to null and replaces any earlier value, so a
                        // removed remote entry turns the extra units off.
                        extraOpenAdConfig = Gson().fromJson(result, ExtraOpenAdConfig::class.java)
                    }
                }
                extraOpenAdConfig?.run {
                    keysets?.forEach {
                    }
                }

                // extra2
                val extraConfigKey2 = "${packageFirstName}_extra2_open_ad"
                if (mFirebaseRemoteConfig != null) {
                    val result = mFirebaseRemoteConfig!!.getString(extraConfigKey2)
                    if (result != null) {
                        extra2OpenAdConfig = Gson().fromJson(result, ExtraOpenAdConfig::class.java)
                    }
                }
                extra2OpenAdConfig?.run {
                    keysets?.forEach {
                    }
                }

                // native full ad
                if (mFirebaseRemoteConfig != null) {
                    // The key is the package tail plus a suffix from NativeAdManager. The count
                    // preference is written even when the config parses to null, using
                    // NativeAdManager's default count then.
                    val result = mFirebaseRemoteConfig!!.getString(packageFirstName + NativeAdManager.getConfigSuffix())
                    if (result != null) {
                        nativeFullAdConfig = Gson().fromJson(result, NativeFullAdConfig::class.java)
                        Prefs.putInt(NativeAdManager.getCountKey(), nativeFullAdConfig?.adCount ?: NativeAdManager.getDefaultCount())
                    }
                }
            } catch (e: Exception) {
                return DEFAULT_AD_TIME
            }

            return adTime
        } catch (e: Exception) {
            return DEFAULT_AD_TIME
        }
    }

    /**
     * fetchRemoteConfig must run first because it sets preAdModel and returns the refresh time
     * both controllers need. Also runs again after an urgent remote fetch from onResume, creating
     * new controller instances each time.
     */
    private fun initialize() {
        val autoRefreshTime = fetchRemoteConfig()
        adController =
            AdController().apply {
                setStartTime(System.currentTimeMillis())
                setListener(null)
                setPreAdModel(this@BaseActivity2.preAdModel)

                setRefreshTime(autoRefreshTime)
                attach(this@BaseActivity2)
            }

        mFirebaseRemoteConfig?.run {
            val defaultAdConfigure = getString("default_ad_setting")
            // The setting is applied only when the string is non-empty; getString does not return
            // null here, so the outer check never skips.
            if (defaultAdConfigure != null) {
                adController?.let { ad ->
                    CLog.d("JHCHOI_DEFAULT", "DATA :: \n$defaultAdConfigure")
                    if (defaultAdConfigure.isNotEmpty()) {
                        ad.setDefaultAdSetting(Gson().fromJson(defaultAdConfigure, DefaultAdSetting::class.java))
                    }
                }
            }
        }

        mFirebaseRemoteConfig?.let {
            Prefs.putBoolean("is_show_gpt", it.getBoolean("is_show_gpt"))
        }

        rectAdController = RectAdController()
        rectAdController?.run {
            setStartTime(System.currentTimeMillis())
            setListener(null)
            setPreAdModel(this@BaseActivity2.preAdModel)
            setRefreshTime(autoRefreshTime)
            attach(this@BaseActivity2)
        }
    }

    // Stores the user's memo data before running the ad work when the memo check is on.
    private fun launchWithMemo(afterWork: () -> Unit) {
        // Defaults to on. Stores the loaded user content as JSON, then runs afterWork on the main
        // thread, so callers' callbacks always run on main. A null user leaves the earlier stored
        // value; if lifecycleScope is cancelled first, afterWork and its listener callbacks never
        // run.
        if (Prefs.getBoolean(AdDialog.KEY_CHECK_MEMO, true)) {
            lifecycleScope.launch(Dispatchers.IO) {
                val user = userRepository.loadUserContent()
                if (user != null) {
                    Prefs.putString(AdDialog.KEY_USER_CONTENT, Gson().toJson(user))
                }
                withContext(Dispatchers.Main) {
                    afterWork.invoke()
                }
            }
        } else {
            afterWork.invoke()
        }
    }

    /**
     * Needs consentInformation from callUMPGDPR. When consent is required it pauses both
     * controllers, shows the form and, on dismissal, starts ads only if consent was obtained, then
     * loads the form again so it reappears while consent is still required. Without consent the
     * controllers stay paused until the next startAds.
     */
    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { loadedForm ->
                consentForm = loadedForm

                val consentStatus = consentInformation.consentStatus
                CLog.d("JHCHOI_GDPR", "OnConsentFormLoadSuccess :: $consentStatus")
                if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    adController?.pause()
                    rectAdController?.pause()
                    consentForm.show(
                        this@BaseActivity2,
                    ) {
                        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                            startAds()
                        }
                        loadForm()
                    }

                    EventLogger.sendEventLog("gdpr_required")
                }
            },
            { formError ->
                CLog.d("JHCHOI_GDPR", "OnConsentFormLoadFailure")
                EventLogger.sendEventLog("gdpr_load_form_fail")
            },
        )
    }

    /**
     * Stores the unit id and starts a load; rewardedAd is replaced only on success, and only then
     * is the listener told.
     */
    fun loadRAd(
        rewardedAdKey: String,
        d: RewardLoadListener?,
    ) {
        this.rewardedAdKey = rewardedAdKey
        CLog.d("JHCHOI_R_AD", "REWARD KEY :: ${this.rewardedAdKey}")

        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            this@BaseActivity2,
            rewardedAdKey,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    CLog.d("JHCHOI_R_AD", adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    CLog.d("JHCHOI_R_AD", "Ad was loaded.")
                    rewardedAd = ad
                    d?.onLoaded()
                }
            },
        )
    }

    /**
     * Same flow as loadRAd but fills rewardedInterstitialAd, sharing the rewardedAdKey field with
     * it.
     */
    fun loadRInterstitialAd(
        rewardedAdKey: String,
        d: RewardLoadListener?,
    ) {
        this.rewardedAdKey = rewardedAdKey
        CLog.d("JHCHOI_R_AD", "REWARD KEY :: ${this.rewardedAdKey}")

        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            this@BaseActivity2,
            rewardedAdKey,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    CLog.d("JHCHOI_R_AD", adError.toString())
                    rewardedInterstitialAd = null
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    CLog.d("JHCHOI_R_AD", "Ad was loaded.")
                    rewardedInterstitialAd = ad
                    d?.onLoaded()
                }
            },
        )
    }

    /**
     * From O_MR1 onward only the show-when-locked flag is set; older versions also add
     * FLAG_DISMISS_KEYGUARD.
     */
    private fun setLockFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
            )
        }
    }

    /**
     * Entry point of the consent flow: it assigns consentInformation, which loadForm needs, and
     * loads the form only when the SDK reports one available. A failed update is logged as
     * "gdpr_not_required".
     */
    fun callUMPGDPR() {
        val params: ConsentRequestParameters =
            ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                CLog.d("JHCHOI_GDPR", "OnConsentInfoUpdateSuccess")
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            },
            { updateProblemFormError ->
                CLog.d("JHCHOI_GDPR", "OnConsentInfoUpdateFailure")
                EventLogger.sendEventLog("gdpr_not_required")
            },
        )
    }

    /**
     * Treats the list as a stack: the last item is removed and handled, and the overlay and
     * notification branches pass the rest on so the chain continues. Returns true whenever the
     * list was non-empty, even after an exception; an unknown item is dropped. The battery branch
     * does not call back, so remaining items wait for another call.
     */
    fun runRequirePermission(intentList: ArrayList<String>): Boolean {
        if (intentList.isNotEmpty()) {
            try {
                val requestItem = intentList.last()
                intentList.remove(requestItem)

                when (requestItem) {
                    CommonPermissionBottomSheetDialog.NOTIFICATION_PERMISSION -> {
                        requestNotification(intentList)
                    }
                    CommonPermissionBottomSheetDialog.OVERLAY_PERMISSION -> {
                        requestOverlay(intentList)
                    }
                    CommonPermissionBottomSheetDialog.BATTERY_PERMISSION -> {
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        intent.data = Uri.parse("package:" + getPackageName())
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                return true
            }

            return true
        }
        return false
    }

    /**
     * Sets a flag that onResume reads to log the result, then opens the overlay settings. On every
     * SDK except O it also stacks ExtraPermissionActivity on top after 200 ms.
     */
    fun requestOverlay(remainList: ArrayList<String>) {
        Prefs.putBoolean(CommonPermissionBottomSheetDialog.PREF_NEED_TO_PUSH_REQUEST, true)

        val targetUri: Uri = Uri.parse("package:" + getPackageName())

        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, targetUri)

        startActivity(intent)

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        } else {
            handler.postDelayed(
                {
                    val intentExtra = Intent(this, ExtraPermissionActivity::class.java)
                    intentExtra.apply {
                        putExtra("type", "permission_overlay")
                    }
                    startActivity(intentExtra)
                },
                200,
            )
        }

        // Polling starts only when a requesting class name is set or a top activity exists.
        if (!requestClassName.isBlank() || CoreApplication.getTopActivity() != null) {
            try {
                mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                    var checkCount = 0
                    // Checks once a second for at most 20 checks. If the permission shows up after
                    // 5 seconds, the loop ends at checkCount 5 and the chain continues on the main
                    // thread; if it never does, the loop ends after 20 checks and the chain stops.
                    // onResume cancels this job, which also stops the chain.
                    while (isActive && (!Settings.canDrawOverlays(this@BaseActivity2) && checkCount < 20)) {
                        CLog.d("Loop Loop")
                        delay(1000)
                        checkCount++
                    }

                    if (Settings.canDrawOverlays(this@BaseActivity2)) {
                        withContext(Dispatchers.Main) {
                            runRequirePermission(remainList)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * When the system says a rationale is due, the runtime prompt is skipped in favour of the app
     * notification settings plus the same 20-check polling used for overlay. Otherwise
     * PermissionRequester asks directly, and the chain continues whether the user grants or
     * denies.
     */
    fun requestNotification(remainList: ArrayList<String>) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        ) {
            val intent =
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())

            startActivity(intent)

            if (!requestClassName.isBlank() || CoreApplication.getTopActivity() != null) {
                try {
                    mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                        var checkCount = 0
                        while (isActive && (!Utils.Companion.hasNotiPermission(this@BaseActivity2) && checkCount < 20)) {
                            CLog.d("Loop Loop")
                            delay(1000)
                            checkCount++
                        }

                        if (Utils.Companion.hasNotiPermission(this@BaseActivity2)) {
                            withContext(Dispatchers.Main) {
                                runRequirePermission(remainList)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            PermissionRequester
                .create()
                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .setListener(
                    object : PermissionCallback {
                        override fun onDenied(deniedPermissions: MutableList<String>?) {
                            EventLogger.sendEventLog("permission_noti_denied")
                            runRequirePermission(remainList)
                        }

                        override fun onGranted() {
                            EventLogger.sendEventLog("permission_noti_granted")
                            runRequirePermission(remainList)
                        }
                    },
                ).check()
        }
    }

    /**
     * Both subscribers only log or do nothing; they give the EventBus registration in onCreate
     * subscriber methods to bind to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdStart(event: AdStatusEvent) {
        CLog.d("JHCHOI", "AD ON/OFF EVENT?")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdInfoEvent(event: AdInfoEvent) {
    }

    /**
     * Every ACTION_DOWN raises the stored touch count. showNativeAd shows ads only when that count
     * is above 0, and onNewIntent resets it, so the first ad request after a new intent with no
     * tap yet is skipped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            ViewExtensions.increaseTouchCount()
            CLog.v("PLZ_JDI", "DispatchTouchEvent $this : count : ${Prefs.getInt(ViewExtensions.TOUCH_COUNT, 0)}")
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Handles the permission list of the newly delivered intent; setIntent is not called, so
     * onResume still reads the original launch intent. The extra is removed so the list runs once.
     * requestClassName is updated after the chain starts, so polling started in this call still
     * sees the earlier class name.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        CLog.v("JDI_0709", "onNewIntent : ${intent?.getStringExtra("REQUEST_CLASS_NAME")}")

        intent?.run {
            val reqPermission = getStringArrayListExtra("PERMISSION_REQUEST_LIST")

            reqPermission?.let { list ->
                CLog.e("111 : $list")
                removeExtra("PERMISSION_REQUEST_LIST")
                isRunningReqPermission = runRequirePermission(list)

                val reqClassName = getStringExtra("REQUEST_CLASS_NAME")
                reqClassName?.let {
                    requestClassName = it
                }
            }
        }

        // Resets native ad state and the touch gate for the new intent, then reloads user content.
        NativeAdManager.clear()
        Prefs.putInt(ViewExtensions.TOUCH_COUNT, 0)
        fetchMemo()
    }

    /**
     * Cancels any permission polling first, then starts ads and runs any permission list still on
     * the launch intent, removing it so later resumes do not repeat it.
     */
    override fun onResume() {
        super.onResume()

        mainAccessJob?.cancel()
        CLog.w("JDI_0709", "onResume() : $this")
        Log.d("JHCHOI", "onResume() : ${this}")

        startAds()

        AppStatusManager.check()

        val systemService = getSystemService(Context.NOTIFICATION_SERVICE)
        (systemService as NotificationManager).cancel(BaseLockScreenReceiver.FULLSCREEN_NOTI_ID)

        intent?.run {
            val reqPermission = getStringArrayListExtra("PERMISSION_REQUEST_LIST")

            reqPermission?.run {
                CLog.e("111 : $this")
                getIntent().removeExtra("PERMISSION_REQUEST_LIST")
                isRunningReqPermission = runRequirePermission(this)

                val reqClassName = getIntent().getStringExtra("REQUEST_CLASS_NAME")
                reqClassName?.run {
                    requestClassName = this
                }
            }
        }

        phonePermissionDialog?.updateState(true)

        // Marks the session start that onPause uses to add this visit's duration to today's total.
        startTime = System.currentTimeMillis()

        // Logs once whether the overlay was granted after requestOverlay set the flag, then clears
        // the flag so the next resume does not log again.
        if (Prefs.getBoolean(CommonPermissionBottomSheetDialog.PREF_NEED_TO_PUSH_REQUEST, false)) {
            if (Utils.Companion.hasOverlay(this)) {
                EventLogger.sendEventLog("new_overlay_permission_allow")
                CLog.e("OVERLAY_ALLOW")
            } else {
                EventLogger.sendEventLog("new_overlay_permission_disallow")
                CLog.e("OVERLAY_DISALLOW")
            }
            Prefs.putBoolean(CommonPermissionBottomSheetDialog.PREF_NEED_TO_PUSH_REQUEST, false)
        }

        NativeAdManager.update()

        // When the urgent flag is set, initialize runs again after the fetch, rebuilding both
        // controllers from the new values.
        if (Prefs.getBoolean(Extensitons.KEY_URGENT_REMOTE_FETCH, false)) {
            Extensitons.performUrgentRemoteConfigFetch {
                this@BaseActivity2.initialize()
            }
        }
    }

    /**
     * True only when at least one display is not off and the power manager reports the device
     * interactive; with no displays it returns false.
     */
    fun isScreenOn(context: Context): Boolean {
        var screenOn = false
        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        for (display in dm.displays) {
            if (display.state != Display.STATE_OFF) {
                screenOn = true
            }
        }
        return screenOn && pm.isInteractive
    }

    /**
     * With the screen on both controllers start at once. Otherwise all pending handler work is
     * dropped and the start is retried after 200 ms, provided no onPause cleared isResume in
     * between. Exceptions are only printed.
     */
    fun startAds() {
        try {
            isResume = true

            if (isScreenOn(this)) {
                adController?.start(this)
                rectAdController?.start(this)
            } else {
                CLog.v("lcd_off_ad_enable = ${mFirebaseRemoteConfig?.getBoolean("lcd_off_ad_enable")}")
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    CLog.d("JHCHOI", "ad start : $isResume")
                    if (isResume) {
                        adController?.start(this)
                        rectAdController?.start(this)
                    }
                }, 200)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set by startPermissionRequest and by the REQUEST_CLASS_NAME extra; a non-blank value lets
     * the permission methods start their polling.
     */
    var requestClassName: String = ""

    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Debounce state for showNativeFullScreenAds; the last action and the time it was requested.
     */
    var lastAction = ""
    var lastActionTime = 0L

    /**
     * Forwards to the full overload with no repeat animation.
     */
    private fun showNativeFullScreenAds(
        listener: AdDialog.Listener?,
        action: String,
        animation: Int? = null,
        text: String? = null,
        isMultiAd: Boolean = false,
    ) {
        showNativeFullScreenAds(listener, action, animation, null, text, isMultiAd)
    }

    private fun showNativeFullScreenAds(
        listener: AdDialog.Listener?,
        action: String,
        animation: Int? = null,
        repeatAnimation: Int? = null,
        text: String? = null,
        isMultiAd: Boolean = false,
    ) {
        // A repeat of the same action within 1000 ms is dropped without calling the listener.
        // Example: "x" at 0 ms passes, "x" again at 800 ms is dropped, and "x" at 1200 ms passes;
        // any other action in between resets the check.
        if (lastAction == action) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime < 1000) {
                CLog.w("Duplicate Deny")
                EventLogger.sendEventLog("Duplicate_RequestAd_Deny_$action")
                return
            }
        }

        lastAction = action
        lastActionTime = System.currentTimeMillis()

        // With preloading off, the ad is loaded and shown on the spot by the instant overload that
        // matches the given animations.
        val isPreLoadActive = isPreload()
        if (!isPreLoadActive) {
            if (animation == null) {
                showInterstitialAdInstant(listener, action)
            } else {
                if (repeatAnimation == null) {
                    showInterstitialAdInstant(listener, action, animation, text ?: "")
                } else {
                    showInterstitialAdInstant(listener, action, animation, repeatAnimation, text ?: "")
                }
            }
            return
        }

        // With preloading on, the action must be in event_list and its keyset entry must have
        // isShow. Then native full ads go to NativeAdManager, or, with that config off, the
        // preloaded AdDialog is shown. In every other case the listener gets onDismiss as if an ad
        // had closed.
        openAdConfig?.interstitionNativeAd?.run {
            if (event_list?.split(",")?.contains(action) == true) {
                keyset?.get(action)?.run {
                    if (this.isShow) {
                        val fullAdConfig = this@BaseActivity2.nativeFullAdConfig

                        if (fullAdConfig != null && fullAdConfig.enable) {
                            if (fullAdConfig.enableMultipleAppAd) {
                                CLog.d("GHLEE_0528", "showNativeAd : $isMultiAd")
                                // With multiple app ads enabled, the action is passed only for
                                // multi-ad requests; all other requests use the shared "" slot.
                                NativeAdManager.show(
                                    supportFragmentManager,
                                    if (isMultiAd) action else "",
                                    object : AdDialog.Listener {
                                        override fun onDismiss() {
                                            listener?.onDismiss()
                                        }

                                        override fun onFail() {
                                            listener?.onFail()
                                        }
                                    },
                                )
                            } else {
                                NativeAdManager.show(
                                    supportFragmentManager,
                                    "",
                                    object : AdDialog.Listener {
                                        override fun onDismiss() {
                                            listener?.onDismiss()
                                        }

                                        override fun onFail() {
                                            listener?.onFail()
                                        }
                                    },
                                )
                            }

                            return
                        }

                        CLog.d("GHLEE_0528", "showNativeAd ")
                        // The repeat animation is not passed on here; the preloaded dialog
                        // receives only the animation and text.
                        this@BaseActivity2.showInterstitialAd(listener, action, animation, text)
                        return
                    }
                }
            }
        }

        listener?.onDismiss()
    }

    /**
     * Reads the "active_preload" preference written from ad_configure, true when never written.
     */
    fun isPreload(): Boolean = Prefs.getBoolean("active_preload", true)

    /**
     * Does nothing with preloading off. The load waits until the activity is started; native full
     * ads load only if none is loading and the action passes checkActionExist, otherwise an
     * AdDialog is loaded for the action.
     */
    fun preloadAd(
        action: String,
        animation: Int? = null,
        text: String? = null,
    ) {
        CLog.e("JDI_25", "PreloadAd: $this")
        if (isPreload()) {
            lifecycleScope.launchWhenStarted {
                if (nativeFullAdConfig?.enable == true) {
                    if (!NativeAdManager.isLoading()) {
                        CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
                        if (checkActionExist(action)) {
                            NativeAdManager.load()
                        }
                    } else {
                        CLog.v("JDI_25", "NativeAdDialog Already Loading, action = $action")
                    }
                } else {
                    if (animation == null) {
                        loadInterstitialAd(action)
                    } else {
                        loadInterstitialAd(action, animation, text)
                    }
                }
            }
        }
    }

    /**
     * Re-reads remote config when the native full ad config is still null. Multiple app ads load
     * per action, a single app ad loads once, and otherwise an AdDialog is preloaded; each path
     * skips the load while one is already running.
     */
    fun preloadMultiAd(
        action: String,
        animation: Int? = null,
        text: String? = null,
    ) {
        if (nativeFullAdConfig == null) {
            fetchRemoteConfig()
        }
        CLog.e("JDI_25", "preloadAdForAI PreloadAd action = $action, $this")
        if (isPreload()) {
            lifecycleScope.launchWhenStarted {
                CLog.v(
                    "JDI_AD",
                    "enable : ${nativeFullAdConfig?.enable}, enableMultipleAppAd : ${nativeFullAdConfig?.enableMultipleAppAd}",
                )
                if (nativeFullAdConfig?.enable == true && nativeFullAdConfig?.enableMultipleAppAd == true) {
                    CLog.e("JDI_AD", "preload Multi App Ad")
                    if (!NativeAdManager.isLoading(action)) {
                        CLog.v("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ NativeAdDialog :: All Empty, Request Again")
                        NativeAdManager.load(action)
                        return@launchWhenStarted
                    }
                    CLog.v("JDI_25", "NativeAdDialog Already Loading, action = $action")
                    return@launchWhenStarted
                }
                if (nativeFullAdConfig?.enable == true && nativeFullAdConfig?.enableMultipleAppAd == false) {
                    CLog.e("JDI_AD", "preload Single App Ad")
                    if (!NativeAdManager.isLoading()) {
                        NativeAdManager.load()
                    }
                    return@launchWhenStarted
                }
                CLog.e("JDI_AD", "preload Activity Ad")
                if (animation == null) {
                    loadInterstitialAd(action)
                } else {
                    loadInterstitialAd(action, animation, text)
                }
            }
        }
    }

    /**
     * Builds the ad unit list for an action: the main keyset entry only if it is shown and of type
     * "admob", followed by all units of the enabled extra configs. The action must still be in
     * event_list and have a keyset entry, or nothing loads even when extras exist.
     */
    fun loadInterstitialAd(
        action: String,
        animation: Int,
        text: String?,
    ) {
        openAdConfig?.run {
            interstitionNativeAd?.run {
                // The list is split on commas with no trimming, so "main, detail" yields " detail"
                // and the action "detail" would not match.
                if (event_list?.split(",")?.contains(action) == true) {
                    keyset?.let { keysetMap ->
                        keysetMap[action]?.run {
                            val keysetArray = ArrayList<FirebaseOpenAdConfig.KeysetModel>()
                            if (isShow && type == "admob") {
                                keysetArray.add(this)
                            }

                            extraOpenAdConfig?.let {
                                if (it.enable) {
                                    it.keysets?.forEach { extraAdEntry ->
                                        keysetArray.add(extraAdEntry)
                                    }
                                }
                            }

                            extra2OpenAdConfig?.let {
                                if (it.enable) {
                                    it.keysets?.forEach { extraAdEntry ->
                                        keysetArray.add(extraAdEntry)
                                    }
                                }
                            }

                            CLog.e("JDI_LOG", "listSize : ${keysetArray.size}")

                            // Reuses the cached dialog for the action, and this overload calls
                            // load every time, even when that dialog already holds an ad.
                            var dialog = adDialogMap[action]
                            if (dialog == null) {
                                dialog = AdDialog.newInstance(action, animation, text ?: "")
                                adDialogMap[action] = dialog
                            }

                            dialog.load(action, keysetArray, this@BaseActivity2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same list building as the overload above but without animation or text, and it loads only
     * when the dialog has no adModule yet, so a preloaded ad is not replaced.
     */
    fun loadInterstitialAd(action: String) {
        CLog.w("JDI_LOG", "loadInter1111 : $action")
        openAdConfig?.run {
            interstitionNativeAd?.run {
                CLog.w("JDI_LOG", "loadInter2222")
                event_list?.let { eventList ->
                    CLog.w("JDI_LOG", "loadInter3333")
                    if (eventList.split(",").contains(action)) {
                        keyset?.let { keysetMap ->
                            keysetMap[action]?.let { keysetModel ->
                                val keysetArray = ArrayList<FirebaseOpenAdConfig.KeysetModel>()

                                if (keysetModel.isShow && keysetModel.type == "admob") {
                                    keysetArray.add(keysetModel)
                                }

                                extraOpenAdConfig?.let {
                                    if (it.enable) {
                                        it.keysets?.forEach { extraAdEntry ->
                                            keysetArray.add(extraAdEntry)
                                        }
                                    }
                                }

                                extra2OpenAdConfig?.let {
                                    if (it.enable) {
                                        it.keysets?.forEach { extraAdEntry ->
                                            keysetArray.add(extraAdEntry)
                                        }
                                    }
                                }

                                var dialog = adDialogMap[action]
                                CLog.e("JDI_LOG", "listSize : ${keysetArray.size}, already exist : $dialog")

                                if (dialog == null) {
                                    dialog = AdDialog.newInstance(action)
                                    adDialogMap[action] = dialog
                                }
                                if (dialog.adModule == null) {
                                    dialog.load(action, keysetArray, this@BaseActivity2)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reacts to media store changes while registered. The query only has to return a non-null
     * cursor; its rows are not read. A change whose URI equals the previous one is ignored, so
     * repeated notifications for one image fire the trigger once.
     */
    val contentObserver: ContentObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            var lastUri: String? = null

            override fun onChange(
                selfChange: Boolean,
                uri: Uri?,
            ) {
                CLog.e("OnChange : $uri")
                try {
                    val contentResolver = this@BaseActivity2.contentResolver
                    // A null uri throws at the non-null assertion; the catch prints the error and
                    // returns before super.onChange.
                    val cursor =
                        contentResolver
                            .query(
                                uri!!,
                                arrayOf(MediaStore.MediaColumns.DATA),
                                null,
                                null,
                                null,
                            )
                    cursor?.use {
                        if (lastUri != uri.toString()) {
                            lastUri = uri.toString()
                            onScreenShotTrigger?.invoke(uri)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }

                try {
                    super.onChange(selfChange, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Registers the observer only if onScreenShotTrigger is already set when onStart runs; onStop
     * checks the trigger again before unregistering, so subclasses should set it before onStart
     * and keep it until onStop.
     */
    override fun onStart() {
        super.onStart()
        try {
            onScreenShotTrigger?.let {
                contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    contentObserver,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        CLog.d("ad stopOnPause : $this")
        try {
            // Pauses Glide requests tied to this activity; any exception here or in unregistering
            // is ignored.
            Glide.with(this).onStop()
            onScreenShotTrigger?.let {
                contentResolver.unregisterContentObserver(contentObserver)
            }
        } catch (e1: Exception) {
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    /**
     * Only drops the cached dialog without dismissing it; this is what allows the instant show
     * overloads to run again for the same action.
     */
    fun releaseAd(action: String) {
        adDialogMap.remove(action)
    }

    fun showNativeAd(
        action: String,
        rawRes: Int? = null,
        repeatRes: Int? = null,
        message: String? = null,
        isMultiAd: Boolean = false,
        // Call forms of other screens: forceShow / isForce come from a tap, so they pass the touch
        // check; showLoading, isRewarded and isMute have nothing to act on without an ad SDK; the
        // callback may come as onDidClose, function, onComplete or onAdClosed (given "").
        forceShow: Boolean = false, isForce: Boolean = false,
        showLoading: Boolean = false, isRewarded: Boolean = false, isMute: Boolean = false,
        onDidClose: ((String) -> Unit)? = null, function: ((String) -> Unit)? = null,
        onComplete: ((String) -> Unit)? = null, onAdClosed: ((String) -> Unit)? = null,
        afterWork: (String?) -> Unit = { (onDidClose ?: function ?: onComplete ?: onAdClosed)?.invoke(it ?: "") },
    ) {
        // The touch count gates ads: with no touch since the last reset, and no force flag, no ad
        // is shown and afterWork runs at once. Every path calls afterWork with null, except a
        // debounced repeat or an instant show blocked by a cached dialog, which never call it.
        val touchCount = Prefs.getInt(ViewExtensions.TOUCH_COUNT, 0)
        CLog.w("JDI_25", "touchCount Count : $touchCount")

        if (touchCount > 0 || forceShow || isForce) {
            showNativeFullScreenAds(
                object : AdDialog.Listener {
                    override fun onDismiss() {
                        afterWork.invoke(null)
                    }

                    override fun onFail() {
                        afterWork.invoke(null)
                    }
                },
                action,
                rawRes,
                repeatRes,
                message,
                isMultiAd,
            )
        } else {
            afterWork.invoke(null)
        }
    }

    /**
     * "reward" loads a rewarded ad and any other type a rewarded interstitial; a null unit id
     * falls back to a fixed unit id.
     */
    fun setAdmobRewardAd(
        type: String,
        adUnitId: String?,
        d: RewardLoadListener?,
    ) {
        if (type == "reward") {
            adUnitId?.run {
                loadRAd(this, d)
            } ?: run {
                loadRAd("ca-app-pub-3940256099942544/5224354917", d)
            }
        } else {
            adUnitId?.run {
                loadRInterstitialAd(this, d)
            } ?: run {
                loadRInterstitialAd("ca-app-pub-3940256099942544/5354046379", d)
            }
        }
    }

    /**
     * The type must match the one used in setAdmobRewardAd, since each kind is shown from its own
     * field; a mismatch usually finds that field null and reports onFail.
     */
    fun showRAd(
        type: String,
        listener: RewardListener,
    ) {
        if (type == "reward") {
            showRewardAd(listener)
        } else {
            showRewardInterstitialAd(listener)
        }
    }

    /**
     * The callback is attached before show so dismissal can check rewardEarned, which the earn
     * listener sets. When no ad is loaded, onFail is called at once.
     */
    fun showRewardAd(listener: RewardListener) {
        var rewardEarned = false
        rewardedAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    rewardedAd = null
                    if (rewardEarned) {
                        listener.onSuccess()
                    } else {
                        listener.onCancel()
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedAd = null
                    listener.onFail()
                }
            }
        rewardedAd?.let { ad ->
            ad.show(
                this,
                OnUserEarnedRewardListener { rewardItem ->
                    rewardEarned = true
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    CLog.d("JHCHOI_R_AD", "User earned the reward.")
                },
            )
        } ?: kotlin.run {
            CLog.d("JHCHOI_R_AD", "The rewarded ad wasn't ready yet.")
            listener.onFail()
        }
    }

    /**
     * Same flow as showRewardAd, for the rewarded interstitial field.
     */
    fun showRewardInterstitialAd(listener: RewardListener) {
        var rewardEarned = false
        rewardedInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    rewardedInterstitialAd = null
                    if (rewardEarned) {
                        listener.onSuccess()
                    } else {
                        listener.onCancel()
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedInterstitialAd = null
                    listener.onFail()
                }
            }
        rewardedInterstitialAd?.let { ad ->
            ad.show(
                this,
                OnUserEarnedRewardListener { rewardItem ->
                    rewardEarned = true
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    CLog.d("JHCHOI_R_AD", "User earned the reward.")
                },
            )
        } ?: kotlin.run {
            CLog.d("JHCHOI_R_AD", "The rewarded ad wasn't ready yet.")
            listener.onFail()
        }
    }

    /**
     * Shows a dialog that a loadInterstitialAd call cached earlier. No cached dialog or a null
     * action gives onFail. If the open ad config or event list is null, or the action is not
     * listed, nothing is shown and the listener is not called. The dialog stays in the map after
     * showing.
     */
    fun showInterstitialAd(
        listener: AdDialog.Listener?,
        action: String?,
        animation: Int? = null,
        text: String? = null,
    ) {
        CLog.d("JDI_LOG", "showInterstitialAd111")
        if (action != null) {
            CLog.d("JDI_LOG", "showInterstitialAd222 : $action")
            val dialog = adDialogMap[action]
            if (dialog != null) {
                CLog.d("JDI_LOG", "showInterstitialAd33 : $dialog")
                try {
                    openAdConfig?.run {
                        interstitionNativeAd?.run {
                            event_list?.let { eventList ->
                                if (eventList.split(",").contains(action)) {
                                    animation?.let { anim ->
                                        dialog.arguments?.putInt("animation", anim)
                                    }
                                    text?.let { message ->
                                        dialog.arguments?.putString("text", message)
                                    }
                                    dialog.show(supportFragmentManager, "ADMOB_NATIVE", listener)
                                } else {
                                    CLog.d("JDI_LOG", "showInterstitialAd444")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    CLog.e("JDI_LOG", "showInterstitialAd555")
                    listener?.onFail()
                }
            } else {
                CLog.e("JDI_LOG", "showInterstitialAd666")
                listener?.onFail()
            }
        } else {
            CLog.e("JDI_LOG", "showInterstitialAd777")
            listener?.onFail()
        }
    }

    /**
     * Forwards to the displayChannelType overload with false.
     */
    fun showInterstitialAdInstant(
        listener: AdDialog.Listener?,
        action: String,
    ) {
        showInterstitialAdInstant(listener, action, false)
    }

    /**
     * A cached dialog for the action makes this return without any callback. On Android Go devices
     * with SPECIFIC_OS_NOT_SHOW_AD set, which is true when never written, it reports onFail.
     * Otherwise a new dialog is cached and shown with the action's keyset entry, whatever that
     * entry's isShow or type; each missing step reports onFail.
     */
    fun showInterstitialAdInstant(
        listener: AdDialog.Listener?,
        action: String,
        animation: Int,
        text: String = "",
    ) {
        CLog.e("NativeAdmob :: ${adDialogMap.containsKey(action)}, action, size : ${adDialogMap.size}")
        if (adDialogMap.containsKey(action)) {
            return
        }
        if (Utils.Companion.checkAndroidGo() && Prefs.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
            listener?.onFail()
            return
        }
        launchWithMemo {
            openAdConfig?.interstitionNativeAd?.run {
                event_list?.let { eventList ->
                    if (eventList.split(",").contains(action)) {
                        CLog.d("JHCHOI_NT_AD", "ACTION CONTAIN? $action")
                        keyset?.let { keysetMap ->
                            keysetMap[action]?.let { ad ->
                                val dialog = AdDialog.newInstance(action, animation, text)
                                adDialogMap[action] = dialog
                                dialog.show(ad, supportFragmentManager, "ADMOB_NATIVE", listener)
                            } ?: listener?.onFail()
                        } ?: listener?.onFail()
                    } else {
                        listener?.onFail()
                    }
                } ?: listener?.onFail()
            } ?: listener?.onFail()
        }
    }

    /**
     * Same checks and flow as the overload above, adding the repeat animation to the new dialog.
     */
    fun showInterstitialAdInstant(
        listener: AdDialog.Listener?,
        action: String,
        animation: Int,
        repeatAnimation: Int,
        text: String,
    ) {
        CLog.e("NativeAdmob :: ${adDialogMap.containsKey(action)}, action, size : ${adDialogMap.size}")
        if (adDialogMap.containsKey(action)) {
            return
        }
        if (Utils.Companion.checkAndroidGo() && Prefs.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
            listener?.onFail()
            return
        }
        launchWithMemo {
            openAdConfig?.interstitionNativeAd?.run {
                event_list?.let { eventList ->
                    if (eventList.split(",").contains(action)) {
                        CLog.d("JHCHOI_NT_AD", "ACTION CONTAIN? $action")
                        keyset?.let { keysetMap ->
                            keysetMap[action]?.let { ad ->
                                val dialog = AdDialog.newInstance(action, animation, repeatAnimation, text)
                                adDialogMap[action] = dialog
                                dialog.show(ad, supportFragmentManager, "ADMOB_NATIVE", listener)
                            } ?: listener?.onFail()
                        } ?: listener?.onFail()
                    } else {
                        listener?.onFail()
                    }
                } ?: listener?.onFail()
            } ?: listener?.onFail()
        }
    }

    /**
     * Same flow as the instant overloads above, except that a missing keyset entry for the action
     * ends silently instead of calling onFail.
     */
    fun showInterstitialAdInstant(
        listener: AdDialog.Listener?,
        action: String,
        displayChannelType: Boolean = false,
    ) {
        CLog.e("NativeAdmob :: ${adDialogMap.containsKey(action)}, action, size : ${adDialogMap.size}")
        if (adDialogMap.containsKey(action)) {
            return
        }
        if (Utils.Companion.checkAndroidGo() && Prefs.getBoolean("SPECIFIC_OS_NOT_SHOW_AD", true)) {
            listener?.onFail()
            return
        }
        launchWithMemo {
            openAdConfig?.interstitionNativeAd?.run {
                event_list?.let { eventList ->
                    if (eventList.split(",").contains(action)) {
                        CLog.d("JHCHOI_NT_AD", "ACTION CONTAIN? $action")
                        keyset?.let { keysetMap ->
                            keysetMap[action]?.let { ad ->
                                val dialog = AdDialog.newInstance(action, displayChannelType)
                                adDialogMap[action] = dialog
                                dialog.show(ad, supportFragmentManager, "ADMOB_NATIVE", listener)
                            }
                        } ?: listener?.onFail()
                    } else {
                        listener?.onFail()
                    }
                } ?: listener?.onFail()
            } ?: listener?.onFail()
        }
    }

    /**
     * Asks CoreApplication to show an app open ad when the multi-unit list has entries. Otherwise,
     * or on any exception, it posts an OpenAdResultEvent with code 4. If the application is not a
     * CoreApplication, nothing is shown and no event is posted.
     */
    fun getOpenAD() {
        try {
            if (openAdConfig != null) {
                val list = openAdConfig?.multiUnit?.list
                if (!list.isNullOrEmpty()) {
                    try {
                        Log.d("JHCHOI", "APP OPEN AD START ")
                        (application as? CoreApplication)?.showAdIfAvailable(
                            this,
                            object : CoreApplication.OnShowAdCompleteListener {
                                override fun onShowAdComplete() {
                                }
                            },
                            openAdConfig?.multiUnit,
                        )
                        return
                    } catch (e: Exception) {
                        EventBus.getDefault().post(OpenAdResultEvent("", 4))
                        e.printStackTrace()
                        return
                    }
                }
            }
            EventBus.getDefault().post(OpenAdResultEvent("", 4))
        } catch (e: Exception) {
            EventBus.getDefault().post(OpenAdResultEvent("", 4))
            Log.d("JHCHOI", "onShowAdComplete error  $e")
        }
    }

    /**
     * Set on every onResume and read by onPause; while it is 0 no screen time is recorded.
     */
    var startTime: Long = 0
    var onScreenShotTrigger: ((Uri?) -> Unit)? = null

    /**
     * Hides the action bar and the system bars. From R onward bars come back briefly on swipe, and
     * older versions use legacy visibility flags on the decor view.
     */
    fun setFullScreen() {
        supportActionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = 3846
        }
    }

    /**
     * The dialog is kept in mLockDialog so showOverScreenPermission can dismiss it first; failures
     * while creating or showing it are ignored.
     */
    fun showUseLockScreenPopup(listener: ConfirmDialog.Listener) {
        try {
            mLockDialog =
                UseLockScreenDialog(
                    this,
                    R.string.dialog_ask_use_app_ver_10,
                    R.string.goto_setting,
                    true,
                    listener,
                )
            mLockDialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Moves the banner to the bottom when forced or when ad_configure sets banner_location to
     * "bottom". A missing field counts as "top" and changes nothing, and bad JSON is ignored.
     */
    fun updateBannerBottom(
        rootView: ConstraintLayout,
        adView: Int,
        adMobView: Int,
        forceChange: Boolean = false,
    ) {
        if (forceChange) {
            doBottomBanner(rootView, adView, adMobView)
        } else {
            mFirebaseRemoteConfig?.getString("ad_configure")?.run {
                try {
                    val jsonObject = JSONObject(this)
                    val bannerConfigure = jsonObject.optString("banner_location", "top")
                    if (bannerConfigure == "bottom") {
                        doBottomBanner(rootView, adView, adMobView)
                    }
                } catch (exception: Throwable) {
                }
            }
        }
    }

    /**
     * Pins adView to the bottom of the parent and stretches adMobView from the parent's top to
     * adView's top. Both ids must be direct children of rootView for the cloned set to apply;
     * errors are only printed.
     */
    fun doBottomBanner(
        rootView: ConstraintLayout,
        adView: Int,
        adMobView: Int,
    ) {
        try {
            val set = ConstraintSet()
            set.clone(rootView)
            set.clear(adView, ConstraintSet.TOP)
            set.clear(adView, ConstraintSet.BOTTOM)

            set.clear(adMobView, ConstraintSet.TOP)
            set.clear(adMobView, ConstraintSet.BOTTOM)

            set.connect(
                adView,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
            )

            set.connect(
                adMobView,
                ConstraintSet.BOTTOM,
                adView,
                ConstraintSet.TOP,
            )

            set.connect(
                adMobView,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
            )

            set.applyTo(rootView)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Releases in order: event subscriptions, both controllers, all cached dialogs, then the
     * repository. userRepository must have been assigned in onCreate or this throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        CLog.e("WTF_0702", "onDestroy : $this")
        EventBus.getDefault().unregister(this)

        adController?.stop()
        adController?.release()
        adController = null

        rectAdController?.release()
        rectAdController = null

        releaseAllAdMap()

        userRepository.release()
    }

    /**
     * Clearing isResume first cancels any delayed start pending in startAds before the controllers
     * pause.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        CLog.d("JDI_0702", "onPause : $this")
        CLog.d("ad Pause")
        CLog.d("JDI_0709", "onPause : $this ")

        adController?.pause()
        rectAdController?.pause()

        adReleaseJob = lifecycleScope.launch(Dispatchers.IO) {
        }

        // Adds this visit to today's total under "dt:<day>". Example: 600000 ms stored plus a
        // 300000 ms visit stores 900000. When today is still 0, yesterday's total is logged once
        // in minutes, so 5400000 ms gives 90. A visit spanning midnight counts for the day of the
        // pause.
        if (startTime != 0L) {
            val currentSession = System.currentTimeMillis() - startTime
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val cal = Calendar.getInstance()
            val today = sdf.format(cal.time)

            cal.add(Calendar.DAY_OF_MONTH, -1)
            val yesterday = sdf.format(cal.time)

            val totalTime = Prefs.getLong("dt:$today", 0L)
            if (totalTime == 0L) {
                val totalYesterday = Prefs.getLong("dt:$yesterday", 0L)
                if (totalYesterday != 0L) {
                    val min = (totalYesterday / 1000 / 60).toInt()
                    CLog.i("전날 이용 시간 : $min")
                    EventLogger.sendAddEventLog("PREV_MIN_DT", min)
                }
            }
            val trimTime = totalTime + currentSession
            CLog.i("오늘 누적 이용시간 : ${trimTime / 1000}")
            Prefs.putLong("dt:$today", trimTime)
        }
    }

    /**
     * Builds the list in the order notification, overlay, battery. runRequirePermission takes
     * items from the end, so battery is asked first, then overlay, then notification.
     */
    fun permissionListUp(requestBattery: Boolean): ArrayList<String> {
        val finalList = arrayListOf<String>()

        if (!Utils.Companion.hasNotiPermission(this)) {
            finalList.add(CommonPermissionBottomSheetDialog.NOTIFICATION_PERMISSION)
        }

        if (!Utils.Companion.hasOverlay(this)) {
            finalList.add(CommonPermissionBottomSheetDialog.OVERLAY_PERMISSION)
        }

        if (requestBattery) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                finalList.add(CommonPermissionBottomSheetDialog.BATTERY_PERMISSION)
            }
        }

        CommonPermissionBottomSheetDialog.let {
            val loc = Prefs.getString(it.DIALOG_LOCATION, "")
            // With the dialog placed at the top, swapping turns [NOTIFICATION, OVERLAY] into
            // [OVERLAY, NOTIFICATION], so notification is asked before overlay.
            if (loc == it.VALUE_DIALOG_TOP) {
                val aIndex = finalList.indexOf(it.NOTIFICATION_PERMISSION)
                val bIndex = finalList.indexOf(it.OVERLAY_PERMISSION)
                if (aIndex >= 0 && bIndex >= 0) {
                    Collections.swap(
                        finalList,
                        finalList.indexOf(it.NOTIFICATION_PERMISSION),
                        finalList.indexOf(it.OVERLAY_PERMISSION),
                    )
                }
            } else if (loc == it.VALUE_DIALOG_BOTTOM) {
            }
        }
        return finalList
    }

    /**
     * Shows at most one overlay sheet while overlay is not granted. Creation is posted to the
     * handler so it runs after current main-thread work, and the sheet is not shown if the
     * fragment manager is destroyed.
     */
    fun showOverScreenPermission() {
        mLockDialog?.dismiss()

        if (!Utils.Companion.hasOverlay(this)) {
            CLog.e("$this overlayBottomSheetDialog : $overlayBottomSheetDialog")
            if (overlayBottomSheetDialog == null) {
                handler.postDelayed({
                    overlayBottomSheetDialog = OverlayPermissionBottomSheetDialog.newInstance()
                    overlayBottomSheetDialog?.setOnDismiss {
                        // When the activity is not marked running, a dismissal adds one to
                        // OVERLAY_POPUP_COUNT and records the finish state before the reference is
                        // cleared.
                        if (!this@BaseActivity2.isRunning) {
                            val overlayDialogCount =
                                Prefs.getInt("OVERLAY_POPUP_COUNT", 0) + 1
                            Prefs.putInt("OVERLAY_POPUP_COUNT", overlayDialogCount)

                            FinishActivity()
                                .updateFinished(
                                    this@BaseActivity2,
                                    3,
                                    "com.example.app.BaseActivity",
                                )
                        }

                        overlayBottomSheetDialog = null

                        // If overlay is available after dismissal, the full permission chain
                        // starts with the broadcast request name and without the battery item.
                        if (Utils.Companion.checkOverlayPermission()) {
                            startPermissionRequest(
                                FinishActivity.REQUEST_BROADCAST,
                                false,
                            )
                        }
                    }

                    try {
                        if (!supportFragmentManager.isDestroyed) {
                            overlayBottomSheetDialog?.show(
                                supportFragmentManager,
                                "bottom_sheet_overlay",
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 0)
            }
        }
    }

    /**
     * From S onward both the phone state permission and exemption from battery optimization are
     * needed for onGranted; otherwise the dialog is shown and cleared on dismiss. Below S the
     * listener is granted at once with no check.
     */
    fun checkPhoneStatePermission(listener: PermissionResultListener) {
        val powerManager = CoreApplication.getAppContext().getSystemService(Context.POWER_SERVICE) as PowerManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE,
                ) == PackageManager.PERMISSION_GRANTED &&
                powerManager.isIgnoringBatteryOptimizations(CoreApplication.getAppContext().packageName)
            ) {
                listener.onGranted()
            } else {
                phonePermissionDialog =
                    PhonePermissionDialog(
                        this,
                        listener,
                    )
                phonePermissionDialog?.setOnDismissListener {
                    CLog.e("Dismissed")
                    phonePermissionDialog = null
                }
                phonePermissionDialog?.show()
            }
        } else {
            listener.onGranted()
        }
    }

    /**
     * showDialog false reports onDenied without checking anything. On Tiramisu and later a missing
     * permission shows the sheet unless one with the same tag is already added; a destroyed
     * fragment manager or an existing sheet returns without calling the listener. Below Tiramisu
     * it always reports onGranted.
     */
    fun checkNotificationPermission(
        showDialog: Boolean = true,
        listener: PermissionResultListener,
    ) {
        if (!showDialog) {
            listener.onDenied()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (supportFragmentManager.isDestroyed) {
                    return
                }

                val existingDialog =
                    supportFragmentManager.findFragmentByTag("bottom_sheet_notification")
                if (existingDialog is NotificationPermissionBottomSheetDialog && existingDialog.isAdded) {
                    return
                } else {
                    try {
                        val newBottomSheetDialog = NotificationPermissionBottomSheetDialog.newInstance(listener)

                        if (!supportFragmentManager.isDestroyed) {
                            newBottomSheetDialog.show(
                                supportFragmentManager,
                                "bottom_sheet_notification",
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listener.onDenied()
                    }
                }
            } else {
                listener.onGranted()
            }
        } else {
            listener.onGranted()
        }
    }

    /**
     * Counts calls only while the permission is missing and returns true only when the count read
     * is 3. Calls one to four read 0, 1, 2 and 3, so only the fourth returns true and later calls
     * stay false.
     */
    private fun checkPhoneCallPermissionCondition(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }

        val currCount = Prefs.getInt("MAIN_CREATE_COUNT", 0)
        Prefs.putInt("MAIN_CREATE_COUNT", currCount + 1)
        if (currCount == 3) {
            return true
        }
        return false
    }

    /**
     * Shows at most one call permission sheet at a time; the dismiss hook clears the reference so
     * a later call can show it again.
     */
    fun checkPhoneCallPermission(isForceShow: Boolean = false) {
        if (isForceShow || checkPhoneCallPermissionCondition()) {
            if (callPermissionBottomSheet == null) {
                callPermissionBottomSheet = CallPermissionBottomSheetDialog.newInstance()
                callPermissionBottomSheet?.show(supportFragmentManager, null)
                callPermissionBottomSheet?.onDismiss = {
                    callPermissionBottomSheet = null
                }
            }
        }
    }

    /**
     * Removing through the iterator keeps the loop valid while the map shrinks. Every dialog is
     * force-stopped, but only those still added are destroyed and dismissed; exceptions are
     * printed and can leave the rest in the map.
     */
    fun releaseAllAdMap() {
        try {
            val getIterator = adDialogMap.iterator()
            while (getIterator.hasNext()) {
                val entry = getIterator.next()
                entry.value.forceStop()
                if (entry.value.isAdded) {
                    entry.value.destroy()
                    entry.value.dismissAllowingStateLoss()
                }
                getIterator.remove()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * False when event_list lacks the action; true only when the action's keyset entry has isShow.
     * A null event_list makes the first check null, which is not false, so the result then depends
     * on the keyset alone.
     */
    fun checkActionExist(action: String): Boolean {
        openAdConfig?.let {
            it.interstitionNativeAd?.let { interstitial ->
                if (interstitial.event_list?.split(",")?.contains(action) == false) {
                    return false
                }

                if (interstitial.keyset?.get(action)?.isShow == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The class name is set before the chain starts, so overlay and notification polling see a
     * non-blank name.
     */
    fun startPermissionRequest(className: String, needCheckBattery: Boolean = false) {
        requestClassName = className
        val permissionList = permissionListUp(needCheckBattery)
        runRequirePermission(permissionList)
    }

    /**
     * Fetches the messaging token and only logs it or the failure.
     */
    fun fcmTokenCheck() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("JDI", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                val token = task.result
                CLog.d("JDI", "fcm token: $token")
            },
        )
    }

    /**
     * DEFAULT_AD_TIME is what fetchRemoteConfig returns when the app config is missing or any step
     * throws. showOpenAd passes an empty trailing lambda as afterWork, so its close callbacks are
     * not used.
     */
    companion object {
        private var DEFAULT_AD_TIME: Long = 20000
        private val REQUIRE_MID = "require_mid_ad"

        /** Shows on activity the full-screen ad preloaded for action (preloadMultiAd). */
        fun showOpenAd(activity: BaseActivity2, action: String) = activity.showNativeAd(action, isMultiAd = true) {}
    }
}
