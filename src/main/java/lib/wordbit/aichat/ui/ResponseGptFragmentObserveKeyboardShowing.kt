/*
 * Suspends while KeyboardShowingCollector handles every keyboard-visibility value, until the flow
 * completes.
 */
package lib.wordbit.aichat.ui

import kotlinx.coroutines.flow.Flow

suspend fun ResponseGptFragment.observeKeyboardShowing(globalLayout: Flow<Boolean>) {
    globalLayout.collect(KeyboardShowingCollector(this))
}
