package lib.page.core

import android.os.Looper
import android.provider.Settings
import java.time.Duration
import lib.page.core.permissions.CallPermissionBottomSheetDialog
import lib.wordbit.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** The permission flows of BaseActivity2, run from the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {
    private fun phoneSheet(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CallPermissionBottomSheetDialog>()

    @Test
    fun fourthStartWithoutThePhonePermissionShowsThePhoneSheetAndLaterRecordsTheDay() {
        repeat(3) {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.checkPhoneCallPermission()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(phoneSheet(activity).isEmpty())
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.checkPhoneCallPermission()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = phoneSheet(activity).single()

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        sheet.binding.btnLater.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(phoneSheet(activity).isEmpty())
        assertTrue(System.currentTimeMillis() - Prefs.getLong("REG_DAILY_PHONE_PERMISSION", 0L) < 60_000L)
    }

    @Test
    fun aSecondDoneTapOnThePhoneSheetOpensTheAppSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.checkPhoneCallPermission(true)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = phoneSheet(activity).single()
        // the request is refused without a prompt (denied for good), so the sheet stays
        repeat(2) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            sheet.binding.btnDone.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
    }

    @Test
    fun overlayGuideOpensAfterTheOverlaySettingsRequest() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.startPermissionRequest(MainActivity::class.java.name)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val guide = shadowOf(activity).nextStartedActivity
        assertEquals(ExtraPermissionActivity::class.java.name, guide.component!!.className)
        assertEquals("permission_overlay", guide.getStringExtra("type"))
        controller.destroy()
    }
}
