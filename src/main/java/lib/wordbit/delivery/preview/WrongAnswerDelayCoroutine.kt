package lib.wordbit.delivery.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WrongAnswerDelayCoroutine(private val activity: PreviewMatchingActivity) {
    /**
     * 코루틴: 오답 후 대기 후 버튼 초기화 + 선택 초기화
     */
    suspend fun run() {
        // Keeps the wrong-answer colors visible for 300 ms before the reset.
        delay(300)
        withContext(Dispatchers.Main) {
            ResetButtonColorsCoroutine(activity).run()
        }
        // Runs only after the main-thread reset has finished.
        activity.viewModel.resetSelectVariable()
    }
}
