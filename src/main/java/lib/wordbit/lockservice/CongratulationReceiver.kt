package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.Prefs
import lib.wordbit.R

/**
 * Congratulates the user, once a day, when a broadcast says the day's study is done. A postponed
 * delivery or review takes the day's congratulation back (reset), so the next finished study
 * congratulates again.
 */
class CongratulationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (Prefs.getString(KEY_DAY, "") == today) return
        Prefs.putString(KEY_DAY, today)
        Toast.makeText(context, R.string.congratulation_study_done, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val KEY_DAY = "CONGRATULATION_DAY"

        fun reset() = Prefs.remove(KEY_DAY)

        fun onDeliveryPostponed() = reset()
    }
}
