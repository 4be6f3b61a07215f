/*
 * Turns a URI list into a flow of the URI to show. An empty list emits one null and a single URI
 * is emitted once. A longer list cycles every 25 seconds while the scope is active, saving the
 * next index so rotation resumes from there.
 */
package lib.wordbit.games

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import lib.page.core.Prefs

/**
 * 배경 이미지 URI 목록을 일정 간격으로 순환하며 방출하는 Flow 입니다.
 * @param backgroundUris 순환할 URI 목록
 * @param coroutineScope 활성 여부를 확인할 스코프
 * @return 현재 표시할 URI (빈 목록이거나 저장된 인덱스가 범위를 벗어나면 null)
 */
internal fun backgroundImageRotator(
    backgroundUris: List<String>,
    coroutineScope: CoroutineScope
): Flow<String?> = flow {
    if (backgroundUris.isEmpty()) {
        emit(null)
        return@flow
    }
    if (backgroundUris.size == 1) {
        emit(backgroundUris[0])
        return@flow
    }

    val prefs = Prefs.getPreferences()
    var currentIndex = prefs.getInt("backgroundImageIndex", -1)
        .takeIf { it != -1 } ?: 0

    while (coroutineScope.isActive) {
        // A saved index outside the list, say 5 for three URIs, emits null once, then 6 % 3 wraps
        // it back to 0.
        emit(backgroundUris.getOrNull(currentIndex))
        currentIndex = (currentIndex + 1) % backgroundUris.size
        // commit = true writes the index synchronously before the delay starts.
        prefs.edit(commit = true) {
            putInt("backgroundImageIndex", currentIndex)
        }
        delay(25000L)
    }
}
