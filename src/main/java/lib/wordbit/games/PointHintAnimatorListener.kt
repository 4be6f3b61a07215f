/*
 * Listens to one point-hint animation. It plays the point-hint sound on start and sets its slot in
 * a shared flags array to true on end or cancel.
 */
package lib.wordbit.games

import android.animation.Animator

class PointHintAnimatorListener(
    val activity: AlphaCrossActivity,
    val flags: Array<Boolean>,
    val index: Int,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        flags[index] = true
    }

    /**
     * Cancel also sets the flag, so anything waiting on the array can still finish.
     */
    override fun onAnimationCancel(animation: Animator) {
        flags[index] = true
    }

    override fun onAnimationStart(animation: Animator) {
        activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Point_hint)
    }
}
