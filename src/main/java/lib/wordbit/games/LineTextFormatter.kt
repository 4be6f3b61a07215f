/*
 * Maps a TextView to its current text, unchanged, as a reusable function object.
 */
package lib.wordbit.games

import android.widget.TextView

object LineTextFormatter : (TextView) -> CharSequence {

    override fun invoke(textView: TextView): CharSequence = textView.text
}
