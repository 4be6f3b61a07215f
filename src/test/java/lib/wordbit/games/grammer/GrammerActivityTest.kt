package lib.wordbit.games.grammer

import android.widget.TextView
import java.util.concurrent.TimeUnit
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
        assertEquals("___", blank.text.toString())

        val option = activity.binding.example02
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        option.performClick()
        ShadowLooper.idleMainLooper()

        // The option reads "② <text>"; its text goes into the blank.
        assertEquals(option.text.toString().substringAfter(" "), blank.text.toString())
    }
}
