package lib.page.core

/**
 * Schedule of the preview matching game: when it is next delivered and how often (ms; the
 * settings offer whole hours, DeliveryOthersActivity.DEFAULT_TIME_UNIT).
 */
object PreferenceUtils {
    private const val KEY_TIME = "PREVIEW_MATCHING_GAME_TIME"
    private const val KEY_INTERVAL = "PREVIEW_MATCHING_GAME_INTERVAL"
    private const val DEFAULT_INTERVAL = 3 * 60 * 60 * 1000L

    /** Due now until a time is stored. */
    fun getPreviewMatchingGameTime(): Long = Prefs.getLong(KEY_TIME, System.currentTimeMillis())
    fun setPreviewMatchingGameTime(time: Long) = Prefs.putLong(KEY_TIME, time)

    fun getPreviewMatchingGameInterval(): Long = Prefs.getLong(KEY_INTERVAL, DEFAULT_INTERVAL)
    fun setPreviewMatchingGameInterval(interval: Long) = Prefs.putLong(KEY_INTERVAL, interval)

    // The quiz page's ad icon (Remote Config "<country>_icon"): a count of its shows (the icon shows
    // from 2 on), the notice's days and most shows, and the day (yyyyMMdd) last counted.
    private const val KEY_AD_COUNT = "AD_COUPANG_COUNT"
    private const val KEY_AD_DAY = "AD_COUPANG_LAST_DAY"
    private const val KEY_AD_WANT_DAY = "AD_COUPANG_WANT_DAY"
    private const val KEY_AD_CONFIG_WANT_DAY = "AD_COUPANG_CONFIG_WANT_DAY"
    private const val KEY_AD_MAX = "AD_COUPANG_MAX_COUNT"

    private fun today() = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(java.util.Date())

    fun getAdCoupangCount(): Int = Prefs.getInt(KEY_AD_COUNT, 0)

    /** Counts one more show (or tap) today. */
    fun updateAdCoupangCount() {
        Prefs.putInt(KEY_AD_COUNT, getAdCoupangCount() + 1)
        Prefs.putString(KEY_AD_DAY, today())
    }

    /** Sets the count anew for today. */
    fun resetAdCoupangCount(count: Int) {
        Prefs.putInt(KEY_AD_COUNT, count)
        Prefs.putString(KEY_AD_DAY, today())
    }

    /** The icon is off: its counts and days are forgotten. */
    fun resetAdCoupang() = listOf(KEY_AD_COUNT, KEY_AD_DAY, KEY_AD_WANT_DAY, KEY_AD_CONFIG_WANT_DAY, KEY_AD_MAX).forEach(Prefs::remove)

    fun getLastDay(): String = Prefs.getString(KEY_AD_DAY, "0")
    fun getWantDay(): Int = Prefs.getInt(KEY_AD_WANT_DAY, 0)
    fun setWantDay(days: Int) = Prefs.putInt(KEY_AD_WANT_DAY, days)
    fun setConfigWantDay(days: Int) = Prefs.putInt(KEY_AD_CONFIG_WANT_DAY, days)
    fun setMaxCount(count: Int) = Prefs.putInt(KEY_AD_MAX, count)

    /** The notice shows while it has days wanted and the count has not passed the most allowed. */
    fun showAdCoupang(): Boolean = getWantDay() > 0 && getAdCoupangCount() <= Prefs.getInt(KEY_AD_MAX, 0)
}
