/*
 * Loads the items stored under the given key into the activity's view model. When the count for
 * that key is zero, it shows an empty-list toast instead.
 */
package lib.wordbit.userdelivery

import lib.page.core.Prefs
import lib.page.core.user.SortOrder
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

class LoadItemsJob(private val activity: MemoDeliveryActivity, private val key: String) {
    suspend fun execute() {
        val viewModel = activity.viewModel
        val count = viewModel.getAllItemCount(key)
        if (count == 0) {
            ToastUtil2.message(activity.getString(R.string.empty_msg))
        } else {
            val savedOrder = Prefs.getInt(SortSettings.orderKey.get(), 0)
            // A saved order of 0, which is also the default when nothing is stored, sorts
            // descending; any other value, for example 1, sorts ascending.
            activity.viewModel.loadItems(key, true, if (savedOrder == 0) SortOrder.Direction.DESC else SortOrder.Direction.ASC)
        }
    }
}
