package lib.page.core

import java.util.Calendar

/** Times of day ("HH:mm") as epoch milliseconds of today. */
object TimeUtil {
    fun currentTime(): Long = System.currentTimeMillis()

    /**
     * Today at hhmm: its first millisecond when isStart, else its last, so a range between two
     * such times takes in the whole of its end minute.
     */
    fun toMillis(hhmm: String, isStart: Boolean): Long {
        val (hour, minute) = hhmm.split(":").map { it.trim().toInt() }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, if (isStart) 0 else 59)
            set(Calendar.MILLISECOND, if (isStart) 0 else 999)
        }.timeInMillis
    }
}
