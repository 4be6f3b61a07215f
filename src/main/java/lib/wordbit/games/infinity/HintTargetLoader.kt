/*
 * Takes the next hammer or thunder hint word from its queue, writes its lowercase form into
 * target, and returns its cell list from the grid's char data map; null means poll found nothing
 * or the map has no entry.
 */
package lib.wordbit.games.infinity

import kotlin.jvm.internal.Ref.ObjectRef
import lib.wordbit.games.CustomGridView

internal class HintTargetLoader(
    private val kind: CustomGridView.HintType,
    private val view: InfinityCustomGridView,
    private val target: ObjectRef<String>,
) {
    suspend fun load(): List<Pair<Int, Int>>? {
        return if(kind == CustomGridView.HintType.Hammer) {
            val hammerWord = view.hammerHintQueue.poll()
            hammerWord?.let {
                target.element = it.word.lowercase()
                // The lookup key is the word as queued, not the lowercased copy.
                InfinityCustomGridView.getCharDataMapOf(view)[it.word]
            }
        } else {
            val thunderWord = view.thunderHintQueue.poll()
            thunderWord?.let {
                target.element = it.word.lowercase()
                // The same word is also taken out of the hammer hint queue.
                view.hammerHintQueue.remove(it)
                InfinityCustomGridView.getCharDataMapOf(view)[it.word]
            }
        }
    }
}
