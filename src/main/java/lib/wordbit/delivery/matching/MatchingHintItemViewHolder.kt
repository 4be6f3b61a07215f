/*
 * Holds one hint row. Both views are looked up once, at construction. Each bind replaces the title
 * text and the root click listener, so a recycled row reports the id of the word it now shows.
 */
package lib.wordbit.delivery.matching

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MatchingWord
import lib.page.core.TextFormatter
import lib.wordbit.R

class MatchingHintItemViewHolder (itemView: View, val onItemClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    var root: ConstraintLayout = ViewCompat.requireViewById(itemView, R.id.layout_matching_recycler)

    var title: TextView = ViewCompat.requireViewById(itemView, R.id.text_matching_game)

    fun bindwithView(item : MatchingWord){
        title.text = TextFormatter.format(item.text)
        root.setOnClickListener {
            onItemClick(item.id)
        }
    }
}
