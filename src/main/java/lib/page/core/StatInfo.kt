package lib.page.core

/** One group of related item ids of a study item (ItemData.getStats()). */
class StatInfo(val values: List<Int>)
