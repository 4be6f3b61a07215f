/*
 * A function object that returns a TextView's current text.
 */
package lib.wordbit.games

import android.widget.TextView

private object TextViewTextGetter : (TextView) -> CharSequence {
    override fun invoke(it: TextView): CharSequence  = it.text
}
