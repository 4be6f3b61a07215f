/*
 * Opens ContentPopupActivity for a tapped hint word, passing the item id, a bookmark icon and a
 * fixed stage string as extras.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.wordbit.R
import lib.wordbit.editedlist.ContentPopupActivity

/**
힌트 단어 클릭 시 ContentPopupActivity 다이얼로그 호출.
옵션: item_id / icon / stage.
*/
internal class HintWordClickHandler(
    private val activity: AlphaCrossReviewInfinityActivity
) {
    fun onHintWordClick(hintWord: HintWord) {
        // Runs on the IO dispatcher within the activity's lifecycle scope, so the launch is
        // cancelled once the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Words without a resolved item open nothing.
            val item = hintWord.item ?: return@launch
            val bundle = Bundle()
            bundle.putInt("item_id", item.id)
            bundle.putInt("icon", R.drawable.menu_bookmark_icon)
            bundle.putString("stage", "random_game_hint")

            val intent = Intent().apply {
                setClass(activity, ContentPopupActivity::class.java)
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }
}
