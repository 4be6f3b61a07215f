/*
 * Builds a BackgroundImageFlow from one URI list and forwards every emission to the collector. It
 * suspends until that flow ends, which for multi-URI lists happens only once the scope is
 * inactive.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LatestFlatMapper(private val scope: CoroutineScope) {
    suspend fun flatMap(flowCollector: FlowCollector<String?>, upstreamValue: ArrayList<String>) {
        val downstreamFlow = BackgroundImageFlow(upstreamValue, scope).asFlow()
        flowCollector.emitAll(downstreamFlow)
    }
}
