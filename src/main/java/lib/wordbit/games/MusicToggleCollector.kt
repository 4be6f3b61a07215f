/*
 * Reacts to each emitted music flag by resuming whichever of the activity's two players fits the
 * current mode, or pausing both when the flag is off.
 */
package lib.wordbit.games

import android.media.MediaPlayer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts or pauses the background and fever music when the music setting changes.
 */
class MusicToggleCollector(private val activity: AlphaCrossReviewInfinityActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateMusic(value)
    }

    suspend fun updateMusic(isMusicOn: Boolean) {
        // runCatching discards any exception from the player calls, so one failed start or pause
        // never propagates out of emit.
        runCatching {
            if (isMusicOn) {
                if (activity.isFever) {
                    // Only a non-null player that is not playing gets started, because a null
                    // player makes the comparison false.
                    if (activity.feverPlayer?.isPlaying == false) {
                        activity.feverPlayer?.start()
                    }
                } else {
                    if (activity.mediaPlayer?.isPlaying == false) {
                        activity.mediaPlayer?.start()
                    }
                }
            } else {
                // Turning music off pauses both players whatever the fever state, since either one
                // might be playing.
                if (activity.mediaPlayer?.isPlaying == true) {
                    activity.mediaPlayer?.pause()
                }
                if (activity.feverPlayer?.isPlaying == true) {
                    activity.feverPlayer?.pause()
                }
            }
        }
    }
}
