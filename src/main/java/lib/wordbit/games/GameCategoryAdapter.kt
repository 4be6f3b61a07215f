/*
 * A RecyclerView list adapter shows game levels in one of three screen styles that is fixed when
 * the adapter is built. onCreateViewHolder and onBindViewHolder both switch on that same style, so
 * each holder is inflated as one type and later cast back to that same type. Every holder passes
 * its level and the click callback to a data-binding layout and flushes the binding at once.
 * Diffing matches levels by id and compares them by equality, and a change in selected is reported
 * as a "selected" payload.
 */
package lib.wordbit.games

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.R
import lib.wordbit.databinding.ItemGamePauseGameCategoryBinding
import lib.wordbit.databinding.ItemGameSettingGameCategoryBinding
import lib.wordbit.databinding.ItemGameTutorialGameCategoryBinding

/**
 * type picks the layout for every row, so one adapter never mixes styles; a different screen needs
 * its own adapter.
 */
class GameCategoryAdapter(
    val type: GameCategoryScreen,
    private val onClickGameCategory: (GameLevel) -> Unit,
) : ListAdapter<GameLevel, RecyclerView.ViewHolder>(GameCategoryDiffUtil()) {

    enum class GameCategoryScreen {
        Pause,
        Setting,
        Tutorial,
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gameCategory = getItem(position)
        when(type) {
            GameCategoryScreen.Pause -> (holder as PauseViewHolder).bind(gameCategory)
            // Setting rows must know whether they are last; with four items, only position 3 gets
            // isLast true.
            GameCategoryScreen.Setting -> (holder as SettingViewHolder).bind(gameCategory, position == itemCount - 1)
            GameCategoryScreen.Tutorial -> (holder as TutorialViewHolder).bind(gameCategory)
        }
    }

    /**
     * viewType is not read, because all rows share the holder class chosen by type, which is what
     * the casts in onBindViewHolder rely on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(type) {
            GameCategoryScreen.Pause -> PauseViewHolder(ItemGamePauseGameCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickGameCategory)
            GameCategoryScreen.Setting -> SettingViewHolder(ItemGameSettingGameCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickGameCategory)
            GameCategoryScreen.Tutorial -> TutorialViewHolder(ItemGameTutorialGameCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickGameCategory)
        }
    }

    class PauseViewHolder(val binding: ItemGamePauseGameCategoryBinding, private val onClickGameCategory: (GameLevel) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(gameCategory: GameLevel) {
            binding.gameCategory = gameCategory
            binding.onClickGameCategory = onClickGameCategory
            binding.executePendingBindings()
        }
    }

    class SettingViewHolder(val binding: ItemGameSettingGameCategoryBinding, private val onClickGameCategory: (GameLevel) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(gameCategory: GameLevel, isLast: Boolean) {
            // Both branches assign a background on every bind because a recycled view may still
            // carry the last-row drawable from an earlier position.
            binding.root.background = if (isLast) ResourcesCompat.getDrawable(itemView.resources, R.drawable.last_game_category_background, itemView.context.theme) else ColorDrawable(0xFF18243C.toInt())
            binding.gameCategory = gameCategory
            binding.onClickGameCategory = onClickGameCategory
            binding.executePendingBindings()
        }
    }

    class TutorialViewHolder(val binding: ItemGameTutorialGameCategoryBinding, private val onClickGameCategory: (GameLevel) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(gameCategory: GameLevel) {
            binding.gameCategory = gameCategory
            // Both badges are set on every bind so that a recycled row does not keep the previous
            // level's visibility.
            binding.mostStudied.visibility = if (gameCategory.isMostStudied) View.VISIBLE else View.GONE
            binding.recentlyStudied.visibility = if (gameCategory.isRecentlyStudied) View.VISIBLE else View.GONE
            binding.onClickGameCategory = onClickGameCategory
            binding.executePendingBindings()
        }
    }

    class GameCategoryDiffUtil : DiffUtil.ItemCallback<GameLevel>() {

        override fun areItemsTheSame(oldItem: GameLevel, newItem: GameLevel): Boolean {
            // Matching by id lets a level whose fields change be treated as the same row updated,
            // not as a removal followed by an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GameLevel, newItem: GameLevel): Boolean {
            return oldItem == newItem
        }

        /**
         * A payload is returned only when selected differs; if selected is equal, this returns
         * null.
         */
        override fun getChangePayload(oldItem: GameLevel, newItem: GameLevel): Any? {
            if (oldItem.selected != newItem.selected) {
                return "selected"
            }
            return null
        }
    }
}
