/*
 * Handles a correct word: vibrates, increments combo and fever stack, and keeps maxCombo as the
 * best combo. It then plays the fever or normal sound, animates the word, and checks fever when it
 * is enabled.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.update

internal suspend fun AlphaCrossInfinityActivity.correctWord(word: String) {
    triggerVibration()
    // Increment combo count
    combo.update { it + 1 }
    feverStack += 1
    if (combo.value > maxCombo) {
        maxCombo = combo.value
    }
    val s = if (isFever) SoundPoolManager.SoundEffect.Correct_f else SoundPoolManager.SoundEffect.Correct
    soundPoolManager.play(s)

    startShootingStarAnimation(word, hBlock, vBlock)
    if(config.isFeverEnabled()) {
        checkFever()
    }
}
