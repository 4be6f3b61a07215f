/*
 * Starts a ValueAnimator and suspends until it ends, passing each frame to a callback; a cancelled
 * animation cancels the coroutine, and a cancelled coroutine detaches both listeners.
 */
package lib.wordbit.aichat.ui

import android.animation.Animator
import android.animation.ValueAnimator
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 애니메이션이 시작되고 종료될때까지 기다린다.
 */
suspend fun ValueAnimator.ensureAnimationFinished(update: (animation: ValueAnimator) -> Unit) = suspendCancellableCoroutine<Unit> { cont ->
    val updateListener = ValueAnimator.AnimatorUpdateListener {
        update(it)
    }
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            if (animation is ValueAnimator) {
                // The frame listener is attached only once the animation starts, so update is
                // never called before start.
                this@ensureAnimationFinished.addUpdateListener(updateListener)
            }
        }

        @OptIn(InternalCoroutinesApi::class)
        override fun onAnimationEnd(animation: Animator) {
            // tryResume returns null if the continuation has already completed or been cancelled,
            // so an end that follows a cancel does not resume a second time.
            cont.tryResume(Unit)?.let { cont.completeResume(it) }
        }

        override fun onAnimationCancel(animation: Animator) {
            cont.cancel()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
    addListener(listener)
    start()
    cont.invokeOnCancellation {
        this@ensureAnimationFinished.removeUpdateListener(updateListener)
        this@ensureAnimationFinished.removeListener(listener)
    }
}
