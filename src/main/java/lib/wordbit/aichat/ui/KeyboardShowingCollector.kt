/*
 * Hides the continue field while the keyboard shows and reveals it when the keyboard hides.
 */
package lib.wordbit.aichat.ui

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog

internal class KeyboardShowingCollector(private val fragment: ResponseGptFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Nothing happens unless continue is allowed, so keyboard changes never reveal a forbidden
        // field. canShowContinue must hold a non-null value.
        if (!fragment.viewModel.canShowContinue.value!!) return

        fragment.binding.fieldContinue.isVisible = value.not()
        CLog.d("hasFocus", "isShow = $value isVisible ${fragment.binding.editOpinion.isFocused}")
    }
}
