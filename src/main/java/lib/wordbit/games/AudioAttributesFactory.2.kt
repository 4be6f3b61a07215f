/*
 * Builds a new AudioAttributes on every call, marked as game usage with sonification content,
 * which suits short sound effects.
 */
package lib.wordbit.games

import android.media.AudioAttributes
import lib.page.core.Callback
import lib.page.core.Lambda

object AudioAttributesFactory: Lambda(0), Callback<AudioAttributes> {
    override fun invoke(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
}
