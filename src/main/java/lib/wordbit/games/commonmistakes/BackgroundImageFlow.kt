/*
 * Emits background image URIs. It emits null for an empty list and the lone URI for one. For
 * longer lists it cycles every 25 seconds, starting from the index saved in preferences. It
 * commits the next index before each wait, so a new flow resumes the rotation.
 */
package lib.wordbit.games.commonmistakes

import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import lib.page.core.Prefs

class BackgroundImageFlow(
    private val uris: ArrayList<String>,
    private val scope: CoroutineScope
) {
    fun asFlow(): Flow<String?> = flow {
        when {
            uris.isEmpty() -> emit(null)
            uris.size == 1 -> emit(uris[0])
            else -> {
                val prefs = Prefs.preferences()
                var index = prefs.getInt("COMMON_MISTAKE_BACKGROUND_IMAGE_INDEX", -1).takeIf { it != -1 } ?: 0
                // Cycle through the images, saving the next index before each wait
                while (true) {
                    if (!scope.isActive) {
                        break
                    }
                    // getOrNull emits null when a saved index exceeds a shorter list. For example,
                    // index 5 with 3 URIs emits null, then wraps to (5+1)%3 = 0.
                    emit(uris.getOrNull(index))
                    index = (index + 1) % uris.size
                    prefs.edit(commit = true) { putInt("COMMON_MISTAKE_BACKGROUND_IMAGE_INDEX", index) }
                    delay(25000L)
                }
            }
        }
    }
}
