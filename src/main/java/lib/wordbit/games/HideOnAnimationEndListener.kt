/*
 * Sets the watched image view to GONE once an animation ends, so it takes no layout space.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

/** 애니메이션 종료 후 뷰를 숨기는 리스너. */
class HideOnAnimationEndListener(private val view: ImageView) : AnimatorListenerAdapter() {
    /**
     * Android also calls this after onAnimationCancel, so a cancelled animation hides the view
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
