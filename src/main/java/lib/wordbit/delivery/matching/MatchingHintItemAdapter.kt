/*
 * Feeds a fixed list of MatchingWord hints into a RecyclerView. Each row is bound by
 * MatchingHintItemViewHolder, which gets the same onItemClick callback and reports the tapped
 * word's id.
 */
package lib.wordbit.delivery.matching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MatchingWord
import lib.wordbit.R

class MatchingHintItemAdapter(val hintData: List<MatchingWord>, val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<MatchingHintItemViewHolder>(){

    override fun getItemCount(): Int = hintData.size

    override fun onBindViewHolder(holder: MatchingHintItemViewHolder, position: Int) {
        holder.bindwithView(hintData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchingHintItemViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        return MatchingHintItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_matching_recycler, parent, false), onItemClick)
    }
}
