/*
 * Shows the previous question, and hides its view when the string is blank.
 */
package lib.wordbit.aichat.ui

import androidx.core.view.isVisible

suspend fun ResponseGptFragment.observeLastQuestion(s: String) {
    binding.txtBefore.isVisible = s.isNotBlank()
    binding.txtBefore.text = s
}
