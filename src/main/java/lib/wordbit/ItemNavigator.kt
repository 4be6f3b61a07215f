package lib.wordbit

/** Which way a study screen steps from the current item (ItemRepository holds the items). */
object ItemNavigator {
    enum class Direction { CURRENT, NEXT, PREV }
}
