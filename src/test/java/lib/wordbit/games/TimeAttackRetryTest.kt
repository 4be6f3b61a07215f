package lib.wordbit.games

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import java.util.concurrent.TimeUnit
import lib.wordbit.databinding.FragmentCrosswordGamePauseDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A time-attack round started again from the pause menu. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeAttackRetryTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aRetriedRoundStartsWithNoWordsFound() {
        val controller = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().visible()
        val game = controller.get()
        waitFor { game.clockStarted && game.binding.quizPageFiled.width > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        val grid = game.binding.quizPageFiled
        val cells = game.charDataMap.values.first()
        val size = minOf(grid.width / game.vBlock, grid.height / game.hBlock).toFloat()
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to cells.first(), MotionEvent.ACTION_MOVE to cells.last(), MotionEvent.ACTION_UP to cells.last())
            .forEach { (action, c) -> grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (c.y + 0.5f) * size, (c.x + 0.5f) * size, 0)) }
        waitFor { game._viewModel.correctWords.value.isNotEmpty() }

        game.binding.menuBtn.performClick()
        lateinit var pause: CrosswordGamePauseDialogFragment
        waitFor {
            (game.supportFragmentManager.findFragmentByTag(game.pauseDialogFragmentTag) as? CrosswordGamePauseDialogFragment)
                ?.also { pause = it }?.view != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        DataBindingUtil.getBinding<FragmentCrosswordGamePauseDialogBinding>(pause.requireView())!!.retry.performClick()

        // The words the result lists as found are this round's only.
        waitFor { controller.get() !== game && controller.get().clockStarted }
        assertEquals(emptyList<String>(), controller.get()._viewModel.correctWords.value)
    }
}
