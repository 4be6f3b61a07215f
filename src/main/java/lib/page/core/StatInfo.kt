package lib.page.core

/** One group of related item ids of a study item (ItemData.getStats()). */
class StatInfo(private val values: List<Int>) {
    fun getValues(): List<Int> = values
}
