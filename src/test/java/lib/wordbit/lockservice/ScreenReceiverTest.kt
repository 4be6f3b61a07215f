package lib.wordbit.lockservice

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import lib.wordbit.MainActivity
import lib.wordbit.data.user.SettingDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The lock screen follows the screen turning on, except inside the user's sleep (alarm) window. */
@RunWith(RobolectricTestRunner::class)
class ScreenReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun sleepModeOnWithOverlayGranted() {
        ShadowSettings.setCanDrawOverlays(true)
        SettingDatabaseHelper.get().dao.updateBooleanSetting("key_off_for_alarm", true)
    }

    private fun screenOn(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun screenOnOutsideTheSleepWindowStartsTheLockScreen() {
        val hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24
        SettingDatabaseHelper.get().dao.updateStringSetting("key_off_for_alarm_time_interval", "%02d:00~%02d:30".format(hour, hour))
        assertEquals(MainActivity::class.java.name, screenOn()!!.component!!.className)
    }

    @Test
    fun screenOnInsideTheSleepWindowStartsNothing() {
        SettingDatabaseHelper.get().dao.updateStringSetting("key_off_for_alarm_time_interval", "00:00~23:59")
        assertNull(screenOn())
    }
}
