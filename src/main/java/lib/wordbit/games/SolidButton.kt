package lib.wordbit.games

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Game button whose raised look (top surface over a darker bottom side, with icon and text) is
 * drawn as its background by the solidIconButton binding adapter
 * (GameBindingAdapters.applySolidIconButton); the view itself is a clickable, centred label.
 */
open class SolidButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }
}
