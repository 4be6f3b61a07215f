/*
 * RelativeLayout that stacks one-shot Lottie animations: each addLottieItem call inflates a new
 * view, pins it to the top-end corner and attaches a listener that detaches the view when its
 * animation ends. Several calls in a row leave several views overlapping until each one finishes.
 * The inflater is created once from the construction context and is shared through
 * getLayoutInflater.
 */
package lib.wordbit.userdelivery

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import lib.wordbit.R

internal class FlowAnimationContainer(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getLayoutInflater(): LayoutInflater {
        return layoutInflater
    }

    fun addLottieItem() {
        val animationView = layoutInflater.inflate(R.layout.layout_lottie_item, this, false)
        // Height is the container's current laid-out height, so the item is 50 px shorter; for
        // example, a 400 px container gives a 350 px item. This means the method should be called
        // after the container has been laid out.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, height - 50)
        params.addRule(ALIGN_PARENT_END)
        params.addRule(ALIGN_PARENT_TOP)
        // The view is added before the listener is attached, so it is already a child by the time
        // the end callback can remove it.
        addView(animationView, params)
        (animationView as LottieAnimationView).addAnimatorListener (AnimationEndRemover(animationView, this))
    }

    // Removes the animation view from the container once its animation has finished.
    private class AnimationEndRemover(private val view: View, private val container: FlowAnimationContainer) : Animator.AnimatorListener {
        /**
         * The start, cancel and repeat callbacks do nothing, so the view is removed only in
         * onAnimationEnd.
         */
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}

        /**
         * Clears every listener on the view, including this one, before detaching it from the
         * container.
         */
        override fun onAnimationEnd(animation: Animator) {
            (view as LottieAnimationView).removeAllAnimatorListeners()
            container.removeView(view)
        }
    }
}
