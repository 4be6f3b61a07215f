package lib.page.core

import java.util.Locale

object StringUtil {
    /** One decimal place, e.g. 1.5 → "1.5", 2.0 → "2.0". */
    fun formatDecimal(value: Double): String = String.format(Locale.US, "%.1f", value)
}
