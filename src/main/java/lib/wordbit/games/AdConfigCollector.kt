/*
 * Collects open-ad-ready events, storing only the first ad config on the activity and registering
 * an AdMob reward ad from it.
 */
package lib.wordbit.games

import lib.page.core.BaseActivity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AdConfigCollector(
    private val activity: AlphaCrossInfinityActivity,
    private val scope: CoroutineScope,
) : FlowCollector<BaseActivity2.OpenAdReadyEvent> {
    suspend fun invoke(event: BaseActivity2.OpenAdReadyEvent) {
        // Once a config is stored, later events do nothing.
        if (activity.gameAdConfig == null) {
            activity.gameAdConfig = event.adConfig
            // adResources picks the key: "reward" gives word_search_reward, anything else the
            // interstitial key. A missing step in the lookup yields null, so no ad is set, but the
            // config stays stored.
            val adUnitId =
                event.adConfig.interstitionNativeAd?.keyset?.get(if (activity.config.adResources() == "reward"
                ) "word_search_reward" else "word_search_reward_interstitial")
                ?.keySet?.get("ad_unit_id") as String?
            adUnitId?.let { unitId ->
                activity.setAdmobRewardAd(
                    activity.config.adResources(),
                    unitId,
                    AdmobRewardAdCallback(),
                )
            }
        }
    }

    /**
     * Flow collection enters here and delegates to invoke.
     */
    override suspend fun emit(value: BaseActivity2.OpenAdReadyEvent) {
        invoke(value)
    }
}
