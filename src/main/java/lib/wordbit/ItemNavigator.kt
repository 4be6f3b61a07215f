package lib.wordbit

/** Steps through the study items (ItemRepository.move). */
object ItemNavigator {
    enum class Direction { CURRENT, NEXT, PREV }
}
