/*
 * DiffUtil callback for the user content list: two entries count as the same item when equals
 * holds, and as having the same contents when their string forms match; each comparison logs both
 * items.
 */
package lib.wordbit.userdelivery

import androidx.recyclerview.widget.DiffUtil
import lib.page.core.UserContentItem
import lib.page.core.util.CLog

class AdapterItemCallback : DiffUtil.ItemCallback<UserContentItem>() {
    override fun areContentsTheSame(oldItem: UserContentItem, newItem: UserContentItem): Boolean {
        CLog.e("old : $oldItem")
        CLog.e("new : $newItem")
        // Any field that toString leaves out is ignored here, so a change only in such a field
        // does not rebind the row.
        return oldItem.toString() == newItem.toString()
    }

    override fun areItemsTheSame(oldItem: UserContentItem, newItem: UserContentItem): Boolean {
        CLog.w("areItemsTheSame old : $oldItem")
        CLog.w("areItemsTheSame new : $newItem")
        return oldItem == newItem
    }
}
