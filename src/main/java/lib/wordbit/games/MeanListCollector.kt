/*
 * Keeps a horizontal row of word-meaning views in step with each list the flow emits. renderMeans
 * compares the emitted list with the previous one held in currentMeans, keyed by word. It inflates
 * views for new words, scrolls to and removes views for missing words, moves kept words to their
 * new index and refreshes any text that changed. It then resets the edge margins, stores the list
 * as the next baseline and shows info for the first word added in this pass.
 */
package lib.wordbit.games

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.ObjectRef
import lib.page.core.WordMean
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.wordbit.R
import lib.wordbit.databinding.GameCrossItemMeanInfinityBinding

internal class MeanListCollector<T>(
    private val firstWord: ObjectRef<String>,
    private val currentMeans: ObjectRef<List<WordMean>>,
    private val activity: AlphaCrossReviewInfinityActivity
) : FlowCollector<List<WordMean>> {
    override suspend fun emit(means: List<WordMean>) {
        renderMeans(means)
    }

    suspend fun renderMeans(means: List<WordMean>){
        // Reset here so that only a word added in this pass can become the first word; if nothing
        // is added, it stays empty.
        firstWord.element = ""
        // A null previous list counts as empty, so on the first emission every word is new.
        val meanMap = (currentMeans.element ?: emptyList()).associateBy { it.word }
        val newMeanMap = means.associateBy { it.word }
        // Duplicate words collapse to one entry that keeps its first position but takes the last
        // value, so [a, b, a] gives a at index 0 and b at index 1.
        val enumeratedMeans = newMeanMap.toList().mapIndexed { index, pair -> index to pair }
        // Add a view for every word that is not shown yet
        val neededWords = enumeratedMeans.filter { !meanMap.keys.contains(it.second.first) }.map { it.second }
        neededWords.forEach { v ->
            val needed = v.second
            if (firstWord.element!!.isEmpty()) {
                firstWord.element = v.first
            }
            val ib = GameCrossItemMeanInfinityBinding.inflate(
                activity.layoutInflater,
                activity.binding.evenWordMeanList,
                false
            )
            // Shows the meaning at defaultMean, or nothing when that index is outside the
            // meanings.
            ib.textViewMean.text = needed.meanings.toList().getOrNull(needed.defaultMean)
            // Later steps find this view again only through this word tag.
            ib.root.tag = needed.word
            ib.refreshImage.visibility = View.GONE
            ib.textViewMean.setOnClickListener { onMeanClick(activity, needed, it) }
            ib.executePendingBindings()
            activity.meanViewMap[needed.word.lowercase()] = ib.root
            activity.meanViewMap2[needed.word.lowercase()] = ib.root
            activity.binding.evenWordMeanList.addView(ib.root)
        }

        // Scroll to each word that is gone, then remove its view
        val deletedWords = meanMap.filter { w -> !enumeratedMeans.map { it.second.first }.contains(w.key) }.values.toList()
        deletedWords.forEach { needed ->
            val targetView = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(needed.word)
            // Aligns the view's left edge, less its left margin, with the scroll start, then waits
            // 100 ms before removing it. This assumes every word in the previous list still has a
            // tagged view.
            activity.binding.attrField.scrollTo(targetView.left - ((targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0), 0)
            delay(100)
            activity.meanViewMap.remove(needed.word.lowercase())
            activity.binding.evenWordMeanList.removeView(targetView)
        }
        // Move views of kept words to their new position
        val orderChangedWords = enumeratedMeans.filter { meanMap[it.second.first] != null }
        // New views were appended and removed ones dropped, so a kept word can sit at the wrong
        // index: previous [a, b] and new [c, b] give children [b, c], and b moves from index 0 to
        // index 1.
        orderChangedWords.forEach { (new, need) ->
            val child = activity.binding.evenWordMeanList
            val alreadyIndex = child.children.toList().indexOfFirst { it.tag == need.second.word }
            if (alreadyIndex != -1 && alreadyIndex != new) {
                val changedChild = child.findViewWithTag<LinearLayout>(need.second.word)
                val textView = changedChild.findViewById<TextView>(R.id.text_view_mean)!!
                textView.text = need.second.meanings.toList().getOrNull(need.second.defaultMean)
                child.removeViewAt(alreadyIndex)
                child.addView(changedChild, new)
                // Resets translation, scale and alpha to their defaults so the moved view draws at
                // full size and opacity.
                changedChild.translationX = 0f
                changedChild.scaleX = 1f
                changedChild.scaleY = 1f
                changedChild.alpha = 1f
                changedChild.invalidate()
            }
        }

        // Refresh the text of kept words whose meaning changed
        val textChangedWords = enumeratedMeans.filter { meanMap[it.second.second.word]?.let { item -> it.second.second != item} ?: false }.map { it.second.second }
        textChangedWords.forEach {
            val changedChild = activity.binding.evenWordMeanList.findViewWithTag<LinearLayout>(it.word)
            val textView = changedChild.findViewById<TextView>(R.id.text_view_mean)!!
            textView.text = it.meanings.toList().getOrNull(it.defaultMean)
        }

        // Wider outer margins for the first and the last item
        val child = activity.binding.evenWordMeanList
        // The first child gets a left margin of getPixel(20), the last gets getPixel(12) left and
        // getPixel(20) right, and the rest get getPixel(12) left. A lone child only matches index
        // 0.
        for (index in 0 until child.childCount) {
            val targetView = child.getChildAt(index)
            if (index == 0) {
                val layoutParams = targetView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(UiUtil.getPixel(20), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                targetView.layoutParams = layoutParams
            } else  if (index == activity.binding.evenWordMeanList.childCount - 1) {
                val layoutParams = targetView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(UiUtil.getPixel(12), layoutParams.topMargin, UiUtil.getPixel(20), layoutParams.bottomMargin)
                targetView.layoutParams = layoutParams
            } else {
                val layoutParams = targetView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(UiUtil.getPixel(12), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                targetView.layoutParams = layoutParams
            }
        }
        // Stored only after every view change, so the next emission is compared with exactly this
        // list.
        currentMeans.element = means
        activity.binding.attrField.visibility = View.GONE
        activity.binding.infoLayout.visibility = View.VISIBLE
        activity.binding.emptyInfo.visibility = View.GONE
        // firstWord was set to a non-null value at the start of this method, so the !! holds here.
        activity.showInfo(firstWord.element!!.lowercase())
    }


    companion object {
        /**
         * Logs the tap and shows info for the tapped word in lowercase, with the second argument
         * set to true.
         */
        internal fun onMeanClick(activity: AlphaCrossReviewInfinityActivity, item: WordMean, view: View) {
            EventLogger.sendEventLog("word_search_infinite_click_mean")
            activity.showInfo(item.word.lowercase(), true)
        }
    }
}
