package lib.wordbit.games

/**
 * Writes the correct-answer count as text into the activity's binding view, which must happen on
 * the main thread.
 */
class CorrectWordCountUpdater(private val activity: AlphaCrossActivity) {
    suspend fun updateCorrectCount(correctCount: Int) {
        activity.binding.correntWordCount.setText(correctCount.toString())
    }

}
