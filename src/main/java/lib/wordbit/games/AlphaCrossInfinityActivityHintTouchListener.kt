/*
 * Opens ContentPopupActivity for the given item whenever the activity's gesture detector reports a
 * handled gesture, passing the item id, a bookmark icon and a stage tag as extras.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.editedlist.ContentPopupActivity

class `AlphaCrossInfinityActivityHintTouchListener`(
    private val item: Item3,
    private val activity: AlphaCrossInfinityActivity,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let { e ->
            if (activity.gestureDetector.onTouchEvent(e)) {
                val args = Bundle()
                args.putInt("item_id", item.id)
                args.putInt("icon", R.drawable.menu_bookmark_icon)
                args.putString("stage", "random_game_hint")

                val intent = Intent(
                    activity, ContentPopupActivity::class.java
                )
                intent.putExtras(args)
                activity.startActivity(intent)
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the detector sees it.
        return false
    }
}
