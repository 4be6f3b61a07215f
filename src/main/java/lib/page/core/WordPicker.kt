package lib.page.core

/** Words for a letter-grid game. */
object WordPicker {
    /**
     * (item id, category id, word) of the given categories' words that fit a row of [length]
     * letters, in random order.
     */
    fun pick(categories: List<Pair<Int, String>>, length: Int): List<Triple<Int, Int, String>> =
        WordbitDbHelper.INSTANCE.queryLengthRangeItems(ArrayList(categories), length).use { c ->
            generateSequence { if (c.moveToNext()) Triple(c.getInt(0), c.getInt(1), c.getString(2)) else null }.toList()
        }.shuffled()
}
