package lib.wordbit.data.user

import lib.page.core.Prefs

/**
 * Small per-user flags of the study cards, in Prefs. CategoryTypeStore is reachable here too
 * (UserPrefs.CategoryTypeStore), as some callers name it.
 */
object UserPrefs {
    val CategoryTypeStore = lib.wordbit.data.user.CategoryTypeStore

    /** The detail part of the cards is open. */
    fun isOpenDetail(): Boolean = Prefs.getBoolean("OPEN_DETAIL", false)
    fun setOpenDetail(open: Boolean) = Prefs.putBoolean("OPEN_DETAIL", open)
    fun setDetailViewed(viewed: Boolean) = setOpenDetail(viewed)

    /** The user has opened the TTS settings from a card (the TTS help is not offered again). */
    fun isTtsOpen(): Boolean = Prefs.getBoolean("TTS_SETTING_OPENED", false)
    fun isTtsGuideShown(): Boolean = isTtsOpen()

    /** The hanja card's "more words" part is expanded. */
    fun saveMoreWordExpanded(expanded: Boolean) = Prefs.putBoolean("MORE_WORD_EXPANDED", expanded)

    /** The words the matching game plays (the study history). */
    fun matchHistory(): List<Pair<Int, Int>> = CategoryTypeStore.getMatchingGameHistory()

    /** Items marked unknown or uncertain today and yesterday (the review popup's counts). */
    fun getTodayCount(): Int = CategoryTypeStore.getReviewCount(today(), DeliveryCategory.ReviewPeriod.getToday())
    fun getYesterdayCount(): Int = CategoryTypeStore.getReviewCount(today(), DeliveryCategory.ReviewPeriod.getYesterday())
    private fun today() = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).format(java.util.Date())

    /** The user has picked the game categories (GameSettingRepository's DEFAULT_CATEGORY). */
    fun hasDefaultCategory(): Boolean = !Prefs.getString("DEFAULT_CATEGORY", "").isEmpty()
}
