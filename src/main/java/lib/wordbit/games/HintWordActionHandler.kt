package lib.wordbit.games

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.wordbit.data.user.ReviewRepository

/**
힌트 단어의 리뷰 액션 처리.
같은 학습 레벨 클릭 시 레벨 초기화 / 그 외는 해당 레벨로 설정.
학습 상태 변경 후 hint 목록 재계산 트리거.
*/
internal class HintWordActionHandler(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val onChanged: () -> Unit
) {
    fun onHintWordAction(level: Int, hintWord: HintWord) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val item = hintWord.item ?: return@launch
            // Tapping the level already shown clears it, so the same button toggles the level on
            // and off.
            if (level == hintWord.learnLevel) {
                ReviewRepository.UserWordStore.clearLevel(level, item.id)
            } else {
                ReviewRepository.UserWordStore.setLevel(level, item)
            }
            // Runs only after the store write, so the recomputed list sees the new level; skipped
            // when item is null.
            onChanged.invoke()
        }
    }
}
