/*
 * Turns a Lottie play into a suspend call. A one-shot end listener resumes the coroutine, and
 * cancelling the coroutine removes the listener and stops the animation.
 */
package lib.page.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Plays the animation and returns when it ends (or is cancelled). */
suspend fun LottieAnimationView.awaitPlayAnimation() = suspendCancellableCoroutine { cont ->
    val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            removeAnimatorListener(this)
            if (cont.isActive) cont.resume(Unit)
        }
    }
    addAnimatorListener(listener)
    // Cancellation can run on any thread, so the cleanup is posted to the view.
    cont.invokeOnCancellation { post { removeAnimatorListener(listener); cancelAnimation() } }
    playAnimation()
}
