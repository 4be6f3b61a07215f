/*
 * Sets the watch field to the correct count over the maximum count; for example, 3 and 10 show
 * "3/10".
 */
package lib.wordbit.games

class WatchCountUpdateJob(private val activity: AlphaCrossReviewInfinityActivity) {

    fun update() {
        activity.binding.watchField.text =
            activity.correctCount.toString() + "/" + activity.maxCount.toString()
    }
}
