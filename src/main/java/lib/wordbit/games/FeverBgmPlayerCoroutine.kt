/*
 * Prepares the fever background track from the path stored in preferences as a looping music
 * player and stores it on the activity, never starting playback.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class FeverBgmPlayerCoroutine(private val activity: AlphaCrossInfinityActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no stored path feverPlayer stays as it was.
        Prefs.getString("word_search_infinity_bgm_f", null)?.let { path ->
            try {
                val file = File(path)
                // The old player is reset first; if creation then fails, the exception is
                // swallowed and that reset player remains on the activity.
                activity.feverPlayer?.reset()
                val player = MediaPlayer.create(activity, Uri.fromFile(file))
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                player.isLooping = true
                // Only the volume depends on this setting.
                if (Prefs.getBoolean("BGM_ENABLED", true)) {
                    player.setVolume(0.3f, 0.3f)
                } else {
                    player.setVolume(0f, 0f)
                }
                activity.feverPlayer?.release()
                activity.feverPlayer = player
            } catch (e: Exception) {
            }
        }
    }
}
