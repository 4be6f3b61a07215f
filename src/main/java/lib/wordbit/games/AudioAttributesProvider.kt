/*
 * Builds a new AudioAttributes on each call, marking the audio as game usage with sonification
 * content for sound effects.
 */
package lib.wordbit.games

import android.media.AudioAttributes

private object AudioAttributesProvider : Function0<AudioAttributes> {
    public override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
