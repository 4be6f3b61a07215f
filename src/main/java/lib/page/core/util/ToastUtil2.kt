package lib.page.core.util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import lib.page.core.AppContext

/**
 * Toasts on the application context; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
 * Calls from other threads are posted to the main thread.
 */
object ToastUtil2 {
    fun message(text: String) = message(text, Toast.LENGTH_SHORT)

    fun message(text: String, duration: Int) = show(text, duration, false)

    fun message(@StringRes resId: Int, duration: Int) = show(AppContext.get().getString(resId), duration, false)

    /** Shows the toast near the top of the screen. */
    fun messageTop(@StringRes resId: Int, duration: Int) = show(AppContext.get().getString(resId), duration, true)

    private fun show(text: String, duration: Int, top: Boolean) {
        val toast = Runnable {
            Toast.makeText(AppContext.get(), text, duration).apply {
                if (top) setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 150)
            }.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}
