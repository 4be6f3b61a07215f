package lib.wordbit.games

import android.media.AudioAttributes

/**
 * Builds new audio attributes on every call that mark playback as game sound effects, with usage
 * game and content type sonification.
 */
object AudioAttributesFactory: () -> AudioAttributes {
    override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
