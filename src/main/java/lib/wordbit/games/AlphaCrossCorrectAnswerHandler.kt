/*
 * Rewards a correct answer: vibrates, raises combo and feverStack, updates maxCombo, plays the
 * fever or normal correct sound, starts the shooting-star animation, then calls checkFever.
 */
package lib.wordbit.games

class AlphaCrossCorrectAnswerHandler(
    private val activity: AlphaCrossActivity,
    private val soundText: String
) {
    suspend fun run() {
        activity.triggerVibration()

        // Retries until compareAndSet succeeds, so concurrent updates to combo are never lost.
        while (true) {
            val currentCombo = activity.combo.value
            if (activity.combo.compareAndSet(currentCombo, currentCombo + 1)) break
        }
        activity.feverStack++
        if (activity.combo.value > activity.maxCombo) {
            activity.maxCombo = activity.combo.value
        }

        activity.soundPoolManager.play(
            if (activity.isFever) SoundPoolManager.SoundEffect.Correct_f
            else SoundPoolManager.SoundEffect.Correct
        )

        activity.shootingStarScore(soundText, activity.hBlock, activity.vBlock)
        activity.checkFever()
    }
}
