/*
 * Collects the game-button animator's state flow only while the fragment's view lifecycle is at
 * least started, animating the play-game button with each emitted value.
 */
package lib.page.core

import androidx.lifecycle.flowWithLifecycle
import lib.wordbit.quiz.QuizFragment

internal class LifecycleFlowCollector(
    private val fragment: QuizFragment,
    private val quiz: QuizContainer,
) : suspend () -> Unit {
    override suspend fun invoke() {
        GameButtonAnimator.stateFlow().flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
        ).collect {
            GameButtonAnimator.animate(quiz.binding.btnPlayGame, it)
        }
    }
}
