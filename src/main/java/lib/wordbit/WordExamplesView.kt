package lib.wordbit

import android.widget.TextView
import lib.page.core.Prefs
import lib.page.core.TextNormalizer
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.databinding.LayoutWordExamplesBinding

/**
 * The word card's examples ("sentence|meaning" each) in the example mode stored in Prefs
 * (key_example_mode): origin shows both, hide_mean the sentences only, hide_example the meanings
 * only (game shows them as origin once the game is started).
 */
class WordExamplesView(private val binding: LayoutWordExamplesBinding) {
    private fun examples(item: Item3) = (item.data as? ItemDataWord)?.examples.orEmpty().map { it.split("|", limit = 2) }

    /** The examples have meanings that can be hidden. */
    fun canHideMeaning(item: Item3) = examples(item).any { it.size > 1 }

    fun update(item: Item3) {
        val root = binding.root
        root.removeAllViews()
        val mode = Prefs.getString("key_example_mode", "origin")
        for (parts in examples(item)) {
            if (mode != "hide_example") root.addView(row(parts[0], true))
            if (mode != "hide_mean" && parts.size > 1) root.addView(row(parts[1], false))
        }
    }

    private fun row(text: String, sentence: Boolean) = TextView(binding.root.context).apply {
        this.text = TextNormalizer.normalize(text)
        setTextColor(if (sentence) ThemeManager.getExampleTextColor() else ThemeManager.getTextSubColor())
        setPadding(0, if (sentence) (8 * resources.displayMetrics.density).toInt() else 0, 0, 0)
    }
}
