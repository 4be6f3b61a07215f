/*
 * A generic data-binding holder for any layout. create inflates the layout and sets its viewModel
 * variable once when the holder is made; bind then sets the item variable on every bind and
 * flushes the binding. Both variable ids come from the generated BR class, and a layout that lacks
 * such a variable simply ignores the value.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.BR as BindingVariableIds

open class GeneralViewHolder<DATA>(
    val binding: ViewDataBinding,
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: DATA) {
        // The item changes with each recycled position, unlike viewModel, which is set only in
        // create.
        binding.setVariable(BindingVariableIds.item, item)
        CLog.e("Bind : item $item")
        binding.executePendingBindings()
    }

    companion object {
        fun <DATA> create(parent: ViewGroup, @LayoutRes layout: Int, viewModel: ViewModel): GeneralViewHolder<DATA> {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layout,
                parent,
                false
            ).also {
                // Set once per holder, so every row built from this layout shares the same view
                // model.
                it.setVariable(BindingVariableIds.viewModel, viewModel)
            }
            return GeneralViewHolder(binding)
        }
    }
}
