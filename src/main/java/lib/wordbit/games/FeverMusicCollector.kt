/*
 * Collects a Boolean stream that pauses or resumes game music. False pauses whichever of the
 * normal and fever players is playing. True starts only the player matching activity.isFever, and
 * only if it is stopped. The other player is left untouched.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector

class FeverMusicCollector(
    val activity: AlphaCrossActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateMusicPlayback(value)
    }

    private suspend fun updateMusicPlayback(
        playing: Boolean,
    ) = kotlin.runCatching {
        // The loaders mute the players while music is off, so the volume follows the setting.
        val volume = if (playing) 0.3f else 0f
        activity.mediaPlayer?.setVolume(volume, volume)
        activity.feverPlayer?.setVolume(volume, volume)
        if (!playing) {
            if (activity.mediaPlayer != null && activity.mediaPlayer!!.isPlaying) {
                activity.mediaPlayer!!.pause()
            }
            if (activity.feverPlayer != null && activity.feverPlayer!!.isPlaying) {
                activity.feverPlayer!!.pause()
            }
        } else {
            if (activity.isFever) {
                if (activity.feverPlayer != null && !activity.feverPlayer!!.isPlaying) {
                    activity.feverPlayer?.start()
                }
            } else {
                if (activity.mediaPlayer != null && !activity.mediaPlayer!!.isPlaying) {
                    activity.mediaPlayer?.start()
                }
            }
        }
    }
}
