/*
 * Shows HintWord rows in a RecyclerView and refreshes them by list diffing. When an entry keeps
 * its itemId and differs only in learnLevel or isFavorite, the diff yields a Bundle of change
 * flags. The payload overload of onBindViewHolder then updates just those views through the
 * ViewHolder's apply methods, and any other change gets a full bind. The adapter's three click
 * callbacks go into every ViewHolder and onto its binding.
 */
package lib.wordbit.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import lib.wordbit.databinding.ItemHintWordBinding

/**
 * Diffing runs on the Dispatchers.Default executor, so the diff callback below must not touch
 * views.
 */
class HintWordAdapter(
    private val onItemClick: (item: HintWord) -> Unit,
    private val onLearnLevelClick: (levelNo: Int, item: HintWord) -> Unit,
    private val onFavoriteClick: (item: HintWord) -> Unit,
) : ListAdapter<HintWord, HintWordAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(HintWordDiffUtil())
        .setBackgroundThreadExecutor(Dispatchers.Default.asExecutor())
        .build()
) {
    class HintWordDiffUtil : DiffUtil.ItemCallback<HintWord>() {
        override fun areItemsTheSame(oldItem: HintWord, newItem: HintWord): Boolean {
            // Rows are matched by itemId only, so a changed word under the same id counts as an
            // update rather than a move.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: HintWord, newItem: HintWord): Boolean {
            // Data class equality compares all five properties, including the nested item.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: HintWord, newItem: HintWord): Any? {
            // Any change beyond level and favorite needs a full rebind.
            if (oldItem.copy(learnLevel = newItem.learnLevel, isFavorite = newItem.isFavorite) != newItem) {
                return null
            }
            return bundleOf(
                DIFF_REASON_LEARN_LEVEL to (oldItem.learnLevel != newItem.learnLevel),
                DIFF_REASON_FAVORITE to (oldItem.isFavorite != newItem.isFavorite)
            )
        }

        companion object {
            const val DIFF_REASON_LEARN_LEVEL = "DIFF_REASON_LEARN_LEVEL"
            const val DIFF_REASON_FAVORITE = "DIFF_REASON_FAVORITE"
        }
    }

    class ViewHolder(
        private val binding: ItemHintWordBinding,
        private val onItemClick: (item: HintWord) -> Unit,
        private val onLearnLevelClick: (levelNo: Int, item: HintWord) -> Unit,
        private val onFavoriteClick: (item: HintWord) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(hintWord: HintWord) {
            binding.hintWord = hintWord
            binding.onItemClick = onItemClick
            binding.onLearnLevelClick = onLearnLevelClick
            binding.onFavoriteClick = onFavoriteClick

            applyLearnLevel(hintWord.learnLevel)
            applyFavorite(hintWord.isFavorite)

            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }

        fun applyLearnLevel(learnLevel: Int) {
            // Keeps the bound HintWord in step with the partial update so later copies start from
            // current values; it stays null if bind has not run.
            binding.hintWord = binding.hintWord?.copy(learnLevel = learnLevel)
            GameBindingAdapters.applyLearnLevel(binding.learningLevelContainer, learnLevel = learnLevel)
        }

        fun applyFavorite(isFavorite: Boolean) {
            binding.hintWord = binding.hintWord?.copy(isFavorite = isFavorite)
            binding.btnFavorite.isSelected = isFavorite
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHintWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClick, onLearnLevelClick, onFavoriteClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, and the base call forwards to the
            // two-argument overload below.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                if (it is Bundle) {
                    // The Bundle holds only flags, so the new values come from the current list
                    // item; several merged payloads are applied one after another.
                    val item = getItem(position)
                    if (it.containsKey(HintWordDiffUtil.DIFF_REASON_LEARN_LEVEL) && it.getBoolean(HintWordDiffUtil.DIFF_REASON_LEARN_LEVEL)) {
                        holder.applyLearnLevel(item.learnLevel)
                    }
                    if (it.containsKey(HintWordDiffUtil.DIFF_REASON_FAVORITE) && it.getBoolean(HintWordDiffUtil.DIFF_REASON_FAVORITE)) {
                        holder.applyFavorite(item.isFavorite)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
