/*
 * Handles open-ad-ready events. On the first event it stores the ad config on the activity and
 * registers a rewarded ad. The ad unit id comes from the config's interstitionNativeAd key set,
 * under a key chosen by the activity's ad type.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.BaseActivity2

class RewardAdConfigCollector(
    private val activity: AlphaCrossActivity,
    private val scope: CoroutineScope
) : FlowCollector<BaseActivity2.OpenAdReadyEvent> {

    override suspend fun emit(value: BaseActivity2.OpenAdReadyEvent) {
        onAdConfigReady(value)
    }

    private suspend fun onAdConfigReady(event: BaseActivity2.OpenAdReadyEvent) {
        // Once a config is stored, later events are ignored, so only the first event takes effect.
        if (activity.gameAdConfig != null) {
            return
        }
        activity.gameAdConfig = event.adConfig

        // Only an ad type of exactly "reward" picks the reward key; any other value picks the
        // reward-interstitial key.
        val interstitial = if (activity.config.adType() == "reward") {
            "word_search_reward"
        } else {
            "word_search_reward_interstitial"
        }
        // If any step of this lookup yields null, no ad is registered and the event is otherwise
        // ignored.
        event.adConfig.interstitionNativeAd?.keyset?.get(interstitial)?.keySet?.get("ad_unit_id")?.let { adUnitId ->
            activity.setAdmobRewardAd(
                activity.config.adType(),
                adUnitId as String,
                RewardAdCallback()
            )
        }
    }
}
