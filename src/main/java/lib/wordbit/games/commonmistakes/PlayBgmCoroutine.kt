/*
 * Starts looping background music from a file path stored in preferences. It replaces the
 * activity's media player and starts the new one at 30% volume unless the BGM setting is off.
 */
package lib.wordbit.games.commonmistakes

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.core.net.toUri
import java.io.File
import lib.page.core.Prefs

/**
 * BGM 재생
 */
class PlayBgmCoroutine(
    private val activity: CommonMistakesActivity
) {
    fun execute() {
        try {
            // BGM 파일 가져오기
            val fileName = Prefs.getString("mistake_bgm", null)
            val file = File(fileName)

            activity.mediaPlayer?.reset()

            // Any exception from a missing path or a file that cannot be opened is caught by the
            // outer block, so no music plays.
            val mp = MediaPlayer.create(activity, file.toUri())
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mp.isLooping = true
            activity.mediaPlayer = mp

            // BGM 재생
            if (!Prefs.getBoolean("BGM_ENABLED", true)) return
            // The new player is stored even when BGM is disabled, so it exists but stays stopped.
            activity.mediaPlayer?.setVolume(0.3f, 0.3f)
            try {
                if ((activity.mediaPlayer == null) || !activity.mediaPlayer!!.isPlaying) {
                    activity.mediaPlayer?.start()
                }
            } catch (_: Throwable) {
            }

        } catch (e: Exception) {
            // 파일이 없으면 BGM 재생 안함
        }
    }
}
