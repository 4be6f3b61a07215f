/*
 * Animates a View's height between its full size and zero by rewriting layoutParams.height on
 * every frame and requesting layout. Collapse starts from the current measured height and ends by
 * setting GONE. Expand measures the full content height against the parent's width, then grows
 * from zero. Both durations scale with height in dp.
 */
package lib.page.core.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

object ViewExtension {
    fun View.collapse() {
        val v = this
        val prevHeight = v.measuredHeight

        // Shrinks the view's height from its measured height down to zero
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // Height shrinks in step with progress. For example, with prevHeight 200 and
                    // interpolatedTime 0.25, it becomes 200 - 50 = 150.
                    v.layoutParams.height = prevHeight - (prevHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }

        // Each dp of height adds one millisecond, so 300 px at density 3 gives 100 ms.
        animation.duration = (prevHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(animation)
    }

    fun View.expand() {
        val v = this
        val parent = v.parent as View
        v.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val height = v.measuredHeight
        // The height is set to zero before the view becomes VISIBLE, so the animation starts from
        // an empty view.
        v.layoutParams.height = 0

        v.visibility = View.VISIBLE

        // Grows the view's height from zero up to its measured height
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                v.layoutParams.height = if (interpolatedTime == 1f) {
                    height
                } else {
                    (height * interpolatedTime).toInt()
                }
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }

        // Expand takes twice as long as collapse for the same height, so 300 px at density 3 gives
        // 200 ms.
        animation.duration = (height / v.context.resources.displayMetrics.density).toLong() * 2
        v.startAnimation(animation)
    }
}
