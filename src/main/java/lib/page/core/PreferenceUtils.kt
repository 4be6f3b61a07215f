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
}
