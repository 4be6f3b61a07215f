/*
 * Opens ContentPopupActivity for a hint's item, putting the item id, a bookmark icon resource and
 * a fixed stage string in the intent extras; nothing happens when the hint has no item.
 */
package lib.wordbit.games

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import lib.wordbit.R
import lib.wordbit.editedlist.ContentPopupActivity

internal class HintPopupCoroutine(
    private val word: HintWord,
    private val activity: AlphaCrossInfinityActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        word.item?.let {
            val context: Context = activity
            val bundle = Bundle()
            bundle.putInt("item_id", it.id)
            bundle.putInt("icon", R.drawable.menu_bookmark_icon)
            bundle.putString("stage", "random_game_hint")
            val intent = Intent(context, ContentPopupActivity::class.java)
            intent.putExtras(bundle)
            // startActivity runs on the coroutine's own thread, which is Dispatchers.IO when
            // launched from HintClickHandler.
            context.startActivity(intent)
        }
    }

}
