/*
 * Reads a saved music file path from Prefs and replaces the activity's main MediaPlayer with a new
 * one built from that file. The new player loops, and it starts at 0.3 volume when the BGM_ENABLED
 * preference allows it and the activity is not paused.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import lib.page.core.Prefs

class AlphaCrossBgmLoader(
    private val activity: AlphaCrossActivity
) {
    suspend fun load() {
        val memoBgmPath: String? = Prefs.getString("word_search_bgm", null)
        if (memoBgmPath != null) {
            try {
                val bgmFile = File(memoBgmPath)
                activity.mediaPlayer?.release()
                activity.mediaPlayer = null

                activity.mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(bgmFile)).apply {
                    setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                    isLooping = true

                    if (Prefs.getBoolean("BGM_ENABLED", true)) {
                        setVolume(0.3f, 0.3f)
                        try {
                            // Playback starts only if the player is not already playing and the
                            // activity is not paused; a failure from start is swallowed, so
                            // loading still completes.
                            if (!this.isPlaying && !activity.isPause) start()
                        } catch (e: Throwable) {}
                    } else {
                        setVolume(0f, 0f)
                    }
                }
            } catch (_: Exception) {}
        }
    }
}
