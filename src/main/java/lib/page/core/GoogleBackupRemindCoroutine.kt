/*
 * Suspending block that ignores its scope and asks the quiz container to show its default dialog.
 */
package lib.page.core

internal class GoogleBackupRemindCoroutine(
    private val quiz: QuizContainer,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        quiz.showDefaultDialog()
    }
}
