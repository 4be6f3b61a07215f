/*
 * Applies the spell box hint to one view at the given index.
 */
package lib.wordbit.games.infinity

import android.view.View
import lib.page.core.SpellBoxHelper

internal class HintPulseJob(private val view: View, private val index: Int) {
    suspend fun run() {
        SpellBoxHelper.applyHint(view, index)
    }
}
