/*
 * Forwards every value of the background rotator into this collector, suspending until the rotator
 * completes.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<String?>.backgroundFlatMapLatest(
    info: ArrayList<String>,
    coroutineScope: CoroutineScope
) {
    emitAll(backgroundImageRotator(info, coroutineScope))
}
