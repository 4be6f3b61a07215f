/*
 * Tells when the soft keyboard opens or closes, judged from the window's visible frame on each
 * global layout: a frame shorter by more than a keyboard's minimum height means it opened.
 * detachKeyboardListeners stops the reports.
 */
package lib.wordbit.aichat.util

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

class KeyboardVisibilityUtils(
    private val window: Window,
    private val onShowKeyboard: (keyboardHeight: Int) -> Unit,
    private val onHideKeyboard: () -> Unit,
) {
    private val minKeyboardHeightPx =
        (MIN_KEYBOARD_HEIGHT_DP * window.context.resources.displayMetrics.density).toInt()
    private val visibleFrame = Rect()
    private var lastVisibleHeight = 0

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val visibleHeight = visibleFrame.height()
        if (lastVisibleHeight != 0) {
            if (lastVisibleHeight > visibleHeight + minKeyboardHeightPx) {
                onShowKeyboard(window.decorView.height - visibleFrame.bottom)
            } else if (lastVisibleHeight + minKeyboardHeightPx < visibleHeight) {
                onHideKeyboard()
            }
        }
        lastVisibleHeight = visibleHeight
    }

    init {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun detachKeyboardListeners() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private companion object {
        const val MIN_KEYBOARD_HEIGHT_DP = 100
    }
}
