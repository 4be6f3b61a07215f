package lib.wordbit.setting

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.user.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private fun open(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), SettingActivity::class.java)) =
        Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()

    @Test
    fun switchingARowStoresItsSettingAndShowsItAfterReopening() {
        assertFalse(UserSettings.isAutoSpeak())
        val first = open()
        assertFalse(first.binding.itemAutoTts.toggle.isChecked)
        first.binding.itemAutoTts.root.performClick()
        assertTrue(UserSettings.isAutoSpeak())
        first.finish()

        assertTrue(open().binding.itemAutoTts.toggle.isChecked)
    }

    @Test
    fun choosingAThemeRestartsTheSettingsInThatTheme() {
        val activity = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.itemTheme.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("DialogTheme") as DialogFragment).dialog as AlertDialog
        shadowOf(dialog.listView).performItemClick(4)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("theme5", UserSettings.getThemeName())
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, restart.component!!.className)
        val restarted = open(restart)
        assertEquals("Theme 5", restarted.binding.itemTheme.value.text.toString())
        assertEquals("theme5", ThemeManager.getCurrentThemeName())
    }

    @Test
    fun aDarkThemeColoursTheHeadersAndRowsLight() {
        UserSettings.setTheme("theme3")
        val activity = open()
        val light = activity.getColor(R.color.setting_item_title_dark)
        assertEquals(activity.getColor(R.color.white), activity.binding.headerGeneral.currentTextColor)
        assertEquals(light, activity.binding.itemOkButtonNext.title.currentTextColor)
        assertEquals(light, activity.binding.itemTtsWeb.title.currentTextColor)
    }
}
