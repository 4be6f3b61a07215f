/*
 * Keeps a horizontal row of word-meaning views in step with each list of WordMean values collected
 * from a flow. Each new list is compared by word with the previous one held in meanListRef. Rows
 * are added for new words and scrolled to and removed for dropped words. Kept words are moved to
 * their new position, and their text is updated when the mean changed. Afterwards the margins are
 * reset, the list is stored for the next comparison, and the banner is set up for the first newly
 * added word.
 */
package lib.wordbit.games

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.WordMean
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.wordbit.R
import lib.wordbit.databinding.GameCrossItemMeanInfinityBinding

internal class EvenMeanCollector<T>(
    private val wordRef: Ref.ObjectRef<String>,
    private val meanListRef: Ref.ObjectRef<List<WordMean>?>,
    private val activity: AlphaCrossInfinityActivity,
) : FlowCollector<T> {

    /**
     * Every emitted value is cast to List<WordMean>, so the flow must emit lists of WordMean.
     */
    override suspend fun emit(value: T) {
        updateMeanViews(value as List<WordMean>)
    }

    private suspend fun updateMeanViews(newMeans: List<WordMean>) {
        // Cleared so that only a word added in this pass reaches setupBanner; when nothing is
        // added, the banner gets an empty string.
        wordRef.element = ""
        val oldMeans: List<WordMean> = meanListRef.element ?: emptyList()
        // Keyed by word, so if a list repeats a word the later entry wins and that word gets only
        // one row.
        val oldMeanMap = oldMeans.associateByTo(mutableMapOf()) { it.word }
        val newMeanMap = newMeans.associateByTo(mutableMapOf()) { it.word }
        // Pairs each word with its target position in the new list; for example, new [b, c] gives
        // (0, b) and (1, c).
        val newIndexedList = newMeanMap.toList().mapIndexed { idx, pair -> idx to pair }

        newIndexedList
            .filter { item -> oldMeanMap.keys.contains(item.second.first).not() }
            .map { it.second }
            .toList()
            .forEach { pair ->
                val mean = pair.second
                val word = mean.word
                // Only the first word added in this pass is kept for the banner.
                if (wordRef.element.isEmpty()) {
                    wordRef.element = word
                }
                val binding = GameCrossItemMeanInfinityBinding.inflate(
                    activity.layoutInflater,
                    activity.binding.evenWordMeanList,
                    false
                )
                // getOrNull leaves the text null when meanIndex is outside the range of means.
                binding.textViewMean.text = mean.means.toList().getOrNull(mean.meanIndex)
                // The tag is the word, which the later passes use to find, move and remove this
                // row.
                binding.root.tag = mean.word
                binding.refreshImage.visibility = View.GONE
                binding.textViewMean.setOnClickListener { view -> onMeanClicked(activity, mean, view) }
                binding.executePendingBindings()
                // The row is registered under the lowercase word in both activity maps.
                activity.meanViewMap[mean.word.lowercase()] = binding.root
                activity.meanViewMap2[mean.word.lowercase()] = binding.root
                activity.binding.evenWordMeanList.addView(binding.root)
            }

        // Dropped words: with old [a, b] and new [b, c], c has already been appended above and a
        // is removed here.
        oldMeanMap
            .filter { newMeanMap.containsKey(it.key).not() }
            .values
            .toList()
            .forEach { mean ->
                val linearLayout = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(mean.word)
                // Scrolls the field so the outgoing row, minus its start margin, sits at the left
                // edge, then waits 100 ms before removing it.
                activity.binding.attrField.scrollTo(
                    linearLayout.left - ((linearLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0),
                    0
                )
                delay(100)
                activity.meanViewMap.remove(mean.word.lowercase())
                activity.binding.evenWordMeanList.removeView(linearLayout)
            }

        // Words present in both lists, still paired with their target positions.
        val newIndexedList2 = newIndexedList
            .filter { item -> oldMeanMap[item.second.first] != null }

        newIndexedList2.forEach { pair ->
            val oldIndex = activity.binding.evenWordMeanList.children
                .indexOfFirst { view -> view.tag == pair.second.second.word }
            // A row moves only when its current child index differs from its target; with old [a,
            // b] and new [b, c], b is already at index 0 once a is gone, so it stays.
            if (oldIndex != -1 && oldIndex != pair.first) {
                val view = activity.binding.evenWordMeanList
                    .findViewWithTag<LinearLayout>(pair.second.second.word)
                view.findViewById<TextView>(R.id.text_view_mean)!!.text =
                    pair.second.second.means.toList().getOrNull(pair.second.second.meanIndex)
                activity.binding.evenWordMeanList.removeViewAt(oldIndex)
                activity.binding.evenWordMeanList.addView(view, pair.first)
                // Resets the transforms so a moved row shows at full size and full opacity.
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
                view.alpha = 1f
                view.invalidate()
            }
        }

        // Kept words whose WordMean no longer equals the old one; only their text is refreshed.
        val newIndexedList3 = newIndexedList2
            .filter { pair ->
                val oldMean = oldMeanMap[pair.second.second.word] ?: return@filter false
                oldMean != pair.second.second
            }
            .map { it.second.second }

        newIndexedList3.forEach { mean ->
            activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(mean.word)
                .findViewById<TextView>(R.id.text_view_mean)!!.text = mean.means.toList().getOrNull(mean.meanIndex)
        }

        // The first row gets start margin UiUtil.getPixel(20) and every other row
        // UiUtil.getPixel(12); only the last row also gets end margin UiUtil.getPixel(20). A
        // single row takes the first branch, so its end margin is left unchanged.
        activity.binding.evenWordMeanList.forEachIndexed { index, view ->
            if (index == 0) {
                val params = view.layoutParams as LinearLayout.LayoutParams
                val left = UiUtil.getPixel(20)
                val top = params.topMargin
                val right = params.marginEnd
                val bottom = params.bottomMargin
                params.setMarginStart(left)
                params.topMargin = top
                params.setMarginEnd(right)
                params.bottomMargin = bottom
                view.layoutParams = params
            } else if (index == activity.binding.evenWordMeanList.childCount - 1) {
                val params = view.layoutParams as LinearLayout.LayoutParams
                val left = UiUtil.getPixel(12)
                val top = params.topMargin
                val right = UiUtil.getPixel(20)
                val bottom = params.bottomMargin
                params.setMarginStart(left)
                params.topMargin = top
                params.setMarginEnd(right)
                params.bottomMargin = bottom
                view.layoutParams = params
            } else {
                val params = view.layoutParams as LinearLayout.LayoutParams
                val left = UiUtil.getPixel(12)
                val top = params.topMargin
                val right = params.marginEnd
                val bottom = params.bottomMargin
                params.setMarginStart(left)
                params.topMargin = top
                params.setMarginEnd(right)
                params.bottomMargin = bottom
                view.layoutParams = params
            }
        }

        // Stored only after every view is updated, to serve as the baseline for the next emission.
        meanListRef.element = newMeans
        activity.setupBanner(wordRef.element)
    }

    /**
     * Logs the click and opens info for the lowercase word.
     */
    private fun onMeanClicked(
        activity: AlphaCrossInfinityActivity,
        wordMean: WordMean,
        view: View
    ) {
        EventLogger.sendEventLog("word_search_infinite_click_mean")
        val word = wordMean.word.lowercase()
        activity.showInfo(word, true)
    }
}
