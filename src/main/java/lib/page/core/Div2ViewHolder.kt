/*
 * Wraps one Div2View so it can be stored and passed as a holder.
 */
package lib.page.core

import com.yandex.div.core.view2.Div2View

class Div2ViewHolder(
    val div2View: Div2View,
)
