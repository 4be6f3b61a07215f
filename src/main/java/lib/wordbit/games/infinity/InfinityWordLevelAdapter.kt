/*
 * Shows a list of study levels in a RecyclerView and reports a tap on a row by that level's id.
 * Each row shows the StudyItem's name, its selection, its most-studied and recently-studied
 * markers, a status text and a duration. ListAdapter diffs each new list off the main thread using
 * the nested item callback. When an item's isSelected flag flips, the callback returns a
 * "selected" payload, on which the root view's selected flag is set and the whole row is rebound.
 * LevelType is fixed for each adapter and decides whether the status text shows a stage or a
 * correct/total count.
 */
package lib.wordbit.games.infinity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.databinding.ItemInfinityWordLevelBinding
import lib.wordbit.games.applyPureDuration
import lib.wordbit.games.applySelectLevelStage

class InfinityWordLevelAdapter(
    private val onClickLevel: (Int) -> Unit,
    private val type: LevelType = LevelType.Infinity
) : ListAdapter<StudyItem, InfinityWordLevelAdapter.ViewHolder>(InfinityWordLevelDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInfinityWordLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            type,
            onClickLevel
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A "selected" payload comes from getChangePayload whenever isSelected differs between the
        // old and new item, and this path then sets the root view's selected flag and rebinds the row.
        if (payloads.contains("selected")) {
            holder.binding.root.isSelected = getItem(position).isSelected
            holder.bind(getItem(position))
        } else {
            // With no payloads, or with other payloads, the base call falls through to the
            // two-argument full bind below.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(
        val binding: ItemInfinityWordLevelBinding,
        val type: LevelType,
        private val onClickLevel: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(infinityWordLevel: StudyItem) {
            binding.container.isSelected = infinityWordLevel.isSelected
            binding.mostStudied.isVisible = infinityWordLevel.isMostStudied
            binding.recentlyStudied.isVisible = infinityWordLevel.isRecentlyStudied

            binding.name.text = infinityWordLevel.name
            // Selected rows use white text and unselected rows use a light tint, on both the
            // status text and the duration.
            val textColor = if (infinityWordLevel.isSelected) Color.WHITE else Color.parseColor("#a3d1ff")
            binding.levelState.setTextColor(textColor)
            binding.duration.setTextColor(textColor)
            when(type) {
                LevelType.Infinity -> {
                    binding.levelState.applySelectLevelStage(infinityWordLevel.stage)
                }
                LevelType.Waddle -> {
                    // The score stays hidden if either count is zero, so 0/10 is hidden while 3/10
                    // shows the text "3/10".
                    binding.levelState.isVisible = infinityWordLevel.correctCount != 0 && infinityWordLevel.totalCount != 0
                    binding.levelState.text = "${infinityWordLevel.correctCount}/${infinityWordLevel.totalCount}"
                }
            }
            binding.duration.applyPureDuration(infinityWordLevel.duration)

            // The listener is set again on every bind because holders are recycled, so it captures
            // the id of the item currently shown.
            binding.root.setOnClickListener {
                onClickLevel.invoke(infinityWordLevel.id)
            }
            // Flushes the pending data-binding work right away, so the row is drawn with the new
            // values before the next layout.
            binding.executePendingBindings()
        }
    }


    class InfinityWordLevelDiffUtil : DiffUtil.ItemCallback<StudyItem>() {
        override fun areItemsTheSame(oldItem: StudyItem, newItem: StudyItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StudyItem, newItem: StudyItem): Boolean {
            // Uses StudyItem's equals, so that method decides whether a row with the same id is
            // redrawn.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: StudyItem, newItem: StudyItem) =
            if (oldItem.isSelected != newItem.isSelected) "selected" else null
    }

    enum class LevelType {
        Infinity,
        Waddle
    }
}
