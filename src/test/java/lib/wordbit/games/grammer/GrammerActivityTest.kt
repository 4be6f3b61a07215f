/*
 * Checks the grammar quiz screen under Robolectric. One test taps an option and compares the
 * blank's text with it. The other saves a round through UserDataManager, builds the activity on it
 * and checks which option rows are shown.
 */
package lib.wordbit.games.grammer

import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import lib.page.core.UserDataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import lib.wordbit.R

@RunWith(RobolectricTestRunner::class)
class GrammerActivityTest {

    @Test
    fun tappedOptionFillsTheBlank() {
        val activity = Robolectric.buildActivity(GrammerActivity::class.java).setup().get()
        val blank = activity.findViewById<TextView>(R.id.answerTextView)!!
        // Before any option is tapped, the blank shows three underscores.
        assertEquals("___", blank.text.toString())

        val option = activity.binding.example02
        // Runs delayed work already queued on the looper before the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        option.performClick()
        // Runs the work the click posted, so the blank shows the tapped text.
        ShadowLooper.idleMainLooper()

        // The option reads "② <text>"; its text goes into the blank.
        assertEquals(option.text.toString().substringAfter(" "), blank.text.toString())
    }

    @Test
    fun aQuestionWithThreeOptionsHidesTheFourthOptionRow() {
        // Saved round at question 2 of the stored data: the answer and two wrong options.
        UserDataManager.saveGrammerHunter(UserDataManager.GrammerHunterData(wordList = listOf(2)))
        // Polls up to 250 times, with 20 ms sleeps (about 5 s), until the saved round can be
        // loaded back, so the activity starts on it.
        repeat(250) { if (UserDataManager.loadGrammerHunter() == null) Thread.sleep(20) }
        val activity = Robolectric.buildActivity(GrammerActivity::class.java).setup().get()

        assertEquals(View.VISIBLE, activity.binding.example03.visibility)
        // With only three options, the fourth row is removed from layout (GONE), not just hidden.
        assertEquals(View.GONE, activity.binding.example04.visibility)
    }
}
