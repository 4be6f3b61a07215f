/*
 * Keeps the adapter showing the current hint words with up-to-date learn levels and favorite
 * flags. Each new changeRequestedAt restarts an inner subscription to hintWords, whose lists are
 * remapped against ReviewRepository on the IO dispatcher before submitList, and any newer emission
 * cancels work still in progress.
 */
package lib.wordbit.games

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import lib.wordbit.data.user.ReviewRepository

/**
HintWordsViewModel.State 변경에 따라 HintWord 목록 갱신.

changeRequestedAt 변경 시마다 hintWords를 다시 구독하고,
사용자 단어 상태를 반영한 목록을 adapter.submitList(...)로 전달.
*/
internal class HintWordCollectionContinuation(
    private val stateFlow: MutableStateFlow<HintWordsViewModel.State>,
    private val adapter: HintWordAdapter
) {
    /**
     * Suspends until its scope is cancelled, since a StateFlow never completes.
     */
    suspend fun run() {
        stateFlow.mapLatest { it.changeRequestedAt }
            .flatMapLatest {
                stateFlow.mapLatest { it.hintWords }
                    .mapLatest {
                        // 사용자 단어 현재 learnLevel/isFavorite 반영
                        mapStatus(it)
                    }
            }
            .flowOn(Dispatchers.IO)
            .collectLatest { adapter.submitList(it) }
    }

    private fun mapStatus(list: List<HintWord>): List<HintWord> =
        list.map {
            // Entries with no resolved item get level 0 and are not favorite.
            val learnLevel = it.item
                ?.let { item -> ReviewRepository.UserWordStore.getLevel(item.id) }
                ?: 0
            val favorite = it.item
                ?.let { item -> ReviewRepository.UserWordStore.isFavorite(item.id) }
                ?: false
            it.copy(learnLevel = learnLevel, isFavorite = favorite)
        }
}
