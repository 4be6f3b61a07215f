/*
 * Resets the activity's progress: the target becomes the count of cached grid keys and correct
 * answers restart at zero, shown as e.g. "0/12".
 */
package lib.wordbit.games

class CrossPuzzleInit(
    private val activity: AlphaCrossInfinityActivity,
    private val wordGridBuilder: WordGridBuilder,
) {
    fun run() {
        activity.run {
            maxCount = wordGridBuilder.itemCache.keys.size
            correctCount = 0
            binding.watchField.text = "$correctCount/$maxCount"
        }
    }
}
