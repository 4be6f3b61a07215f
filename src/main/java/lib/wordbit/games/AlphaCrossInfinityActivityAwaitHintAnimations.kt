/*
 * Suspends until every flag in the shared correctPositionChecked array is true, reading the array
 * on the main dispatcher each pass and returning early once the caller's scope is cancelled.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class `AlphaCrossInfinityActivityAwaitHintAnimations`(private val correctPositionChecked: Array<Boolean>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if(!scope.isActive) return
        // 모든 힌트 애니메이션이 끝날 때까지 메인 스레드에서 상태를 반복 확인
        while (true) {
            // An empty array counts as all done, so the loop ends on its first pass.
            val isAllAnimationEnd = withContext(Dispatchers.Main,
                `AlphaCrossInfinityActivityReadHintStates`(correctPositionChecked)).all { it }

            if(!isAllAnimationEnd) {
                if(!scope.isActive) return
            } else {
                break
            }
        }
    }

}
