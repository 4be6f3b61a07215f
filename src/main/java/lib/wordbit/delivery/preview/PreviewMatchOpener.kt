package lib.wordbit.delivery.preview

import android.app.Activity
import android.content.Intent
import lib.page.core.ItemRepository
import lib.page.core.PreviewMatchingGameEvent
import lib.wordbit.data.user.CategoryTypeStore
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opens the preview matching game when the delivery menu asks for it (PreviewMatchingGameEvent on
 * the default EventBus), on the words after the card studied last. The screen that shows the
 * menu registers it while it is open.
 */
class PreviewMatchOpener(private val activity: Activity) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewMatchingGame(event: PreviewMatchingGameEvent) {
        val id = CategoryTypeStore.getHistoryItems().lastOrNull()?.second ?: ItemRepository.findFirstItem()?.id ?: return
        activity.startActivity(Intent(activity, PreviewMatchingActivity::class.java).putExtra("cur_idx", id))
    }
}
