/*
 * Runs a waterfall of banner ads across Exelbid, AdFit and Digital Turbine inside an ad dialog.
 * bindConfig inflates the layout, sets up each network whose keys are present, then asks ExelBid
 * for a mediation order. requestMediation takes one network at a time off that order, and failure
 * callbacks call it again, so the first network to load wins and an emptied order reports
 * onLoadFail. Load callbacks set the state that isReady reads. attach then places the layout in
 * the dialog's root, showing only what loaded. bindConfig must run before attach, since binding
 * stays null until then.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.adfit.ads.AdListener
import com.onnuridmc.exelbid.ExelBid
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnBannerAdListener
import com.onnuridmc.exelbid.common.OnMediationOrderResultListener
import com.onnuridmc.exelbid.lib.ads.mediation.MediationOrderResult
import com.onnuridmc.exelbid.lib.ads.mediation.MediationType

import java.util.Arrays

import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutExelbidBannerFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class MediationBannerAd(
    activity: BaseActivity2, dialog: AdDialog, duration: Long, action: String
) : OpenAdController(activity, dialog, duration, action) {

    /**
     * Inflated in bindConfig and null before that, so every view access below goes through safe
     * calls and does nothing until then.
     */
    var binding: LayoutExelbidBannerFullMediationBinding? = null
    /**
     * Networks still waiting in ExelBid's order; requestMediation polls entries off it, so its
     * size drops by one per attempt.
     */
    private var mediationResult: MediationOrderResult? = null
    /**
     * Type most recently polled from the order, i.e. the network being loaded now.
     */
    private var currentMediation: MediationType? = null

    /**
     * Set by the Exelbid and AdFit load callbacks; isReady and attach read them to decide
     * readiness and which view to show.
     */
    var exelbidLoaded = false
    var adfitLoaded = false

    /**
     * Stays null unless both Digital Turbine ids are non-blank, which lets requestMediation skip
     * that network.
     */
    var digitalTurbineSpot: InneractiveAdSpot? = null
    private var digitalTurbineRequest: InneractiveAdRequest? = null
    private var digitalTurbineController: InneractiveAdViewUnitController? = null

    /**
     * Releases the Exelbid and AdFit views and the Digital Turbine spot; nothing is displayed
     * here.
     */
    override fun show() {
        CLog.w("JDI_LOG", "Exelbid NativeFull Med Destroy")
        binding?.exelbidView?.onDestroy()
        binding?.adfitView?.destroy()
        digitalTurbineSpot?.destroy()
    }

    /**
     * With no mediation_key the run block reports onLoadFail without loading anything.
     */
    override fun bindConfig(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("JDI_LOG", "Init : $adModel")
        // Inflated with no parent so attach can later add the root to the dialog's container; it
        // must come before the setup calls, which all go through binding.
        binding = LayoutExelbidBannerFullMediationBinding.inflate(LayoutInflater.from(activity), null, false)

        (adModel.keySet["mediation_key"] as String?)?.also { mediationKey ->
            CLog.i("MediKey : $mediationKey")
            // The mediation key doubles as the Exelbid ad unit id.
            setupExelbid(mediationKey, adModel)

            (adModel.keySet["adfit_unit_id"] as String?)?.also { adFitUnitId ->
                setupAdfit(adFitUnitId, adModel)
            }
            // Called even when the ids are absent; it then returns early and leaves the spot null.
            setupDigitalTurbine(adModel.keySet["digi_app_id"] as String?, adModel.keySet["digi_unit_id"] as String?, adModel)

            // Offers ExelBid all three network types; the order it returns decides which is tried
            // first.
            val requestMediationList = ArrayList<MediationType>(
                Arrays.asList(MediationType.EXELBID, MediationType.ADFIT, MediationType.DT)
            )
            ExelBid.getMediationData(activity, mediationKey, requestMediationList, object : OnMediationOrderResultListener {
                override fun onMediationOrderResult(result: MediationOrderResult) {
                    CLog.d("MED_AD", "Exelbid onMediationOrderResult")
                    // A non-empty order starts the waterfall with its first entry; an empty one
                    // ends the load at once.
                    if (result.size > 0) {
                        mediationResult = result
                        requestMediation(adModel)
                    } else {
                        dialog.onLoadFail(adModel)
                    }
                }

                override fun onMediationFail(i: Int, s: String?) {
                    CLog.e("Mediation Fail : $i, $s")
                    dialog.onLoadFail(adModel)
                }
            })
        } ?: run { dialog.onLoadFail(adModel) }
    }

    /**
     * True as soon as any one network holds an ad; the Digital Turbine spot is asked directly
     * rather than through a flag.
     */
    override fun isReady(): Boolean {
        return exelbidLoaded || adfitLoaded || (digitalTurbineSpot?.isReady == true)
    }

    /**
     * Does nothing unless isReady; otherwise both close buttons dismiss the dialog and the layout
     * is shown.
     */
    override fun attach(root: ViewGroup) {
        if (isReady()) {
            binding?.adClose?.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
            binding?.progressCloseBtn?.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }

            try {
                // A view can have only one parent, so the root is first detached from any earlier
                // container; removeAllViews also drops that container's other children, and a
                // failed cast is caught and sent to Crashlytics.
                binding?.root?.parent?.let { (it as ViewGroup).removeAllViews() }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // -1, -1 is MATCH_PARENT for width and height.
            root.addView(binding?.root, RelativeLayout.LayoutParams(-1, -1))

            // Only networks that loaded stay visible; for example, Exelbid failing and AdFit
            // loading leaves only adfitView shown.
            binding?.exelbidView?.visibility = if (exelbidLoaded) View.VISIBLE else View.GONE
            binding?.adfitView?.visibility = if (adfitLoaded) View.VISIBLE else View.GONE
            showDigitalTurbine()
        }
    }

    override fun render(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {

    }

    fun setupDigitalTurbine(appId: String?, placementId: String?, adModel: FirebaseOpenAdConfig.KeysetModel) {
        // A missing or blank id skips all Digital Turbine setup.
        if (appId.isNullOrBlank() || placementId.isNullOrBlank()) {
            return
        }

        CLog.d("MED_AD", "createDigitalTurbine $appId $placementId")
        InneractiveAdManager.initialize(activity, appId)
        // The app's package name serves as the user id.
        InneractiveAdManager.setUserId(AppContext.getContext().packageName)

        digitalTurbineRequest = InneractiveAdRequest(placementId)
        digitalTurbineSpot = InneractiveAdSpotManager.get().createSpot()
        // The controller is registered with the spot so bindView and unbindView can later place
        // its banner.
        digitalTurbineController = InneractiveAdViewUnitController().also { digitalTurbineSpot?.addUnitController(it) }

        digitalTurbineSpot?.setRequestListener(object : InneractiveAdSpot.RequestListener {
            override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
                CLog.d("DigiralTurbine   onLoaded")
                // A successful request without a ready ad is treated like a failure and moves on
                // to the next network.
                if (digitalTurbineSpot?.isReady == true) {
                    dialog.onLoaded()
                } else {
                    requestMediation(adModel)
                }
            }

            override fun onInneractiveFailedAdRequest(inneractiveAdSpot: InneractiveAdSpot, inneractiveErrorCode: InneractiveErrorCode) {
                CLog.d("DigiralTurbine   onFail : $inneractiveErrorCode")
                EventLogger.sendEventLog("exelbid_b_med_error_dt", inneractiveErrorCode.toString())
                requestMediation(adModel)
            }
        })

        digitalTurbineController?.setEventsListener(object : InneractiveAdViewEventsListener {
            override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {

            }

            // Clicks are the only Digital Turbine event passed on to the dialog.
            override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
                CLog.d("BannerExelBid   onClick")
                dialog.onClick()
            }

            override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdEnteredErrorState(inneractiveAdSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {

            }

            override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {

            }
        })
    }

    fun setupExelbid(adUnit: String, adModel: FirebaseOpenAdConfig.KeysetModel) {
        binding?.run {
            exelbidView?.setAdUnitId(adUnit)
            exelbidView?.setAdListener(object : OnBannerAdListener {
                override fun onAdFailed(errorCode: ExelBidError, throwable: Int) {
                    CLog.d("Exelbid onAdFailed : $errorCode, $throwable")
                    binding?.exelbidView?.visibility = View.GONE
                    // With no mediation order stored there is no next network, so the failure ends
                    // the load.
                    if (mediationResult == null) {
                        dialog.onLoadFail(adModel)
                    } else {
                        requestMediation(adModel)
                    }
                }

                override fun onAdLoaded() {
                    CLog.d("Exelbid onAdLoaded")
                    dialog.onLoaded()
                    exelbidLoaded = true
                }

                override fun onAdClicked() {
                }
            })
        }
    }

    fun setupAdfit(adUnit: String, adModel: FirebaseOpenAdConfig.KeysetModel) {
        binding?.adfitView?.run {
            setClientId(adUnit)
            setAdListener(object : AdListener {
                override fun onAdLoaded() {
                    dialog.onLoaded()
                    adfitLoaded = true
                }

                override fun onAdFailed(errorCode: Int) {
                    // An AdFit failure falls through to the next network in the order.
                    requestMediation(adModel)
                }

                override fun onAdClicked() {
                }
            })
        }
    }

    // Loads the next network from the mediation order; fails once the order is empty.
    private fun requestMediation(adModel: FirebaseOpenAdConfig.KeysetModel) {
        // For example, order [EXELBID, ADFIT, DT] with all three failing polls each once, then
        // finds size 0 here and reports onLoadFail.
        if (mediationResult == null || mediationResult!!.size == 0) {
            dialog?.onLoadFail(adModel)
            return
        }

        CLog.d("JDI_LOG", "Mediation List size :: ${mediationResult?.size}")
        // poll removes the head entry, so no entry is retried; its first component is the network
        // type.
        currentMediation = mediationResult?.poll()?.first
        CLog.d("JDI_LOG", "CurrentMediation Type : $currentMediation")

        currentMediation?.let { mediationType ->
            CLog.d("JDI_LOG", "$mediationType :: Request...")
            when (mediationType) {
                MediationType.EXELBID -> {
                    binding?.exelbidView?.loadAd()
                }
                MediationType.ADFIT -> {
                    binding?.adfitView?.loadAd()
                }
                MediationType.DT -> {
                    digitalTurbineSpot?.run {
                        // An ad already bound from an earlier request is unbound from the banner
                        // container before requesting again.
                        if (isReady) {
                            digitalTurbineController?.unbindView(binding?.digitalTurbineContainer?.banner)
                        }
                    }
                    // requestAd returns nothing, so the elvis fires only when the spot is null,
                    // meaning Digital Turbine was not configured, and the waterfall moves on.
                    digitalTurbineSpot?.requestAd(digitalTurbineRequest) ?: requestMediation(adModel)
                }
                else -> {
                    CLog.d("JDI_LOG", "$mediationType :: Not Setting...")
                    dialog.onLoadFail(adModel)
                }
            }
        }
    }

    fun showDigitalTurbine() {
        // Binds only when the spot holds a ready ad, then reveals its container.
        if (digitalTurbineSpot?.isReady == true) {
            CLog.d("JDI_LOG", "Show DT")
            digitalTurbineController?.bindView(binding?.digitalTurbineContainer?.banner)
            binding?.digitalTurbineContainer?.root?.visibility = View.VISIBLE
        }
    }
}
