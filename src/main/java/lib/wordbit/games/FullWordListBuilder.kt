/*
 * Maps every fullWordList value to a HintWord, looking up its item in ItemStore by the value's
 * first component, and publishes the list to the shared state.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import lib.page.core.ItemStore

/**
fullWordList에서 전체 단어 목록(HintWord) 구성.
ItemStore.getItem(id)로 단어 정보 조회 후 hintWords / changeRequestedAt 상태 갱신.
*/
internal class FullWordListBuilder(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val stateFlow: MutableStateFlow<HintWordsViewModel.State>,
) {
    suspend fun run() {
        val hintWordList = activity.fullWordList.values
            .map {
                HintWord(
                    it.first,
                    it.third,
                    item = ItemStore.getItem(it.first)
                )
            }

        // The new timestamp makes the state unequal even for an unchanged list, so StateFlow still
        // emits.
        stateFlow.update { it.copy(hintWords = hintWordList, changeRequestedAt = System.currentTimeMillis()) }
    }
}
