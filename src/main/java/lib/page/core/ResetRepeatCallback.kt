/*
 * When the repeat setting is cleared, blanks and deselects the repeat button, then reopens the
 * category picker.
 */
package lib.page.core

internal class ResetRepeatCallback(
    private val quiz: QuizContainer,
) : RepeatSetting.Listener {
    override fun onCleared() {
        quiz.binding.containerQuizContent.btnRepeat.text = ""
        quiz.binding.containerQuizContent.btnRepeat.isSelected = false
        quiz.showCategoryPicker()
    }
}
