/*
 * Makes the action callable as a suspend function taking a scope.
 */
package lib.wordbit.games.commonmistakes

import kotlinx.coroutines.CoroutineScope

class ClickNextAction {
    suspend operator fun invoke(scope: CoroutineScope) {
    }
}
