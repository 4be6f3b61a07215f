/*
 * Turns a due-delivery broadcast into a notification that opens the delivery screen. The category
 * code from the intent is looked up in DeliveryDatabase, its type is packed as JSON into the open
 * intent, and the notification is posted under an id offset by that code.
 */
package lib.wordbit.lockservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import lib.page.core.DeliveryCategory
import lib.page.core.DeliveryDatabase
import lib.wordbit.R
import lib.wordbit.delivery.others.DeliveryOthersActivity

/**
 * A delivery is due (extra "category_code"): posts its notification (id = base + code), which
 * opens the delivery screen on that category.
 */
class DeliveryAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives -1, which is looked up like any other code; a null category ends
        // the receive with nothing posted.
        val code = intent.getIntExtra("category_code", -1)
        val category = DeliveryDatabase.getCategory(code) ?: return
        // The category's type falls back to 0 when it is absent or not an integer.
        val open = Intent(context, DeliveryOthersActivity::class.java)
            .putExtra(DeliveryOthersActivity.getFragmentKey(), Gson().toJson(DeliveryCategory(code, category["type"]?.toIntOrNull() ?: 0)))
            .putExtra("from_noti", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later need the channel to exist before notify.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.delivery_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The category code is also the PendingIntent request code, so with FLAG_UPDATE_CURRENT
        // each category keeps its own extras instead of overwriting another's.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(category["category_name"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, code, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Code 5 posts id 7005, and a later alarm for the same category replaces it.
        manager.notify(NOTIFICATION_ID_BASE + code, notification)
    }

    companion object {
        private const val CHANNEL = "delivery"
        private const val NOTIFICATION_ID_BASE = 7000

        @JvmStatic
        fun getNotificationIdBase(): Int = NOTIFICATION_ID_BASE
    }
}
