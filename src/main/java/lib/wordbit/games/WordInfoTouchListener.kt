/*
 * Opens the content popup for a word when the activity's gesture detector reports the touch as
 * handled. The item id, a bookmark icon and a stage label are passed as extras. Each opening is
 * logged.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity

internal class WordInfoTouchListener(
    private val item: Item3,
    private val activity: AlphaCrossReviewInfinityActivity
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A null event skips the detector, so nothing opens.
        if (event?.let { activity.gestureDetector.onTouchEvent(it) } == true) {
            EventLogger.sendEventLog("word_search_infinite_word_info")
            val bundle = Bundle().apply {
                putInt("item_id", item.id)
                putInt("icon", R.drawable.menu_bookmark_icon)
                putString("stage", "random_game_hint")
            }
            val intent = Intent(activity, ContentPopupActivity::class.java).apply { putExtras(bundle) }
            activity.startActivity(intent)
        }
        // Always returns false, so the view's own touch handling still runs, even after the popup
        // starts.
        return false
    }
}
