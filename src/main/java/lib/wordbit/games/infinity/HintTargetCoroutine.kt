/*
 * Takes the next word for a hint from the grid's hammer or thunder queue, stores its lowercase
 * form in inputWord and returns that word's cell positions. The result is null when the chosen
 * queue is empty or the word has no entry in getWordPositions.
 */
package lib.wordbit.games.infinity

import kotlin.jvm.internal.Ref
import lib.wordbit.games.infinity.FeverCustomGridView.HintType

suspend fun hintTargetCoroutine(
    hintType: HintType,
    view: FeverCustomGridView,
    inputWord: Ref.ObjectRef<String>
): List<Pair<Int, Int>>? {
    return if (hintType == HintType.Hammer) {
        var temps: List<Pair<Int, Int>>? = null
        val word = view.hammerHintQueue.poll()
        if (word != null) {
            inputWord.element = word.word.lowercase()
            // The positions are looked up by the word as it was queued, not by the lowercased
            // form.
            temps = FeverCustomGridView.getWordPositions(view)[word.word]
        }
        temps
    } else {
        var temps: List<Pair<Int, Int>>? = null
        val word = view.thunderHintQueue.poll()
        if (word != null) {
            inputWord.element = word.word.lowercase()
            // the word is revealed now, so the hammer must not offer it again
            view.hammerHintQueue.remove(word)
            temps = FeverCustomGridView.getWordPositions(view)[word.word]
        }
        temps
    }
}
