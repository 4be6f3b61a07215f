package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope

// スコア順に並び替え無し
private suspend fun CoroutineScope.NoOpScoreSortStep() {
}
