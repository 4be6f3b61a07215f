/*
 * Sends the same view list to the collector again and again until the scope is cancelled; each
 * emit's suspension sets the pace.
 */
package lib.wordbit.games.commonmistakes

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.animationListFlow(
    views: List<LottieAnimationView>,
    collector: FlowCollector<List<LottieAnimationView>>
) {
    while (isActive) {
        collector.emit(views)
    }
}
