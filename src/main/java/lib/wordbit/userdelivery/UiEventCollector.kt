/*
 * Receives UI events from the content view model's flow and applies each one to the memo delivery
 * activity's views. The emoji guide event hides the guide. The editor event starts the edit screen
 * through the activity's result launcher. List-state events switch between the delivery layout and
 * the full-list layout by toggling six views. Events of any other type, and list states other than
 * these two, change nothing.
 */
package lib.wordbit.userdelivery

import android.content.Intent
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val activity: MemoDeliveryActivity):
    FlowCollector<UserContentViewModel.UiEvent> {

    private suspend fun handleState(it: UserContentViewModel.UiEvent) {
        if (it is UserContentViewModel.UiEvent.HideEmojiGuide) {
            activity.binding.fieldClickEmojiGuide.visibility = View.GONE
        } else if (it is UserContentViewModel.UiEvent.OpenEditor) {
            // The edit screen's result comes back through activity.activityResultLauncher, so that
            // launcher must already be set up before an OpenEditor event arrives.
            val intent = Intent(activity, UserEditActivity::class.java)
            intent.putExtra("type", activity.viewModel.type)
            intent.putExtra("user_content", it.userContent())
            activity.activityResultLauncher.launch(intent)
        } else if (it is UserContentViewModel.UiEvent.ListStateChanged) {
            when(it.state()) {
                // Delivery mode shows only the extra buttons and hides the expand rows, the done
                // list, the edit field and the back button.
                UserContentViewModel.ListState.STATE_DELIVERY -> {
                    activity.binding.fieldExtraButtons.visibility = View.VISIBLE
                    activity.binding.fieldExpandContinue.visibility = View.GONE
                    activity.binding.fieldExpandDone.visibility = View.GONE
                    activity.binding.rcDoneView.visibility = View.GONE
                    activity.binding.fieldEdit.visibility = View.GONE
                    activity.binding.btnBack.visibility = View.GONE
                }
                // Full-list mode is the exact inverse of delivery mode for the same six views.
                UserContentViewModel.ListState.STATE_ALL_LIST -> {
                    activity.binding.fieldExtraButtons.visibility = View.GONE
                    activity.binding.fieldExpandContinue.visibility = View.VISIBLE
                    activity.binding.fieldExpandDone.visibility = View.VISIBLE
                    activity.binding.rcDoneView.visibility = View.VISIBLE
                    activity.binding.fieldEdit.visibility = View.VISIBLE
                    activity.binding.btnBack.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }
    }

    /**
     * Events are handled one at a time, because the collector waits for emit to return before it
     * delivers the next one.
     */
    override suspend fun emit(value: UserContentViewModel.UiEvent) {
        return handleState(value)
    }
}
