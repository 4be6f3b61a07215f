package lib.wordbit.setting.others

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TimePicker
import com.google.gson.Gson
import lib.page.core.AppContext
import lib.page.core.CategoryTypeInfo
import lib.wordbit.R
import lib.wordbit.data.user.DeliveryTimeSettings
import lib.wordbit.delivery.others.DeliveryOthersActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The delivery setting dialog opened from a delivery card sets that category's delivery time. */
@RunWith(RobolectricTestRunner::class)
class DialogDeliverySettingTest {
    @Test
    fun theSettingsButtonOfADeliveryCardSetsItsCategorysTime() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val intent = Intent(app, DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.getExtraCategoryKey(), Gson().toJson(CategoryTypeInfo(1, DeliveryOthersActivity.UI_TYPE_1)))
        val delivery = Robolectric.buildActivity(DeliveryOthersActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("08:00", delivery.binding.txtDeliveryTime.text.toString())

        delivery.binding.btnSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = delivery.supportFragmentManager.findFragmentByTag("DialogSettingReview") as DialogDeliverySetting
        dialog.requireView().findViewById<TimePicker>(R.id.picker_time).run { hour = 7; minute = 30 }
        dialog.requireView().findViewById<View>(R.id.btn_done).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("07:30", delivery.binding.txtDeliveryTime.text.toString())
        assertEquals("07:30", DeliveryTimeSettings.getInstance().getSetting("1")["default_time"])
    }
}
