package lib.wordbit.delivery.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 코루틴: 클릭 후 2000ms 대기 후 UI 업데이트
 */
class ClickDelayCoroutine(private val activity: PreviewMatchingActivity) {
    suspend fun run() {
        // Hint stays visible for 2000 ms; views then change on Main.
        delay(2000)
        withContext(Dispatchers.Main) {
            HideHintDialogCoroutine(activity).run()
        }
    }
}
