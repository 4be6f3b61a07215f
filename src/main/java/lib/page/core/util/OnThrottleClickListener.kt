package lib.page.core.util

import android.os.SystemClock
import android.view.View

/**
 * Hands a click on to listener unless the previous one it passed was less than interval ms ago.
 */
class OnThrottleClickListener(
    private val listener: View.OnClickListener,
    private val interval: Long = DEFAULT_INTERVAL,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        listener.onClick(v)
    }

    companion object {
        const val DEFAULT_INTERVAL = 500L
    }
}
