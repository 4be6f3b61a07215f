/*
 * Builds a looping MediaPlayer for the file path saved under "waddle_bgm_f" and stores it in the
 * activity's feverPlayer, resetting any earlier player first. It does not start playback. Any
 * exception, such as from a null path, is swallowed.
 */
package lib.wordbit.games.waddle

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import lib.page.core.Prefs

internal fun WaddleActivity.playFeverBgm() {
    try {
        val mediaPath = Prefs.getString("waddle_bgm_f", null)
        val mediaFiles = File(mediaPath)
        // The old player is reset before feverPlayer is replaced with the new one.
        feverPlayer?.reset()
        feverPlayer = MediaPlayer.create(this, Uri.fromFile(mediaFiles)).apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            isLooping = true
        }
        if (Prefs.getBoolean("BGM_ENABLED", true)) {
            // The volume is set to 30% on both channels only when the BGM setting is enabled.
            feverPlayer?.setVolume(.3f, .3f)
        }
    } catch (ignored: Exception) {
    }
}
