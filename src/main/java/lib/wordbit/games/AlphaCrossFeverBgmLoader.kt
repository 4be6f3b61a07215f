/*
 * Reads the fever-mode music path from Prefs under its own key, resets any existing fever player,
 * and stores a new looping MediaPlayer for that file in the activity. Unlike the main music
 * loader, it never calls start.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import lib.page.core.Prefs

class AlphaCrossFeverBgmLoader(
    private val activity: AlphaCrossActivity
) {
    suspend fun load() {
        val feverBgmPath: String? = Prefs.getString("word_search_bgm_f", null)
        if (feverBgmPath != null) {
            try {
                val bgmFile = File(feverBgmPath)
                activity.feverPlayer?.reset()
                activity.feverPlayer?.release()
                activity.feverPlayer = null

                // The preference is read once, before the player is built; when it is off, the
                // player is muted.
                val isBgmEnabled = Prefs.getBoolean("BGM_ENABLED", true)

                activity.feverPlayer = MediaPlayer.create(
                    activity,
                    Uri.fromFile(bgmFile)
                ).apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    isLooping = true
                    if (isBgmEnabled) setVolume(0.3f, 0.3f) else setVolume(0f, 0f)
                }
            } catch (_: Exception) {}
        }
    }
}
