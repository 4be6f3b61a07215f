/*
 * Data-binding adapters: one shows a millisecond timestamp as a date, and the other loads any
 * Glide-supported source into an ImageView.
 */
package lib.wordbit.aichat.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("app:timestampToLocalDate")
fun convertToLocalDate(ts: TextView, timestamp: Long?) {
    if (timestamp == null) {
        return
    }
    // Uses the device's default locale and time zone, so a timestamp of 0 shows as 1970-01-01 in
    // UTC but as 1969-12-31 in zones west of it.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val netDate = Date(timestamp)
    ts.text = sdf.format(netDate)

}

@BindingAdapter("app:imageAI")
fun setImageViaGlide(view: ImageView, source: Any?) {
    Glide.with(view)
        .load(source)
        .into(view)
}
