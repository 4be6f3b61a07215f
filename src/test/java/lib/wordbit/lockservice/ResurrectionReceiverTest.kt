/*
 * Sends the MY_PACKAGE_REPLACED broadcast to the test app. After draining the main looper, it
 * checks that the receiver stored the first-run flag, a create count of 5 and the one-time request
 * flag in Prefs.
 */
package lib.wordbit.lockservice

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import lib.page.core.Prefs
import lib.page.core.WordbitDbHelper
import lib.page.core.util.Utils
import lib.wordbit.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's update broadcast (MY_PACKAGE_REPLACED) marks the first run and onboarding as done. */
@RunWith(RobolectricTestRunner::class)
class ResurrectionReceiverTest {
    @Test
    fun updateBroadcastSetsTheFirstRunKeys() {
        WordbitDbHelper.cachedInstance = null // the receiver reopens the content database of this test's app
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setPackage limits delivery to receivers in the app's own package.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Draining the main looper lets the receiver's onReceive run before the Prefs are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Prefs.getBoolean(MainActivity.firstRunKey, false))
        assertEquals(5, Prefs.getInt(MainActivity.createCountKey, 0))
        assertTrue(Prefs.getBoolean(Utils.CONST_ONETIME_REQUEST_DONE, false))
    }
}
