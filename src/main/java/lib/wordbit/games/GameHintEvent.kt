/*
 * Carries a hint request: which kind of hint, and whether it is a reward.
 */
package lib.wordbit.games

data class GameHintEvent(
    val type:HintType, val isReward: Boolean
) {
    enum class HintType {
        POINT_HINT,
        LINE_HINT,
        CANCEL
    }
}
