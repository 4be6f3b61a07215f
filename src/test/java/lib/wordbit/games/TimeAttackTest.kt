package lib.wordbit.games

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import lib.page.core.Prefs
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGamePauseDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The games hub and the time-attack word search with its leaderboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeAttackTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The hub lets games start only online. */
    private fun online() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Clicks the hub button with the given label and returns the screen it starts. */
    private fun startFromHub(label: Int): Intent {
        online()
        val hub = Robolectric.buildActivity(ChooseGameActivity::class.java).setup().get()
        val root = hub.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        val text = hub.getString(label)
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().first { it.text == text }.performClick()
        waitFor { shadowOf(hub).peekNextStartedActivity() != null }
        return shadowOf(hub).nextStartedActivity
    }

    private fun touch(view: CustomGridView, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun hubTimeAttackStartsAGameWithWordsFromTheChosenLevelsPlacedOnTheGrid() {
        val intent = startFromHub(R.string.game_choose_time_attack)
        assertEquals(AlphaCrossActivity::class.java.name, intent.component!!.className)

        val game = Robolectric.buildActivity(AlphaCrossActivity::class.java, intent).setup().get()
        waitFor { game._viewModel.evenMeanMap.value.isNotEmpty() }
        // Every answer word is spelled on the grid by its cells.
        game.charDataMap.forEach { (word, cells) ->
            assertEquals(word.lowercase(), cells.joinToString("") { it.char.toString() }.lowercase())
        }
    }

    @Test
    fun draggingAcrossAPlacedWordScoresItAndMarksItFound() {
        val game = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().visible().get()
        // The clock starts after the board's letters and word cells are posted to the grid.
        waitFor { game.clockStarted && game.binding.quizPageFiled.width > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        val grid = game.binding.quizPageFiled
        val (word, cells) = game.charDataMap.entries.first()
        val size = minOf(grid.width / game.vBlock, grid.height / game.hBlock).toFloat()
        val first = cells.first()
        val last = cells.last()
        // Cell (x, y) of the board is drawn in row x, column y.
        val drag = {
            touch(grid, MotionEvent.ACTION_DOWN, (first.y + 0.5f) * size, (first.x + 0.5f) * size)
            touch(grid, MotionEvent.ACTION_MOVE, (last.y + 0.5f) * size, (last.x + 0.5f) * size)
            touch(grid, MotionEvent.ACTION_UP, (last.y + 0.5f) * size, (last.x + 0.5f) * size)
        }
        drag()

        waitFor { game.totalScore > 0 }
        waitFor { game._viewModel.correctWords.value.any { it.equals(word, ignoreCase = true) } }
        assertTrue((game._viewModel.evenMeanMap.value + game._viewModel.oddMeanMap.value)
            .first { it.word == word.lowercase() }.matched)

        // A word already found scores only once.
        val score = game.totalScore
        drag()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(score, game.totalScore)
    }

    @Test
    fun whenTheTimeRunsOutTheResultIsShown() {
        val game = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().visible().get()
        waitFor { game._viewModel.evenMeanMap.value.isNotEmpty() }
        // A rewarded ad to continue cannot load offline, so the round ends.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
            game.supportFragmentManager.findFragmentByTag(game.resultDialogFragmentTag) is CrosswordGameResultDialogFragment
        }
        assertEquals("00", game.binding.watchField.text.toString())
    }

    @Test
    fun pauseChangesTheDifficultyAndRestartsTheGame() {
        val controller = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().visible()
        val game = controller.get()
        waitFor { game._viewModel.evenMeanMap.value.isNotEmpty() }
        assertEquals(AlphaCrossActivity.Difficulty.EASY, game.diff)

        game.binding.menuBtn.performClick()
        lateinit var pause: CrosswordGamePauseDialogFragment
        waitFor {
            (game.supportFragmentManager.findFragmentByTag(game.pauseDialogFragmentTag) as? CrosswordGamePauseDialogFragment)
                ?.also { pause = it }?.view != null
        }
        val dialog = DataBindingUtil.getBinding<FragmentCrosswordGamePauseDialogBinding>(pause.requireView())!!
        dialog.difficultyHard.performClick()
        waitFor { dialog.viewModel!!.stateFlow.value.difficulty == AlphaCrossActivity.Difficulty.HARD }
        // The buttons ignore taps within 500 ms of the clock's start (uptime is near 0 in a test).
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        dialog.retry.performClick()

        // The game screen is rebuilt at the stored difficulty with a new board.
        waitFor { controller.get() !== game && controller.get()._viewModel.evenMeanMap.value.isNotEmpty() }
        val restarted = controller.get()
        assertEquals("HARD", Prefs.getString("CROSS_DIFF", "EASY"))
        assertEquals(AlphaCrossActivity.Difficulty.HARD, restarted.diff)
        assertTrue(restarted.charDataMap.isNotEmpty())
        // The paused clock of the old round is left behind; the new round's clock runs.
        assertTrue(!game.countDownTimerCustom.isRunning && restarted.countDownTimerCustom.isRunning)
    }

    @Test
    fun leaderboardFromTheHubListsSavedScoresHighestFirst() {
        runBlocking {
            ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 300, nick = "ann"))
            ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 900, nick = "bob"))
            ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 500, nick = "cy"))
        }
        val intent = startFromHub(R.string.game_choose_leader_board)
        assertEquals(LeaderBoardActivity::class.java.name, intent.component!!.className)

        val board = Robolectric.buildActivity(LeaderBoardActivity::class.java, intent).setup().get()
        val adapter = board.binding.rankList.adapter as LeaderBoardActivity.ScoreListAdapter
        waitFor { adapter.itemCount == 3 }
        assertEquals(listOf("bob", "cy", "ann"), adapter.currentList.map { it.nick })
    }
}
