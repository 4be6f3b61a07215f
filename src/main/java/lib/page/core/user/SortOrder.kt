package lib.page.core.user

/** Order of a listing by date. */
object SortOrder {
    enum class Direction { ASC, DESC }
}
