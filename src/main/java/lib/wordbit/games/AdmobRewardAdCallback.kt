package lib.wordbit.games

import lib.page.core.BaseActivity2
import lib.page.core.util.CLog

/** Load listener of a game's reward ad; the ad is shown later, when a hint or an unlock asks for it. */
class AdmobRewardAdCallback : BaseActivity2.RewardLoadListener {
    override fun onLoaded() = CLog.d("GAME_AD", "reward ad loaded")
}

typealias RewardAdLoadListener = AdmobRewardAdCallback
