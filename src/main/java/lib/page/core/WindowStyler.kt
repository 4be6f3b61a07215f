package lib.page.core

import android.app.Activity

/** Applies the app's window theme to a popup activity before its views are inflated. */
object WindowStyler {
    fun apply(activity: Activity, style: Int) {
        if (style != 0) activity.setTheme(style)
    }
}
