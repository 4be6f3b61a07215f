/*
 * Function object that returns a TextView's current text when invoked.
 */
package lib.wordbit.games

import android.widget.TextView

private object TextViewTextGetter : Function1<TextView, CharSequence> {
    public override fun invoke(it: TextView): CharSequence {
        return it.text
    }
}
