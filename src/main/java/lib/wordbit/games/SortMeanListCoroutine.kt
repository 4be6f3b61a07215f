/*
 * Wraps the activity's sortMeanList in a suspend block so it can be launched as a coroutine.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

internal class SortMeanListCoroutine(
    private val activity: AlphaCrossInfinityActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.sortMeanList()
    }

}
