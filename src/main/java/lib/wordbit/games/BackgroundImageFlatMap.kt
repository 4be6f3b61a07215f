/*
 * Emits background image URIs into the collector. An empty list emits one null and a single URI is
 * emitted once, while longer lists cycle every 25 seconds. Each run starts from the index saved in
 * shared preferences, and the next index is saved before each wait, so a new run resumes from the
 * image that was due next.
 */
package lib.wordbit.games

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import lib.page.core.Prefs

// 画像切り替えのタイミング
private suspend fun FlowCollector<String?>.BackgroundImageFlatMap(
    uris: ArrayList<String>,
    scope: CoroutineScope
) {
    emitAll(
        flow {
            if (uris.isEmpty()) {
                emit(null)
                return@flow
            } else if (uris.size == 1) {
                emit(uris.getOrNull(0))
                return@flow
            }

            val sharedPreferences = Prefs.getPreferences()
            // A missing key starts at 0; a stored index past the end of a shorter list makes
            // getOrNull emit null once before the modulo wraps it.
            var index = with(sharedPreferences) {
                getInt("backgroundImageIndex", -1).takeIf {
                    it != -1
                }
            } ?: 0

            if (!scope.isActive) {
                return@flow
            }
            // Emit an initial image
            emit(uris.getOrNull(index))

            while (true) {
                // With three URIs, index 2 wraps to 0.
                index = (index + 1) % uris.size

                sharedPreferences.edit(commit = true) {
                    putInt("backgroundImageIndex", index)
                }

                delay(25_000)

                if (!scope.isActive) {
                    break
                }

                emit(uris.getOrNull(index))
            }
        }
    )
}
