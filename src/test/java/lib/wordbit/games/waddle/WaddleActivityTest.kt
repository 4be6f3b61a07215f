package lib.wordbit.games.waddle

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import lib.page.core.Prefs
import lib.wordbit.R
import lib.wordbit.games.waddle.WaddleTextView.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WaddleActivityTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun WaddleActivity.guess(word: String) {
        word.forEach { letter -> keyOf(letter).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        binding.buttonOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun WaddleActivity.keyOf(letter: Char): WaddleKeyButton =
        findViewById(resources.getIdentifier("button_" + letter.lowercaseChar(), "id", packageName))!!

    private fun box(row: LinearLayout, i: Int) = row.getChildAt(i) as WaddleTextView

    @Test
    fun guessIsScoredLetterByLetterAndSolvedWordIsSaved() {
        Prefs.putBoolean("SHOW_WADDLE_TUTORIAL", false)
        Prefs.putInt("WADDLE_CRR_LEVEL", 100)
        val activity = Robolectric.buildActivity(WaddleActivity::class.java).setup().get()
        waitFor { activity.target.isNotEmpty() }
        val target = activity.target

        // The word shifted by one, ending in a letter it lacks: the first letter is in the word
        // but elsewhere, the last is not in it, letters in place are right.
        val absent = ('A'..'Z').first { it !in target }
        val guess = target.drop(1) + absent
        activity.guess(guess)
        val row = activity.binding.box1Layout
        assertEquals(ViewState.CERTAIN, box(row, 0).currentState)
        assertEquals(ViewState.WRONG, box(row, 4).currentState)
        guess.forEachIndexed { i, c -> if (c == target[i]) assertEquals(ViewState.CORRECT, box(row, i).currentState) }
        assertEquals(WaddleKeyButton.KeyState.WRONG, activity.keyOf(absent).currentState)

        // Solving it moves on to the next word and saves the solved word for the level.
        activity.guess(target)
        assertNotEquals(target, activity.target)
        val save = File(activity.filesDir, "saves/WADDLE_100_5.bin")
        val solved = Regex("\"answers\":\\[\\d+]")
        // The save is written in the background; a half-written file reads as not yet saved.
        waitFor { runCatching { solved.containsMatchIn(GZIPInputStream(save.inputStream()).bufferedReader().readText()) }.getOrDefault(false) }
    }

    @Test
    fun missedWordGoesOnToAFreshWord() {
        Prefs.putBoolean("SHOW_WADDLE_TUTORIAL", false)
        Prefs.putInt("WADDLE_CRR_LEVEL", 100)
        val activity = Robolectric.buildActivity(WaddleActivity::class.java).setup().get()
        waitFor { activity.target.isNotEmpty() }
        val target = activity.target
        val wrong = ('A'..'Z').filter { it !in target }.take(5).joinToString("")
        repeat(6) { activity.guess(wrong) }
        assertNotEquals(target, activity.target)

        // The next word starts on empty rows, the last one (missed in the same tap) with all its boxes
        // drawn, and takes letters again.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val last = activity.binding.box6Layout
        repeat(last.childCount) { assertEquals(1f, box(last, it).findViewById<View>(R.id.default_bg).alpha, 0f) }
        val row = activity.binding.box1Layout
        assertEquals(ViewState.DEFAULT, box(row, 0).currentState)
        activity.keyOf(activity.target[0]).performClick()
        assertEquals(activity.target[0].toString(), box(row, 0).getText())
    }
}
