/*
 * Scores a word for the shooting-star effect, making sure the config is ready before calcScore
 * reads the current stage and combo.
 */
package lib.wordbit.games

internal suspend fun AlphaCrossActivity.shootingStarScore(
    text: String,
    startX: Int,
    startY: Int
) {
    ensureConfigInitialized()
    calcScore(
        text,
        stage.value,
        combo.value,
        startX,
        startY
    )
}
