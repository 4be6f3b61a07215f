/*
 * Shows a paged list of a user's question content in a RecyclerView, mixing content rows,
 * separator rows and placeholder rows for positions Paging has not loaded yet. getItemViewType
 * maps each item to a ViewType ordinal, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the item to that holder's bind. The comparator matches items and returns
 * an "isEditMode" payload when edit mode flips. The payload overload of onBindViewHolder then
 * updates only imageView4's visibility, or restyles a separator, instead of rebinding the whole
 * row. The two click callbacks given to the constructor are passed to each ContentViewHolder and
 * set on its binding in bind.
 */
package lib.wordbit.aichat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.aichat.data.model.QuestionUserContent
import lib.wordbit.aichat.data.model.QuestionUserContentItem
import lib.wordbit.databinding.ItemQuestionUserContentBinding
import lib.wordbit.databinding.ItemQuestionUserContentSeparatorBinding

class QuestionUserContentPagingDataAdapter(
    private val onClickDelete: Function1<QuestionUserContent, Unit>,
    private val onClickItem: Function1<QuestionUserContentItem.Content, Unit>
) :
    PagingDataAdapter<QuestionUserContentItem, RecyclerView.ViewHolder>(QuestionUserContentItemComparator()) {

    /**
     * Items of different kinds are never the same item. Content rows match by id, and separators
     * match by showDashedLine, so two separators with the same flag count as one item moved or
     * changed.
     */
    class QuestionUserContentItemComparator() :
        DiffUtil.ItemCallback<QuestionUserContentItem>() {
        override fun areItemsTheSame(
            oldItem: QuestionUserContentItem,
            newItem: QuestionUserContentItem
        ): Boolean {
            return if (oldItem is QuestionUserContentItem.Content && newItem is QuestionUserContentItem.Content) {
                oldItem.questionUserContent.id == newItem.questionUserContent.id

            } else if (oldItem is QuestionUserContentItem.Separator && newItem is QuestionUserContentItem.Separator) {
                oldItem.showDashedLine == newItem.showDashedLine
            } else {
                false
            }

        }

        override fun areContentsTheSame(
            oldItem: QuestionUserContentItem,
            newItem: QuestionUserContentItem
        ): Boolean =
            oldItem == newItem


        override fun getChangePayload(oldItem: QuestionUserContentItem, newItem: QuestionUserContentItem): Any? {

            // A payload is returned whenever edit mode differs, even if other fields changed too.
            // Any other difference returns null, which leads to a full bind through the
            // empty-payload path.
            val hasEditModeChanged = if (oldItem is QuestionUserContentItem.Content && newItem is QuestionUserContentItem.Content) {
                oldItem.questionUserContent.isEditMode != newItem.questionUserContent.isEditMode
            } else {
                if (oldItem is QuestionUserContentItem.Separator && newItem is QuestionUserContentItem.Separator) {
                    oldItem.isEditMode != newItem.isEditMode
                } else {
                    false
                }
            }
            val payload = "isEditMode"
            return if (hasEditModeChanged) {
                payload
            } else {
                null
            }
        }
    }

    /**
     * View type ints are these ordinals, and onCreateViewHolder turns them back with
     * values()[viewType].
     */
    enum class ViewType {
        Content,
        Separator,
        PlaceHolder
    }

    override fun getItemViewType(position: Int): Int {
        val questionUserContentItem = getItem(position)
        val viewType = when (questionUserContentItem) {
            is QuestionUserContentItem.Separator -> ViewType.Separator
            is QuestionUserContentItem.Content -> ViewType.Content
            // getItem gives null for positions that Paging has not loaded yet.
            null -> ViewType.PlaceHolder
        }
        return viewType.ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)

        if (item is QuestionUserContentItem.Content) {
            // A non-empty payload list means only edit mode changed, so the rest of the row keeps
            // its bound values.
            if (payloads.isNotEmpty()) {

                CLog.d("GHLEE", "item.questionUserContent.isEditMode = ${item.questionUserContent.isEditMode} ")
                // change visibility
                (holder as ContentViewHolder).binding.imageView4.visibility = if(item.questionUserContent.isEditMode == true) {
                    if (item.questionUserContent.dataEnable) View.VISIBLE else View.INVISIBLE
                } else {
                    View.GONE
                }
            } else {
                // With no payload, this falls back to the full bind below.
                onBindViewHolder(holder, position)
            }
        } else {
            if (item is QuestionUserContentItem.Separator) {
                if (payloads.isNotEmpty()) {
                    (holder as SeparatorViewHolder).binding.setQuestionUserContentWithStyle(item)
                } else {
                    onBindViewHolder(holder, position)
                }
            } else {
                // place holder
                onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.Separator -> {
                SeparatorViewHolder(
                    ItemQuestionUserContentSeparatorBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            ViewType.Content -> {
                ContentViewHolder(
                    ItemQuestionUserContentBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), onClickDelete, onClickItem
                )
            }
            // Placeholders reuse the content layout but get a PlaceHolderViewHolder with no click
            // callbacks.
            ViewType.PlaceHolder -> {
                PlaceHolderViewHolder(
                    ItemQuestionUserContentBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

    }

    /**
     * The casts hold only because getItemViewType picked the holder type from the same item at
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            if (item is QuestionUserContentItem.Separator) {
                val separatorViewHolder = holder as SeparatorViewHolder
                separatorViewHolder.bind(item)
            } else if (item is QuestionUserContentItem.Content) {
                val contentViewHolder = holder as ContentViewHolder
                contentViewHolder.bind(item)
            }
        } else {
            val viewHolder = holder as PlaceHolderViewHolder
            viewHolder.bind()
        }
    }

    /**
     * Holds the click callbacks and sets them on the binding on every bind, since a recycled
     * holder may be shown with any content item.
     */
    class ContentViewHolder(
        val binding: ItemQuestionUserContentBinding,
        private val onClickDelete: Function1<QuestionUserContent, Unit>,
        private val onClickItem: Function1<QuestionUserContentItem.Content, Unit>
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            questionUserContentItem: QuestionUserContentItem.Content,
        ) {
            binding.setQuestionUserContentWithStyle(questionUserContentItem)
            binding.onClickDelete = onClickDelete
            binding.onClickItem = onClickItem
            val drawable = R.drawable.ic_delete_minus
            binding.icDeleteMinus = drawable

            binding.imageView4.visibility = if (questionUserContentItem.questionUserContent.isEditMode == true) {
                if (questionUserContentItem.questionUserContent.dataEnable) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            } else {
                View.GONE
            }

            // Disabled data shows the removal string in place of the question text.
            if (questionUserContentItem.questionUserContent.dataEnable) {
                binding.question.text = questionUserContentItem.questionUserContent.question
            } else {
                binding.question.text = binding.root.context.resources.getText(R.string.my_delivery_edit_remove_toast)
            }

            // The meaning shows only when it is non-empty and the data is enabled.
            if(questionUserContentItem.questionUserContent.meaning.isNotEmpty() && questionUserContentItem.questionUserContent.dataEnable) {
                binding.meaning.visibility = View.VISIBLE
                binding.meaning.text = questionUserContentItem.questionUserContent.meaning
            } else {
                binding.meaning.visibility = View.GONE
            }

            // A non-null isFirst overrides the rule above. For example, isFirst true with an empty
            // meaning or disabled data still makes the meaning VISIBLE, and isFirst false hides
            // it.
            questionUserContentItem.questionUserContent.isFirst?.let {
                binding.meaning.visibility = if(it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Applies the binding variables at once, so the row doesn't show the previous item's
            // values before the next frame.
            binding.executePendingBindings()
        }
    }

    class SeparatorViewHolder(val binding: ItemQuestionUserContentSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            questionUserContentItem: QuestionUserContentItem.Separator,
        ) {
            // Separator state such as showDashedLine and edit mode is applied only through this
            // binding call.
            binding.setQuestionUserContentWithStyle(questionUserContentItem)

            binding.executePendingBindings()
        }
    }

    class PlaceHolderViewHolder(val binding: ItemQuestionUserContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Only the question text is cleared, so a recycled view shows no leftover question
            // while the item loads.
            binding.question.text = ""
            binding.executePendingBindings()
        }
    }

}
