/*
 * Builds a new AudioAttributes on every call, marked as game usage with sonification content,
 * which suits short sound effects.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import kotlin.jvm.internal.Lambda

object AudioAttributesFactory: Lambda<AudioAttributes>(0), () -> AudioAttributes {
    override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
