/*
 * Opens a content popup for the item when the activity's gesture detector accepts a touch, passing
 * its key, an icon and a stage tag.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity

class ItemHintTouchListener(
    private val item: Item3,
    private val activity: AlphaCrossReviewInfinityActivity
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        // Only touches the detector reports as handled launch the popup.
        if (activity.gestureDetector.onTouchEvent(event)) {
            Bundle().apply {
                putInt("item_id", item.key)
                putInt("icon", R.drawable.menu_bookmark_icon)
                putString("stage", "random_game_hint")
            }.also {
                Intent(activity, ContentPopupActivity::class.java)
                    .apply { putExtras(it) }
                    .also { activity.startActivity(it) }
            }
        }
        // False leaves the event unconsumed, so the view still gets its normal touch handling.
        return false
    }
}
