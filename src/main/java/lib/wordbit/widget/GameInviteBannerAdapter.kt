/*
 * Supplies the banner's pages by reporting Int.MAX_VALUE items and mapping each position onto the
 * fixed card list by modulo, so the pager can keep swiping forward. Tapping any page opens the
 * game chooser.
 */
package lib.wordbit.widget

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.GameBannerItem
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.databinding.LayoutGameBannerItemBinding
import lib.wordbit.games.ChooseGameActivity

class GameInviteBannerAdapter(val items: List<GameBannerItem>, val tag: String) : RecyclerView.Adapter<GameInviteBannerItemHolder>() {

    /**
     * The huge count lets the pager page on without end; getRealCount gives the true size for the
     * indicator.
     */
    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: GameInviteBannerItemHolder, position: Int) {
        // Position 6 with 4 items binds card 2; an empty list would make this modulo throw.
        holder.bind(items[position % items.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInviteBannerItemHolder {
        val binding = LayoutGameBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        with(ViewExtensions) {
            // Set once per created holder, so one handler serves every card the holder later
            // binds.
            binding.root.onThrottleClick {
                EventLogger.sendEventLog("click_game_banner_by_$tag")
                it.context.startActivity(Intent(it.context, ChooseGameActivity::class.java))
            }
        }
        return GameInviteBannerItemHolder(binding)
    }

    fun getRealCount() = items.size
}
