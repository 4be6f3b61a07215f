/*
 * Opens a content popup for one Item3 when the activity's gesture detector accepts a touch event.
 * It logs the event first, then passes the item id, a bookmark icon and a stage name as extras.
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

internal class InfoTouchListener(
    private val item: Item3,
    private val activity: AlphaCrossInfinityActivity,
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.let { activity.gestureDetector.onTouchEvent(event) } == true) {
            EventLogger.sendEventLog("word_search_infinite_word_info")
            val bundle = Bundle().apply {
                putInt("item_id", item.id)
                putInt("icon", R.drawable.menu_bookmark_icon)
                putString("stage", "random_game_hint")
            }
            val intent = Intent(activity, ContentPopupActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
        // Always returns false, so the touch is never consumed and the view still handles it.
        return false
    }
}
