/*
 * Sets up the reward ad from the first open-ad ready event it receives. It stores that event's ad
 * config on the activity, picks a lookup key by ad type, and registers a reward ad only when the
 * key yields a unit id.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.BaseActivity2

class RewardAdConfigCollector(
    private val activity: CommonMistakesActivity,
    private val scope: CoroutineScope
) : FlowCollector<BaseActivity2.OpenAdReadyEvent> {
    override suspend fun emit(value: BaseActivity2.OpenAdReadyEvent) {
        // 한번만 생성가능하게 해야한다.
        if ( activity.gameAdConfig != null) {
            return
        }
        activity.gameAdConfig = value.adConfig

        // Any adType other than "reward" selects the interstitial key.
        val id = if (activity.config.adType == "reward") {
            "word_search_reward"
        } else {
            "word_search_reward_interstitial"
        }
        // If any step of this lookup is null, no ad is registered, but the config stays stored, so
        // later events still return early.
        value.adConfig.interstitionNativeAd?.keyset?.get(id)?.keySet?.get("ad_unit_id")
            ?.let { unitId ->
                activity.setAdmobRewardAd(
                    activity.config.adType,
                    unitId as String,
                    RewardAdCallback( )
                )
            }
    }
}
