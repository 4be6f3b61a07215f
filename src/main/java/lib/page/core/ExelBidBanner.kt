/*
 * Shows an ExelBid native ad inside a host container. attachActivity must run first: its
 * initialize call reads the ad unit key and sets isSdkReady, without which createView reports a
 * failure and returns null. The first createView inflates the layout, creates the ad with a
 * listener, binds the layout's views and adds the root hidden; later calls only reload. The
 * listener reveals the root once loaded, hides it on failure, and forwards clicks and shows to the
 * base class.
 */
package lib.page.core

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.onnuridmc.exelbid.ExelBidNative
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.NativeViewBinder
import com.onnuridmc.exelbid.common.OnAdNativeListener
import lib.page.core.util.CLog

/**
ExelBid Native AD
 */
class ExelBidBanner(unit: String, model: AdModel.Item) : BaseBannerAd(unit, model) {


    lateinit var mNativeAd: ExelBidNative
    private var container: ViewGroup? = null
    private var mBannerKey: String = ""
    var shouldShow = true

    override fun createView(container: ViewGroup?): View? {
        super.createView(container)
        if (!isSdkReady) {
            onAdFailed("NOT init SDK")
            return null
        }

        // Reset on every createView and cleared by the listener once a load either succeeds or
        // fails.
        shouldShow = true

        Log.i("PAGE_APP", "BannerExelBid try to attach()!!")


        // Only the first call builds the view and native ad; afterwards the same adView and
        // mNativeAd are reused.
        if (adView == null) {
            //Step1 - AD key 를 초기화 한다.
            mBannerKey = getAdKey("exelbid_adunit_id")

            CLog.i("BannerExelBid mBannerKey   $mBannerKey")

            val root = LayoutInflater.from(AppContextHolder.getContext())
                .inflate(R.layout.view_native_exelbid, null) as RelativeLayout
            val itemView = root.findViewById<LinearLayout>(R.id.itemView)
            val mainImage = root.findViewById<ImageView>(R.id.main_image)



            mNativeAd = ExelBidNative(activity, mBannerKey, object : OnAdNativeListener {
                override fun onClick() {
                    CLog.d("BannerExelBid_N   onClick" + mainImage?.width)
                    onAdClicked()
                }

                override fun onShow() {
                    onAdShown()
                }

                override fun onLoaded() {
                    shouldShow = false
                    mNativeAd.show()
                    root.visibility = View.VISIBLE
                }

                override fun onFailed(error: ExelBidError?, code: Int) {
                    shouldShow = false
                    // A null error still yields a message, because toString on a null reference
                    // gives the text null.
                    onAdFailed(error.toString())
                    root.visibility = View.INVISIBLE
                }
            })

            val nativeViewBinder =
                NativeViewBinder.Builder(itemView) // 클릭 영역
                    .callToActionButtonId(R.id.button) // Call To Action Button
                    .titleTextViewId(R.id.title) // Title
                    .textTextViewId(R.id.desc) // Desc
                    .adInfoImageId(R.id.info_img) // Ad Info Image
                    .mainImageId(R.id.main_image) // Main Image
                    .iconImageId(R.id.imageView) // Icon Image
                    .build()
            mNativeAd.setNativeViewBinder(nativeViewBinder)
            // Hidden here so the inflated layout stays invisible until an ad has loaded.
            root.visibility = View.INVISIBLE
            this.container = container
            addToContainer(container, root)
            adView = root
            mNativeAd.setAdUnitId(mBannerKey)

        }
        // Runs on every call, so repeated createView calls request a fresh ad into the same view.
        mNativeAd.loadAd()
        return adView
    }

    /**
     * 공급자 이름
     */
    override fun getProviderName(): String {
        return "exelbid"
    }

    /**
     * view release event
     */
    override fun release() {
        // The guard covers release before any view was created, while the lateinit ad is still
        // unset.
        if (this::mNativeAd.isInitialized) {
            mNativeAd.onPause()
            mNativeAd.onDestroy()
        }
        super.release()
    }


    override fun destroy() {
        super.destroy()
        if (this::mNativeAd.isInitialized) mNativeAd.onDestroy()
    }


    fun initialize() {
        mBannerKey = getAdKey("exelbid_adunit_id")
        isSdkReady = true
    }

    override fun attachActivity(activity: BaseActivity2?): ExelBidBanner {
        super.attachActivity(activity)
        initialize()
        return this
    }
}
