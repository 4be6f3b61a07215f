package lib.wordbit.userdelivery

import java.util.function.Supplier

/** Where the memo lists' order is kept (Prefs int: 0 newest first, 1 oldest first). */
object SortSettings {
    val orderKey: Supplier<String> = Supplier { "USER_CONTENT_SORT_ORDER" }
}
