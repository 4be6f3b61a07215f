/*
 * Fills the item's content, pronunciation and meaning views from an Item3. The pronunciation is
 * cleaned into plain text, and each '|' in it gets a span in a fixed colour. The sub line is
 * hidden when nothing is left after cleaning.
 */
package lib.wordbit.aichat.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import lib.page.core.TextNormalizer
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3

fun ResponseGptFragment.showCurItem3(item: Item3) {
    binding.txtContent.text = TextNormalizer.normalize(item.content)
    // Removes anything between angle brackets, then every square bracket. For example,
    // "[<b>ab|cd</b>]" becomes "ab|cd".
    val pronunciation = item.detail.pronunciation.toString()
        .replace("<[^>]*>".toRegex(), "")
        .replace("[", "")
        .replace("]", "")
    CLog.d("JDOE", "pronunciation $pronunciation")

    val spannable = SpannableString(pronunciation)
    val mSpecialColor = Color.parseColor("#1C2D3F")

    // Colour every '|' separator in the pronunciation
    var startIndex = pronunciation.indexOf('|')
    var nStart = startIndex
    while (nStart >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(mSpecialColor),
            nStart,
            nStart + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Searching again from one past the match moves on to the next '|'. For "ab|c|d", spans
        // cover indices 2 and 4, and then indexOf returns -1 and the loop ends.
        startIndex = nStart + 1
        nStart = pronunciation.indexOf('|', startIndex)
    }

    // An empty or whitespace-only pronunciation hides the sub line.
    binding.txtSub.isVisible = !spannable.isBlank()
    binding.txtSub.text = spannable
    // When firstOrNull gives null, the text is set to null and the view is cleared.
    binding.txtMean.text = item.detail.meanings.firstOrNull()?.let { TextNormalizer.toStyledText(it, false) }
}
