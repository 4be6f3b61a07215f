/*
 * Binds one game card's background, inner image, game image, title and description into a page
 * view that RecyclerView reuses.
 */
package lib.wordbit.widget

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import lib.page.core.GameBannerItem
import lib.wordbit.R
import lib.wordbit.databinding.LayoutGameBannerItemBinding

class GameInviteBannerItemHolder(val binding: LayoutGameBannerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GameBannerItem) {
        binding.fieldRoot.background = ContextCompat.getDrawable(binding.root.context, item.background)
        binding.imgBg.setImageResource(item.imageBackground)
        // Only the waddle image gets a 114dp minimum size, which is 228 px at density 2.0. The
        // else branch resets it to 0 so that a reused holder does not keep the previous card's
        // minimum.
        if (item.image == R.drawable.img_choose_game_waddle) {
            val targetDp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 114F, binding.root.context.resources.displayMetrics).roundToInt()
            binding.imgGame.setMinimumWidth(targetDp)
            binding.imgGame.setMinimumHeight(targetDp)
        } else {
            binding.imgGame.setMinimumWidth(0)
            binding.imgGame.setMinimumHeight(0)
        }
        binding.imgGame.setImageResource(item.image)
        binding.textTitle.setText(item.title)
        binding.textDescription.setText(item.description)
    }
}
