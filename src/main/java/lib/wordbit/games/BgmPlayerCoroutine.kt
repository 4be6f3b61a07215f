/*
 * Loads the background track whose file path is stored in preferences, sets it up as looping
 * music, starts it when BGM is enabled and the activity is not paused, and stores the player on
 * the activity.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class BgmPlayerCoroutine(private val activity: AlphaCrossInfinityActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no stored path nothing happens and the current player is left untouched.
        Prefs.getString("word_search_infinity_bgm", null)?.let { path ->
            try {
                val file = File(path)
                activity.mediaPlayer?.reset()
                // MediaPlayer.create returns null when the file cannot be played; the next call
                // then throws, the outer catch swallows it, and the already reset old player stays
                // on the activity.
                val player = MediaPlayer.create(activity, Uri.fromFile(file))
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                player.isLooping = true
                if (Prefs.getBoolean("BGM_ENABLED", true)) {
                    player.setVolume(0.3f, 0.3f)
                    try {
                        // Start is skipped if already playing or while paused, so loading during a
                        // pause does not begin playback.
                        if (!player.isPlaying && !activity.isPause) {
                            player.start()
                        }
                    } catch (e: Throwable) {
                    }
                } else {
                    player.setVolume(0f, 0f)
                }
                // Stored whether or not it was started.
                activity.mediaPlayer?.release()
                activity.mediaPlayer = player
            } catch (e: Exception) {
            }
        }
    }
}
