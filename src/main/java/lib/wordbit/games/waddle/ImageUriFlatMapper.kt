/*
 * Emits background image URIs to the collector: an empty list gives one null, a single URI is
 * emitted once, and two or more are cycled every 25 seconds, starting from the index saved in
 * Prefs.
 */
package lib.wordbit.games.waddle

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import lib.page.core.Prefs

/**
 * 複数の画像URIがある場合、一定時間ごとに画像を切り替える
 */
private suspend fun FlowCollector<String?>.imageUriFlatMapper(
    uriList: ArrayList<String>,
    scope: CoroutineScope
) =
    emitAll(flow {
        if (uriList.isEmpty()) {
            emit(null)
        } else if (uriList.size == 1) {
            emit(uriList[0])
        } else {
            // 画像が2つ以上ある場合は、前回表示した画像の次から表示する
            val prefs = Prefs.get()
            var uriIndex = prefs.getInt("WADDLE_BACKGROUND_IMAGE_INDEX", -1)
            if (uriIndex == -1) {
                uriIndex = 0
            }

            // 初回の画像を読み込む
            if (!scope.isActive) {
                return@flow
            }
            // getOrNull covers a saved index left from a longer list; in that case null is emitted
            // first.
            emit(uriList.getOrNull(uriIndex))

            while (true) {
                // With 3 URIs and saved index 2: emits item 2, saves 0, waits, emits item 0, saves
                // 1, and so on.
                uriIndex = (uriIndex + 1) % uriList.size

                // The next index is saved before the wait, so a restart during the 25 seconds
                // resumes with the image that was due next.
                prefs.edit(commit = true) {
                    putInt("WADDLE_BACKGROUND_IMAGE_INDEX", uriIndex)
                }

                delay(25000L)

                if (!scope.isActive) {
                    return@flow
                }
                emit(uriList[uriIndex])
            }
        }
    })
