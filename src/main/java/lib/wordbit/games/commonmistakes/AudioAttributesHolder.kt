/*
 * Builds audio attributes for game sound effects, with game usage and sonification content, as a
 * new instance on each call.
 */
package lib.wordbit.games.commonmistakes

import android.media.AudioAttributes

object AudioAttributesHolder : () -> AudioAttributes {
    override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }

}
