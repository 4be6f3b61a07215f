/*
 * Limits how many times the activity's Lottie view plays, using a counter the caller owns; only
 * the end callback acts.
 */
package lib.wordbit.delivery.others

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Ref

class LottieAnimatorListener(
    private val counter: Ref.IntRef,
    private val activity: DeliveryOthersActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    // Plays the animation once more, then hides the view
    override fun onAnimationEnd(animation: Animator) {
        // A replay happens only when counter is 1; e.g. starting at 1, the first end bumps it to 2
        // and replays, and the second end hides the view, while any other start value hides the
        // view on the first end.
        if (counter.element == 1) {
            counter.element++
            activity.binding.lottieView.playAnimation()
        } else {
            activity.binding.lottieView.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
