package lib.wordbit

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import lib.page.core.Prefs
import lib.wordbit.delivery.review.DialogSelectDelivery
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.setting.SettingActivity
import lib.wordbit.setting.tts.TtsSettingActivity
import lib.wordbit.tutorial.TutorialActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherIntentStartsMainActivityWithItsContent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertNotNull(activity.findViewById(R.id.container_learning))
        assertEquals(context.getString(R.string.app_name), activity.findViewById<TextView>(R.id.main_title)!!.text)
        // first run: the tutorial comes first
        assertEquals(TutorialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun actionBarOpensSettingsAndTtsSettings() {
        Prefs.putBoolean("tutorial_complete", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.main_button_setting)!!.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.mActionBar.onTtsHelpConfirmed()
        assertEquals(TtsSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun actionBarOpensTheDeliveryMenu() {
        Prefs.putBoolean("tutorial_complete", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.main_button_delivery)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DialogSelectDelivery") is DialogSelectDelivery)
    }

    @Test
    fun aStudyModeChosenInSettingsShowsWhenTheMainScreenIsBack() {
        Prefs.putBoolean("tutorial_complete", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.main_button_setting)!!.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        main.pause().stop()
        settings.binding.itemSelectMode.modeQuiz.performClick()
        settings.finish()
        main.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.container_learning) is QuizFragment)
    }

    @Test
    fun coverModeChosenInSettingsCoversTheCardWhenTheMainScreenIsBack() {
        Prefs.putBoolean("tutorial_complete", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.main_button_setting)!!.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        main.pause().stop()
        settings.binding.itemSelectMode.modeCover.performClick()
        settings.finish()
        main.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = main.get().supportFragmentManager.findFragmentById(R.id.container_learning)!!
        assertEquals(View.VISIBLE, shown.requireView().findViewById<View>(R.id.cover_card)!!.visibility)
    }
}
