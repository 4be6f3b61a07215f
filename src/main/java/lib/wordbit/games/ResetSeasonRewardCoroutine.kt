/*
 * Clears the stored flag that marks the new-season time-attack reward as received.
 */
package lib.wordbit.games

import lib.page.core.Prefs

object ResetSeasonRewardCoroutine {
    fun run() {
        // 새 시즌 보상 수령 여부를 초기화
        Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", false)
    }
}
