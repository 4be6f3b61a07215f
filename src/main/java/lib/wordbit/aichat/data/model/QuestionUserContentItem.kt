/*
 * List rows that hold either question content or a separator with edit-mode and dashed-line flags.
 */
package lib.wordbit.aichat.data.model

sealed class QuestionUserContentItem {
    data class Content(val questionUserContent: QuestionUserContent) : QuestionUserContentItem()
    data class Separator(val isEditMode: Boolean, val showDashedLine: Boolean) :
        QuestionUserContentItem()
}
