/*
 * Plays the point-hint sound at animation start and sets this animation's slot in the shared flag
 * array when it ends.
 */
package lib.wordbit.games

import android.animation.Animator

class ReviewPointHintAnimatorListener(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val flags: Array<Boolean>,
    private val index: Int,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Point_hint)
    }

    override fun onAnimationEnd(animation: Animator) {
        flags[index] = true
    }

    /**
     * Cancel also sets the flag, so the wait loop still finishes.
     */
    override fun onAnimationCancel(animation: Animator) {
        flags[index] = true
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
