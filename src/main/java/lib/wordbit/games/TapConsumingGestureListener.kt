/*
 * A gesture listener that reports every single tap-up as handled by returning true.
 */
package lib.wordbit.games

import android.view.GestureDetector
import android.view.MotionEvent

internal class TapConsumingGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
