/*
 * Forwards to SpellBoxHelper.highlight with the given view and length.
 */
package lib.wordbit.games.infinity

import android.view.View
import lib.page.core.SpellBoxHelper

suspend fun hintHighlightCoroutine(view: View, length: Int) {
    return SpellBoxHelper.highlight(view, length)
}
