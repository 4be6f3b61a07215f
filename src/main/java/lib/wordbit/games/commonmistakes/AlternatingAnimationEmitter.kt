/*
 * Collects view lists by playing every animation at once on the main thread. It waits until all of
 * them finish, then pauses three seconds before returning.
 */
package lib.wordbit.games.commonmistakes

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.page.core.awaitPlayAnimation

private object AlternatingAnimationEmitter : FlowCollector<List<LottieAnimationView>> {
    override suspend fun emit(value: List<LottieAnimationView>) {
        playAnimationsThenPause(value)
    }

    private suspend fun playAnimationsThenPause(
        views: List<LottieAnimationView>
    ) {
        withContext(Dispatchers.Default) {
            views.map { view ->
                async(SupervisorJob()) {
                    withContext(Dispatchers.Main) {
                        view.awaitPlayAnimation()
                    }
                }
            }.awaitAll()
        }

        // This pause spaces out the rounds when emits arrive back to back, as they do from
        // animationListFlow.
        delay(3000)
    }
}
