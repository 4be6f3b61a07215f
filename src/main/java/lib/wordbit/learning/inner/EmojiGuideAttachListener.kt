/*
 * Flips the fragment's emoji guide horizontally in right-to-left layouts once the watched view
 * reaches a window.
 */
package lib.wordbit.learning.inner

import android.view.View

class EmojiGuideAttachListener(
    private val textView: View,
    private val fragment: WordFragment
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Unregistering first makes the flip run on the first attach only.
        textView.removeOnAttachStateChangeListener(this)
        if (fragment.binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            fragment.binding.textEmojiGuide.scaleX = -1F
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
