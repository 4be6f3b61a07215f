package lib.wordbit.games

import lib.page.core.ht0

/**
 * Ignores the scope argument and only delegates to sortMeanList on the activity.
 */
internal class SortMeanListCoroutine(
    private val activity: AlphaCrossInfinityActivity
) : suspend (ht0) -> Unit {
    override suspend fun invoke(scope: ht0) {
        activity.sortMeanList()
    }

}
