/*
 * Shows a list of image URL strings in a RecyclerView, one data-bound row per string. Each row's
 * binding gets the URL and the delete and expand callbacks given to the constructor. New lists go
 * through ListAdapter, which diffs them by string equality.
 */
package lib.wordbit.games.infinity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.databinding.ItemSelectedImageBinding

class SelectedImageAdapter(
    private val onClickDelete: (url: String) -> Unit,
    private val onClickExpand: (url: String) -> Unit
) : ListAdapter<String, SelectedImageAdapter.ViewHolder>(StringDiffUtil()) {
    override fun onBindViewHolder(holder: SelectedImageAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedImageAdapter.ViewHolder {
        return ViewHolder(
            ItemSelectedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickDelete = onClickDelete,
            onClickExpand = onClickExpand
        )
    }

    class ViewHolder(
        private val binding: ItemSelectedImageBinding,
        private val onClickDelete: (url: String) -> Unit,
        private val onClickExpand: (url: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            binding.url = url
            binding.onClickDelete = onClickDelete
            binding.onClickExpand = onClickExpand
            // Applies the new URL and callbacks now, so a recycled row does not show its previous
            // URL until the next frame.
            binding.executePendingBindings()
        }
    }

    class StringDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        /**
         * The string is its own identity, so a changed URL counts as a removal plus an insertion.
         * Duplicate URLs are treated as the same item. areContentsTheSame only runs on matched
         * pairs, so it always returns true.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

}
