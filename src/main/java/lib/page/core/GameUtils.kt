package lib.page.core

import java.util.Locale
import lib.page.core.util.UiUtil

object DimenUtil {
    fun dpToPx(dp: Int): Int = UiUtil.getPixel(dp)

    /** A float value rounded to the nearest whole number. */
    fun round(value: Float): Int = kotlin.math.round(value).toInt()
}

object TimeFormatter {
    /** A play time in ms as "m:ss", or "h:mm:ss" from one hour on. */
    fun formatPlayTime(millis: Long): String {
        val s = millis.coerceAtLeast(0) / 1000
        return if (s >= 3600) String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format(Locale.US, "%d:%02d", s / 60, s % 60)
    }
}

/** Hints of a waddle word (waddle_hint_table), by the word's item id. */
data class WordHint(val wordID: Int, val word: String, val hint1: String, val hint2: String, val hint3: String)

/** The games' level defaults under the name the waddle code uses: the app's default level. */
object GameConfig {
    fun getInstance() = this
    val defaultWaddleLevel: Int get() = AppManager.getConstants().defaultLevel
    val waddleLevel: Int get() = defaultWaddleLevel
}

/** The games' durations (ms) in the same form. */
object DurationFormatter {
    fun format(millis: Long): String = TimeFormatter.formatPlayTime(millis)
}
