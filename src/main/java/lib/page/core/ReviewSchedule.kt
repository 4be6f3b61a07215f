package lib.page.core

import lib.wordbit.data.user.UserWordStore

/** The spaced review: words set to unknown or uncertain at least a day ago are due again. */
object ReviewSchedule {
    const val INTERVAL = 24 * 60 * 60 * 1000L

    /** (item id, level) of the words due. */
    fun dueItems(): List<Pair<Int, Int>> = UserWordStore.markedForReview(0L, System.currentTimeMillis() - INTERVAL)

    fun getIntervalCount(): Int = dueItems().size
}
