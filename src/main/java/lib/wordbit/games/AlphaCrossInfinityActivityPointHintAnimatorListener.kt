/*
 * Links one point hint animation to slot i of the shared completion array: start plays the point
 * hint sound, and end or cancel marks the slot done for the await loop to see.
 */
package lib.wordbit.games

import android.animation.Animator

class `AlphaCrossInfinityActivityPointHintAnimatorListener`(
    private val activity: AlphaCrossInfinityActivity,
    private val correctPositionChecked: Array<Boolean>,
    private val i: Int) :
    Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
        activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Point_hint)
    }

    override fun onAnimationEnd(animation: Animator) {
        correctPositionChecked[i] = true
    }

    override fun onAnimationCancel(animation: Animator) {
        correctPositionChecked[i] = true
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
