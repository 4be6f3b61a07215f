/*
 * Animator listener that removes the given TextView from layout once the animation ends.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

class HideTextViewOnAnimEnd(private val view: TextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE rather than INVISIBLE, so the view no longer takes up space.
        view.visibility = View.GONE
    }
}
