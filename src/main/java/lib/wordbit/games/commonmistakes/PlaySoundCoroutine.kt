/*
 * Passes the sound name to the activity's soundPoolManager preload; nothing is played here.
 */
package lib.wordbit.games.commonmistakes

/**
 * 다운로드된 효과음을 SoundPoolManager에 전달
 */
class PlaySoundCoroutine(
    private val activity: CommonMistakesActivity,
    private val soundName: String
) {
    fun execute() {
        activity.soundPoolManager.preload(soundName)
    }
}
