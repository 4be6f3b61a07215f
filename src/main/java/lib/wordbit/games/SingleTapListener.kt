/*
 * Reports every single tap-up as handled, while the other gestures keep the default handling.
 */
package lib.wordbit.games

import android.view.GestureDetector
import android.view.MotionEvent

internal class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
