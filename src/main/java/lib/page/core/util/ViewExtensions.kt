/*
 * Provides click helpers for Views: a time-based gate shared by all callers, a touch counter kept
 * in Prefs, and extensions that wrap click actions in OnThrottleClickListener. One extension also
 * adds a press-scale animation. The overloads differ only in how the action is passed and whether
 * a delay is given.
 */
package lib.page.core.util

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import lib.page.core.Prefs

object ViewExtensions {
    val TOUCH_COUNT = "prevent_ad_duplicate_touch_count"

    // 최근에 클릭된 시간을 저장하는 변수
    private var lastClickTime: Long = 0L

    // 클릭 방지를 위한 최소 간격 (밀리초 단위)
    private const val CLICK_INTERVAL = 100L

    // 클릭을 허용할지 여부를 결정하는 함수
    fun canClick(): Boolean {
        val currentClickTime = SystemClock.elapsedRealtime()
        // The gate is strict, and rejected calls leave lastClickTime unchanged. For example, after
        // a pass at 1000 ms, a call at 1080 fails (80 is not > 100) and a call at 1101 passes.
        if (currentClickTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentClickTime
            return true
        }
        return false
    }

    // Increments the stored touch count
    fun increaseTouchCount() {
        // The count starts from 0 when none is stored yet.
        val currentTouchCount: Int = Prefs.getInt(TOUCH_COUNT, 0)
        Prefs.putInt(TOUCH_COUNT, currentTouchCount + 1) // Increment the touch count by 1
    }

    fun View.onThrottleScaleAnimClick(action: (View) -> Unit) {
        setOnTouchListener{v, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(100).start()
                }
                MotionEvent.ACTION_UP -> {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                }
                MotionEvent.ACTION_CANCEL -> {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                }
            }
            // Returning false leaves the event unconsumed, so the click listener set below still
            // fires.
            false
        }
        setOnClickListener(OnThrottleClickListener(View.OnClickListener { action(it) }))
    }

    fun View.onThrottleClick(action: (View) -> Unit) {
        setOnClickListener(OnThrottleClickListener(View.OnClickListener { action(it) }))
    }

    /**
     * Without a distinct JVM name, this function would clash with the extension overload above,
     * which compiles to the same (View, Function1) signature.
     */
    @JvmName("onThrottleClickOf")
    fun onThrottleClick(view: View, action: (View) -> Unit) = view.onThrottleClick(action)

    fun View.onThrottleClick(listener: View.OnClickListener) {
        setOnClickListener(OnThrottleClickListener(listener))
    }

    fun View.onThrottleClick(action: (View) -> Unit, delay: Long) {
        setOnClickListener(OnThrottleClickListener(View.OnClickListener { action(it) }, delay))
    }
}
