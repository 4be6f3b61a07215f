/*
 * Drives the common-mistakes game under Robolectric through hints, answers, a full run, a restart
 * from the clear panel and the choice of a background photo. Each test turns off the tutorial in
 * Prefs before building the activity. It then alternates between advancing the main looper and
 * polling a condition with waitFor, because question loading and the run's saves finish off the
 * main thread. Game state is read from the activity's binding, started activities are followed
 * through the activity shadow, and outcomes are checked in Prefs and in the record UserDataManager
 * loads. Each tap comes after a one-second idle, so delayed work already queued on the looper has
 * run first.
 */
package lib.wordbit.games.commonmistakes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import lib.page.core.Prefs
import lib.page.core.UserDataManager
import lib.page.core.gallery.GalleryPickerActivity
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCommonMistakesPauseDialogBinding
import lib.wordbit.games.EditBackgroundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonMistakesActivityTest {

    /**
     * Polls up to 500 times. Each round runs main-looper work due in the next 50 ms of virtual
     * time and returns as soon as the condition holds. Otherwise it sleeps 20 ms of real time so
     * background threads can progress. After 500 misses (25 s virtual, at least 10 s real) it
     * fails with an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun hintRevealsTheAnswerAndAnAnswerShowsItsResult() {
        // Both prefs are written before setup() so the activity sees them when it is created; the
        // later checks count the hints down from 2.
        Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
        Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", 2)
        val activity = Robolectric.buildActivity(CommonMistakesActivity::class.java).setup().get()
        waitFor { activity.binding.option1.text.isNotEmpty() }
        val options = listOf(activity.binding.option1, activity.binding.option2)
        // The right option is found by its border type rather than by position, so the test holds
        // whichever of the two buttons carries the answer.
        val answer = options.first { it.borderType == EmbossButtonTextView.BorderType.Answer }

        // A hint shows which option is right and is counted off.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        activity.binding.hint.performClick()
        // One hint used takes the stored count from 2 to 1.
        waitFor { Prefs.getInt("COMMON_MISTAKE_HINT_COUNT", 0) == 1 }
        assertTrue(answer.showType)
        // The badge then shows the remaining count as text.
        waitFor { activity.binding.hint.badgeText == "1" }

        // Picking the right option opens the result screen, which says so.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        answer.performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the next line
        // takes it off.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CommonMistakesResultActivity::class.java.name, intent.component!!.className)
        // Building the result activity from the same intent makes it read the extras the game
        // sent.
        val result = Robolectric.buildActivity(CommonMistakesResultActivity::class.java, intent).setup().get()
        assertTrue(result.isCorrect)
        assertEquals(result.getString(R.string.game_common_mistakes_result_correct),
            result.findViewById<android.widget.TextView>(R.id.result_text)!!.text.toString())
    }

    @Test
    fun clearPanelShowsTheHighestComboOfTheRun() {
        Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
        // The controller is kept so that pause and resume can be driven around each result screen.
        val controller = Robolectric.buildActivity(CommonMistakesActivity::class.java).setup()
        val activity = controller.get()
        // The start's own save (written off the main thread) lands before the first answer's.
        waitFor { UserDataManager.instance.loadGrammerMistakes() != null }

        // Right, right, right, wrong, right; each result screen's Next leads on.
        listOf(true, true, true, false, true).forEachIndexed { i, right ->
            waitFor { activity.binding.question.text.startsWith("${i + 1}.") }
            // Each question's text starts with its number and a dot, so the wait above confirms
            // that the game has reached question i + 1.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            listOf(activity.binding.option1, activity.binding.option2)
                .first { (it.borderType == EmbossButtonTextView.BorderType.Answer) == right }.performClick()
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            val intent = shadowOf(activity).nextStartedActivity
            // Pausing matches the game being covered by the result screen it just started.
            controller.pause()
            // The pause saves the run off the main thread; the clear panel reads that record.
            waitFor { UserDataManager.instance.loadGrammerMistakes()?.score == i + 1 }
            // Delivering RESULT_OK for that intent acts as the result screen's Next, which moves
            // the game on to the next question.
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent())
            controller.resume()
        }
        waitFor { activity.binding.clearContent.root.visibility == View.VISIBLE }
        // The streak goes 1, 2, 3, then resets on the wrong answer and reaches only 1 again, so
        // the highest combo is 3.
        assertEquals("3", activity.binding.clearContent.maxCombo.text.toString())
    }

    @Test
    fun aRunRestartedFromTheClearPanelIsSavedOnPause() {
        Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
        Prefs.putInt("COMMON_MISTAKE_HINT_COUNT", 2)
        // A finished run: its one question answered, so the clear panel shows.
        UserDataManager.instance.saveGrammerMistakes(
            UserDataManager.GrammerMistakesData(wordList = listOf(1), answers = listOf(1), score = 1))
        // The save completes off the main thread, so the test waits until the record reads back
        // before starting the activity.
        waitFor { UserDataManager.instance.loadGrammerMistakes() != null }
        val controller = Robolectric.buildActivity(CommonMistakesActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.binding.clearContent.root.visibility == View.VISIBLE }

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Restarting must write a new record with score 0, which the test waits for below.
        activity.binding.clearContent.restart.performClick()
        waitFor { activity.binding.question.text.startsWith("1.") }
        waitFor { UserDataManager.instance.loadGrammerMistakes()?.score == 0 }

        // The first answer opens the result screen, which pauses the game.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        listOf(activity.binding.option1, activity.binding.option2)
            .first { it.borderType == EmbossButtonTextView.BorderType.Answer }.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Pausing triggers the save of the restarted run.
        controller.pause()

        // The new run is saved, not wiped, and the hints are kept.
        waitFor { UserDataManager.instance.loadGrammerMistakes()?.score == 1 }
        // The score is read again after half a second of real time, so a later background write
        // that replaced it would make this check fail.
        Thread.sleep(500)
        assertEquals(1, UserDataManager.instance.loadGrammerMistakes()?.score)
        // No hint was used, so the count stays at the 2 set at the start.
        assertEquals(2, Prefs.getInt("COMMON_MISTAKE_HINT_COUNT", 0))
    }

    @Test
    fun choosePhotosInThePauseDialogStoresThePickedPhotoForThisGame() {
        Prefs.putBoolean("SHOW_COMMON_MISTAKE_TUTORIAL", false)
        // Seeds this game's background list with one URI as a JSON array; the editor must show it
        // as its single item.
        Prefs.putString("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", "[\"file:///kept.png\"]")
        val activity = Robolectric.buildActivity(CommonMistakesActivity::class.java).setup().get()
        waitFor { activity.binding.option1.text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        activity.binding.menuBtn.performClick()
        var pause: FragmentCommonMistakesPauseDialogBinding? = null
        // The condition holds once the dialog found by its tag has a view, and the dialog's data
        // binding is captured on the way.
        waitFor { (activity.supportFragmentManager.findFragmentByTag("CommonMistakesPauseDialogFragment") as? DialogFragment)?.view
            ?.let { pause = DataBindingUtil.getBinding(it) } != null }
        pause!!.selectImages.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EditBackgroundActivity::class.java.name, intent.component!!.className)
        shadowOf(activity).clearNextStartedActivities() // the start is also listed as one for a result

        // The photo picked there is kept in this game's list.
        val edit = Robolectric.buildActivity(EditBackgroundActivity::class.java, intent).setup().get()
        // the editor shows this game's list (the photo kept there) once it has read its type
        waitFor { edit.findViewById<RecyclerView>(R.id.image_list).adapter!!.itemCount == 1 }
        edit.findViewById<View>(R.id.add_images)!!.performClick()
        waitFor { shadowOf(edit).peekNextStartedActivityForResult() != null }
        // Answers the picker's request with RESULT_OK and one URL in GalleryPickerActivity.URLS,
        // as if a photo had been chosen.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(GalleryPickerActivity.URLS, arrayListOf("file:///photo.png")))
        // Once the picked URI appears under this game's key, the editor has stored it.
        waitFor { Prefs.getString("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", null)?.contains("photo.png") == true }
    }
}
