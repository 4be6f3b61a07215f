/*
 * Banner ad backed by the OpenWrap SDK. prepare registers the app's store URL with the SDK. attach
 * then initializes the SDK with the publisher and profile ids from the ad params, racing a
 * two-second timeout job. If initialization succeeds first, a 320x50 banner is created, added to
 * the layout and loaded, and its listener events map onto notifyLoaded, notifyFailed and
 * notifyClicked. destroy releases that banner.
 */
package lib.page.core

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import java.net.URL

class PubMaticBanner(unit: String, model: AdModel.Item) : BaseBannerAd(unit, model) {

    override fun getAdName(): String = "pubmatic_banner"

    override fun prepare(activity: BaseActivity2): BaseBannerAd {
        super.prepare(activity)
        val appStoreUrl = "https://play.google.com/store/apps/details?id=" + AppContext.getContext().packageName
        val appInfo = POBApplicationInfo()
        // If the URL constructor throws, the exception is recorded and prepare still returns this.
        try {
            appInfo.storeURL = URL(appStoreUrl)
            OpenWrapSDK.setApplicationInfo(appInfo)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return this
    }

    override fun attach(layout: ViewGroup): View? {
        super.attach(layout)

        val startTime = System.currentTimeMillis()
        // Written on Main by the timeout job and read in onSuccess, so a banner is not created
        // after a timeout failure has already been reported.
        var timedOut = false
        // Reports a timeout when the SDK has not finished initializing within two seconds
        val timeoutJob = mActivity.lifecycleScope.launch(Dispatchers.IO) {
            // Polls every 500 ms until at least 2000 ms have elapsed, so it checks around 500,
            // 1000, 1500 and 2000 ms.
            while (System.currentTimeMillis() - startTime < 2000) {
                delay(500)
                CLog.w("JDOE_AD : delay loop")
            }
            // isActive skips the report if init cancelled the job after the loop ended; a cancel
            // during delay already throws out of the loop.
            if (isActive && System.currentTimeMillis() - startTime > 2000) {
                CLog.w("JDOE_AD : fail init")
                withContext(Dispatchers.Main) {
                    timedOut = true
                    notifyFailed("BannerPubMatic_N initialize Timeout")
                }
            }
        }

        val pubmaticPubId = getParam("pubmatic_publisher_id")
        val pubmaticProfileId = getParam("pubmatic_profile_id")

        // A non-numeric profile id skips initialization entirely, leaving the timeout job to
        // report the failure.
        pubmaticProfileId.toIntOrNull()?.let {
            OpenWrapSDK.initialize(
                AppContext.getContext(),
                OpenWrapSDKConfig.Builder(pubmaticPubId, listOf(it))
                    .build(),
                object : OpenWrapSDKInitializer.Listener {
                    override fun onSuccess() {
                        CLog.e("ASMITH_AD", "OpenWrapSDK.initialize onSuccess")
                        if (timedOut) return
                        timeoutJob.cancel()
                        createBannerView(layout, pubmaticPubId, it)
                    }

                    override fun onFailure(error: POBError) {
                        CLog.e("ASMITH_AD", "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}")
                        // Cancelling the timeout keeps it from reporting a second failure after
                        // this one.
                        timeoutJob.cancel()
                        notifyFailed(error.errorMessage)
                    }

                },
            )
        }
        // adView is only assigned later, in createBannerView after init succeeds, so this returns
        // whatever value it held at call time.
        return adView
    }

    private fun createBannerView(layout: ViewGroup, pubmaticPubId: String, pubmaticProfileId: Int) {
        val pubmaticAdUnitId = getParam("pubmatic_openwrap_ad_unit_id")

        val bannerView = POBBannerView(mActivity, pubmaticPubId, pubmaticProfileId, pubmaticAdUnitId, POBAdSize.BANNER_SIZE_320x50)
        bannerView.listener = object : POBBannerView.POBBannerViewListener {

            private val LOG_TAG: String = "JDOE_AD_PUBMATIC"

            override fun onAdClicked(p0: POBBannerView) {
                notifyClicked()
            }

            override fun onAdFailed(p0: POBBannerView, error: POBError) {
                CLog.d(LOG_TAG, "ONFAIL :: " + error.getErrorMessage() + " :: " + error.getErrorCode())
                // Only the error code reaches notifyFailed; the message is just logged.
                notifyFailed("ERROR_MSG :: " + error.getErrorCode())
            }

            override fun onAdReceived(p0: POBBannerView) {
                CLog.d(LOG_TAG, "onAdReceived")
                notifyLoaded()
            }
        }
        // The view is added and stored in adView before loadAd, so destroy can release it even
        // while a load is pending.
        addAdView(layout, bannerView)
        this.adView = bannerView
        bannerView.loadAd()
    }

    override fun destroy() {
        // Copying the property into a local lets the type check smart-cast it to POBBannerView.
        val currentBanner = adView
        if (currentBanner is POBBannerView) {
            currentBanner.destroy()
        }
    }
}
