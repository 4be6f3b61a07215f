/*
 * A vertical LinearLayout built in code: a bold header TextView above a second vertical
 * LinearLayout, contents, which callers fill with rows and reach directly through the public
 * fields.
 */
package lib.wordbit.infobox.sentenceword

import android.app.Activity
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R

/** An infobox: its header and the rows under it (contents). */
class LayoutInfoboxSentenceWord(activity: Activity) : LinearLayout(activity) {
    val header_info = TextView(activity).apply {
        setText(R.string.infobox_header)
        setTypeface(typeface, Typeface.BOLD)
    }
    val contents = LinearLayout(activity).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(header_info)
        addView(contents)
    }
}
