package lib.page.core

import android.view.View
import android.view.ViewGroup
import lib.page.core.util.CLog

/**
 * Base of the banner ad adapters (ExelBidBanner, PubMaticBanner): one placement (unit) of one
 * network, with that network's keys in model.keySet. attachActivity/prepare bind it to a screen,
 * createView/attach put the banner in a container and start a request, and the network's answer
 * reaches listener (the AdController listener) as loaded or failed. release() takes the banner out
 * of its container, destroy() also drops it.
 */
abstract class BaseBannerAd(val unit: String, val model: AdModel.Item) {
    lateinit var mActivity: BaseActivity2
    val activity: BaseActivity2 get() = mActivity
    var adView: View? = null
    var isSdkReady = false
    var listener: AdController.Listener? = null

    open fun getAdName(): String = model.type ?: unit

    open fun getProviderName(): String = getAdName()

    open fun attachActivity(activity: BaseActivity2?): BaseBannerAd {
        if (activity != null) mActivity = activity
        return this
    }

    open fun prepare(activity: BaseActivity2): BaseBannerAd = attachActivity(activity)

    /** The banner view for container; the subclass makes it and starts the request. */
    open fun createView(container: ViewGroup?): View? = adView

    open fun attach(layout: ViewGroup): View? = createView(layout)

    /** The network key (e.g. "exelbid_adunit_id") of this placement, "" when not set. */
    fun getAdKey(key: String): String = model.keySet[key].orEmpty()

    fun getParam(key: String): String = getAdKey(key)

    fun addToContainer(container: ViewGroup?, view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        container?.removeAllViews()
        container?.addView(view)
    }

    fun addAdView(layout: ViewGroup, view: View) = addToContainer(layout, view)

    fun onAdShown() {
        listener?.onAdLoaded()
    }

    fun notifyLoaded() = onAdShown()

    fun onAdFailed(reason: String) {
        CLog.d("BaseBannerAd", "${getProviderName()} $unit failed: $reason")
        listener?.onAdFailed(reason)
    }

    fun notifyFailed(reason: String) = onAdFailed(reason)

    fun onAdClicked() {
        CLog.d("BaseBannerAd", "${getProviderName()} $unit clicked")
    }

    fun notifyClicked() = onAdClicked()

    open fun release() {
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    open fun destroy() {
        release()
        adView = null
    }
}
