/*
 * When invoked, logs and detaches the keyboard listeners held by the given
 * KeyboardVisibilityUtils, so no further visibility callbacks arrive.
 */
package lib.wordbit.aichat.ui

import lib.page.core.util.CLog
import lib.wordbit.aichat.util.KeyboardVisibilityUtils

 class AwaitCloseCallback(private val listener: KeyboardVisibilityUtils) : Function0<Unit> {
    override fun invoke() {
        CLog.d("JDOE", "awaitClose")
        listener.detachKeyboardListeners()
    }
}
