/*
 * Maps every done-list item to the same row layout, ignoring the item itself.
 */
package lib.wordbit.userdelivery

import lib.page.core.UserContentItem
import lib.wordbit.R

object DoneItemLayoutResolver : (UserContentItem) -> Int {
    override fun invoke(it: UserContentItem): Int {
        return R.layout.layout_user_delivery
    }
}
