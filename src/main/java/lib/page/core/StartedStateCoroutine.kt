/*
 * Waits until the fragment's lifecycle reaches at least started, then launches the flow collector
 * on the view lifecycle scope under the no-op exception handler.
 */
package lib.page.core

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import lib.wordbit.quiz.QuizFragment

internal class StartedStateCoroutine(
    private val fragment: QuizFragment,
    private val quiz: QuizContainer,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.lifecycle.withStarted {
            // runCatching only covers the launch call itself; failures inside the launched
            // coroutine reach the handler instead.
            runCatching {
                fragment.viewLifecycleOwner.lifecycleScope.launch(CoroutineErrorHandler()) {
                    LifecycleFlowCollector(fragment, quiz).invoke()
                }
            }
        }
    }
}
