/*
 * Removes hammer and thunder hints whose word equals soundText, ignoring case.
 */
package lib.wordbit.games

import java.util.Locale

class AlphaCrossHintQueueFlow(
    private val activity: AlphaCrossActivity,
    private val soundText: String
) {
    suspend fun run(): Boolean? {
        activity.binding.quizPageFiled.hammerHintQueue
            .takeIf { it.isNotEmpty() }
            ?.removeAll { hint -> soundText.lowercase(Locale.ROOT) == hint.word.lowercase(Locale.ROOT) }

        // The result reflects only the thunder queue: true if a hint was removed, false if none
        // matched, and null when the queue is empty.
        return activity.binding.quizPageFiled.thunderHintQueue
            .takeIf { it.isNotEmpty() }
            ?.removeAll { hint -> soundText.lowercase(Locale.ROOT) == hint.word.lowercase(Locale.ROOT) }
    }
}
