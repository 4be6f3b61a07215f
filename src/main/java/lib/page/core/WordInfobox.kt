package lib.page.core

import android.view.View
import android.view.ViewGroup
import lib.wordbit.data.data3.Item3

/** The items an infobox lists (ids, in order) and the item they belong to. */
class InfoboxData(private val item: Item3, private val ids: List<Int> = item.data.itemIds()) {
    fun itemIds(): List<Int> = ids

    fun refresh() = item.refresh()
}

/** An infobox whose rows take the text sizes of the hanja card's settings (BoxModel). */
interface InfoboxTextSizeListener {
    fun applyTextSize(model: TextSizeSettings)
}

/**
 * The items linked to a card (a sentence's words, a pattern's similar patterns) as rows under
 * it (InfoboxSentenceWordSub); the container is hidden when the item links none.
 */
class WordInfobox(private val container: ViewGroup) {
    fun update(item: Item3) = bind(item)

    fun bind(item: Item3) {
        container.removeAllViews()
        val data = InfoboxData(item)
        container.visibility = if (data.itemIds().isEmpty()) View.GONE else View.VISIBLE
        if (data.itemIds().isNotEmpty()) InfoboxSentenceWordSub().bind("sentence_word", data, container)
    }
}

typealias WordInfoboxView = WordInfobox
typealias PatternInfobox = WordInfobox
