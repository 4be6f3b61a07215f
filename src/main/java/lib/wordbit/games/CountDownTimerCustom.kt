package lib.wordbit.games

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * The game clock: counts down on the main thread, [tickCallback] gets the milliseconds left about
 * every 100 ms, [finishCallback] runs once at zero. It can be paused, resumed and given more time.
 */
class CountDownTimerCustom(
    private val tickCallback: (Long) -> Unit,
    private val finishCallback: () -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0L
    private var deadline = 0L
    var isRunning = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            remaining = (deadline - SystemClock.uptimeMillis()).coerceAtLeast(0)
            tickCallback(remaining)
            if (remaining == 0L) {
                isRunning = false
                finishCallback()
            } else {
                handler.postDelayed(this, minOf(100L, remaining))
            }
        }
    }

    /** Sets the clock to [seconds]; it runs at once unless [paused]. */
    fun start(seconds: Int, run: Boolean = true, paused: Boolean = false) {
        cancel()
        remaining = seconds * 1000L
        if (run && !paused) resume()
    }

    fun pause() {
        if (!isRunning) return
        remaining = (deadline - SystemClock.uptimeMillis()).coerceAtLeast(0)
        cancel()
    }

    fun resume() {
        if (isRunning || remaining <= 0) return
        isRunning = true
        deadline = SystemClock.uptimeMillis() + remaining
        handler.post(tick)
    }

    /** Runs the clock again after a hint or dialog stopped it. */
    fun refresh() = resume()

    fun addTime(seconds: Int) {
        remaining += seconds * 1000L
        deadline += seconds * 1000L
    }

    /** Stops without finishing; the time left stays. */
    fun cancel() {
        isRunning = false
        handler.removeCallbacks(tick)
    }

    fun stop() {
        cancel()
        remaining = 0
    }

    fun reset() = stop()
}
