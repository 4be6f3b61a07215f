/*
 * Collects styled chat text from a flow and shows each value in the fragment's main text view.
 */
package lib.wordbit.aichat.ui

import android.text.SpannableStringBuilder
import kotlinx.coroutines.flow.FlowCollector

internal class ChatResponseCollector(private val fragment: ResponseGptFragment) :
    FlowCollector<SpannableStringBuilder> {
    override suspend fun emit(value: SpannableStringBuilder) {
        // Empty values are skipped, so the text already shown stays in place.
        if (value.isEmpty()) return
        fragment.binding.txtMain.text = value
    }
}
