package lib.page.core.util

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lib.page.core.AppContext

/** Sets typefaces on a TextView, or on every TextView inside a view group. */
object TextUtil {
    private val assetFonts = HashMap<String, Typeface>()

    @JvmStatic
    fun applyFontFromAsset(view: View?, path: String) {
        val typeface = assetFonts.getOrPut(path) { Typeface.createFromAsset(AppContext.getAssets(), path) }
        apply(view, typeface)
    }

    @JvmStatic
    fun applyFont(view: View?, family: String) = apply(view, Typeface.create(family, Typeface.NORMAL))

    private fun apply(view: View?, typeface: Typeface) {
        when (view) {
            is TextView -> view.typeface = typeface
            is ViewGroup -> for (i in 0 until view.childCount) apply(view.getChildAt(i), typeface)
        }
    }
}
