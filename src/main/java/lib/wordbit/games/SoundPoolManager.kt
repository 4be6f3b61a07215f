/*
 * Plays short game sound effects through one SoundPool, using clips whose file paths are read from
 * Prefs. A caller first calls preload or load with a full key such as "waddle_correct"; the clip
 * is loaded and its sound ID stored in soundIds under that key. Later, play builds the same key
 * from prefix plus a fixed suffix for the chosen SoundEffect and plays the stored ID. The
 * Emergency sound also keeps its stream ID and a flag, so stopEmergency can stop it and play will
 * not start it twice.
 */
package lib.wordbit.games

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.Prefs

class SoundPoolManager(private val context: Context, audioAttributes: AudioAttributes, private val lifecycleOwner: LifecycleOwner) {
    /**
     * At most two streams sound at once, so several effects fired together cannot all be heard.
     */
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(audioAttributes)
        .build()
    /**
     * Maps a full key, prefix included, to the sound ID that SoundPool.load returned.
     */
    private val soundIds = HashMap<String, Int>()
    private var volume = 0.5f
    /**
     * Only the Emergency branch of play sets this, and stopEmergency reads it.
     */
    var streamId: Int? = null
    var emergencyPlaying = false

    // Sound keys are looked up with a per-game prefix
    var prefix = ""
        private set

    init {

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
                soundPool.release()
            }
        }

        // The prefix is chosen by the context's class simple name, so the same effect resolves to
        // a different clip per screen. For example, WaddleActivity with Correct gives the key
        // "waddle_correct". Any other class leaves the prefix empty, so keys are the bare
        // suffixes.
        when (context.javaClass.simpleName) {
            "AlphaCrossActivity" -> {
                prefix = "word_search_"
            }
            "AlphaCrossInfinityActivity" -> {
                prefix = "word_search_infinity_"
            }
            "AlphaCrossReviewInfinityActivity" -> {
                prefix = "word_search_infinity_"
            }
            "WaddleActivity" -> {
                prefix = "waddle_"
            }
            "CommonMistakesActivity" -> {
                prefix = "mistake_"
            }
            "CommonMistakesResultActivity" -> {
                prefix = "mistake_"
            }
        }
    }

    /**
     * Opens the file, passes its descriptor with offset 0 and the full file length at priority 1,
     * and returns the new sound ID. The stream is closed by use once load returns.
     */
    private fun loadSound(path: String): Int {
        val file = File(path)
        return FileInputStream(file).use { localTTSInputStream ->
            soundPool.load(localTTSInputStream.fd, 0, file.length(), 1)
        }
    }
    /**
     * autoPause pauses every active stream in this pool.
     */
    fun pauseAll(){
        soundPool.autoPause()
    }

    fun play(sound: SoundEffect) {
        // Each call launches a coroutine on the main dispatcher, so it returns at once and plays
        // later.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val enableSound = Prefs.getBoolean("EFFECT_SOUND_ENABLED", true)
            // Plays only if the EFFECT_SOUND_ENABLED preference is true (true when unset) and the
            // owner is at least STARTED, which drops sounds requested while the screen is in the
            // background.
            if (enableSound && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (sound) {
                    SoundEffect.Correct -> {
                        // A key with no loaded ID makes the branch do nothing. The play arguments
                        // are equal left and right volume 0.5, priority 0, loop 0 (play once) and
                        // rate 1.
                        val soundId = soundIds[prefix + "correct"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Incorrect -> {
                        val soundId = soundIds[prefix + "wrong"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Start -> {
                        val soundId = soundIds[prefix + "start"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Next -> {
                        val soundId = soundIds[prefix + "next"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.HeartPop -> {
                        val soundId = soundIds[prefix + "heart_pop"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Emergency -> {
                        // Even though loop is 0, the flag stays true after the clip ends, so
                        // Emergency stays silent until stopEmergency clears it.
                        if (!emergencyPlaying) {
                            val soundId = soundIds[prefix + "emergency"]
                            soundId?.let {
                                streamId = soundPool.play(it, volume, volume, 0, 0, 1f)
                                emergencyPlaying = true
                            }
                        }
                    }
                    SoundEffect.Complete -> {
                        val soundId = soundIds[prefix + "complete"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Correct_f -> {
                        val soundId = soundIds[prefix + "correct_f"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Increase -> {
                        val soundId = soundIds[prefix + "increase"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Best -> {
                        val soundId = soundIds[prefix + "best"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Congrats -> {
                        val soundId = soundIds[prefix + "congrats"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Point_hint -> {
                        val soundId = soundIds[prefix + "point_hint"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Line_hint -> {
                        val soundId = soundIds[prefix + "line_hint"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                    SoundEffect.Click -> {
                        val soundId = soundIds[prefix + "click"]
                        soundId?.let {
                            soundPool.play(it, volume, volume, 0, 0, 1f)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as preload.
     */
    fun load(name: String) = preload(name)

    /**
     * After release, this pool cannot load or play any more sounds.
     */
    fun release(){
        soundPool.release()
    }

    fun preload(name: String) {
        try {
            // With no stored path nothing is added, and any thrown error is swallowed, so a
            // missing or unreadable clip simply stays silent in play.
            val soundPath = Prefs.getString(name, null)
            soundPath?.let {
                soundIds[name] = loadSound(it)
            }
        } catch (e: Throwable) {}
    }

    fun stopEmergency() {
        // Stops the stream that play stored with the flag and clears the flag, so Emergency can
        // play again.
        if (emergencyPlaying) {
            streamId?.let {
                soundPool.stop(it)
                emergencyPlaying = false
            }
        }
    }

    /**
     * Each constant is turned into a key suffix in play; most use their lowercased name, but
     * Incorrect uses "wrong" and HeartPop uses "heart_pop".
     */
    enum class SoundEffect {
        Correct, Incorrect, HeartPop, Start, Next, Emergency, Complete, Correct_f, Increase, Best, Congrats, Point_hint, Line_hint, Click;
    }
}
