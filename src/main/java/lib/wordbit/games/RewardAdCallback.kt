package lib.wordbit.games

import lib.page.core.BaseActivity2

/** Told when a game's rewarded ad has loaded; the game asks for it only when the player wants a reward. */
class RewardAdCallback : BaseActivity2.RewardLoadListener {
    override fun onLoaded() {}
}

/** The infinity game's name for the same callback. */
typealias AdmobRewardAdCallback = RewardAdCallback
