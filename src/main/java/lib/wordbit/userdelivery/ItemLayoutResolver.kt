/*
 * Returns the single delivery row layout for any item, regardless of its content.
 */
package lib.wordbit.userdelivery

import lib.page.core.UserContentItem
import lib.wordbit.R

object ItemLayoutResolver : (UserContentItem) -> Int {
    override fun invoke(it: UserContentItem): Int {
        return R.layout.layout_user_delivery
    }
}
