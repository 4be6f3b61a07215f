/*
 * Handles open-ad-ready events by recording the first ad config on the activity and then
 * registering a reward ad from that config's native-ad keyset.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.BaseActivity2
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Stores the first received ad config and sets up the reward ad from its keyset.
 */
class ReviewRewardAdConfigCollector(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val scope: CoroutineScope,
) : FlowCollector<BaseActivity2.OpenAdReadyEvent> {
    override suspend fun emit(value: BaseActivity2.OpenAdReadyEvent) {
        applyRewardAdConfig(value)
    }

    suspend fun applyRewardAdConfig(it: BaseActivity2.OpenAdReadyEvent) {
        // Only an event that arrives while no config is stored is acted on, and every later event
        // is ignored.
        if (activity.gameAdConfig == null) {
            activity.gameAdConfig = it.adConfig
            // A config type of exactly "reward" selects the reward key, and any other type falls
            // back to the interstitial key.
            val keyName = if (activity.config.type == "reward") {
                "word_search_reward"
            } else {
                "word_search_reward_interstitial"
            }
            // A missing level anywhere in the keyset chain yields null, and then no reward ad is
            // set up.
            val adUnitId = it.adConfig.interstitionNativeAd
                ?.keyset?.get(keyName)?.keySet?.get("ad_unit_id") as String?
            adUnitId?.also {
                // The activity's config type is passed through unchanged, together with the found
                // ad unit id and a new load listener.
                activity.setAdmobRewardAd(activity.config.type, it, RewardAdLoadListener())
            }
        }
    }
}

/** The review stage's name for the reward-ad load listener. */
typealias RewardAdLoadListener = RewardAdCallback
