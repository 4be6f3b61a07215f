package lib.page.core

/**
 * A delivery category as the delivery screen receives it (Gson JSON in its extras): the category
 * code and the kind of card it shows (DeliveryOthersActivity.UI_TYPE_1..5).
 */
data class DeliveryCategory(val categoryCode: Int, val uiType: Int)

/** The delivery menu's name for the same payload (code, card kind). */
typealias CategoryTypeInfo = DeliveryCategory

/** A word of the review matching game: the word, its meaning and its item id. */
data class MatchingWord(val text: String, val mean: String, val id: Int)

/**
 * A word of the preview matching game: content, meaning, item id, the item's place in its
 * category (subCategory) and the category's name.
 */
data class PreviewMatchingGameData(
    val content: String,
    val mean: String,
    val itemId: Int,
    val subCategory: Int,
    val category: String,
)

typealias MatchingData = PreviewMatchingGameData

/** A row of the match hint list: the word (answer), its meaning and the item id. */
data class MatchHintItem(val answer: String, val meaning: String, val itemId: Int) {
    val title: String get() = answer
}

typealias HintItem = MatchHintItem

/** A memo row of the user's memo lists. */
typealias UserContentItem = UserContent

/** Posted when a delivery screen is done (its name, e.g. "prev_match"). */
class DeliveryDoneEvent(val name: String)

/** Asks the main screen to open the preview matching game. */
class PreviewMatchingGameEvent
