package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.Prefs
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

/**
 * Congratulates the user on the day's deliveries when its broadcast arrives, unless a delivery or
 * a review was put off that day.
 */
class CongratulationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (Prefs.getString(KEY_PUT_OFF_DAY, "") != today()) {
            ToastUtil2.message(context.getString(R.string.delivery_congratulation), 1)
        }
    }

    companion object {
        private const val KEY_PUT_OFF_DAY = "CONGRATULATION_PUT_OFF_DAY"

        private fun today() = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())

        @JvmStatic
        fun onDeliveryPostponed() = Prefs.putString(KEY_PUT_OFF_DAY, today())

        /** A review put off: no congratulation today either. */
        @JvmStatic
        fun reset() = onDeliveryPostponed()
    }
}
