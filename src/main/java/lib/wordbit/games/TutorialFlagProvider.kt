/*
 * Returns true once the review-stage tutorial preference is false; when the preference is unset,
 * it returns false.
 */
package lib.wordbit.games

import kotlinx.coroutines.CoroutineScope
import lib.page.core.Prefs

class TutorialFlagProvider {
    suspend operator fun invoke(scope: CoroutineScope): Boolean =
        !Prefs.getBoolean("SHOW_REVIEW_STAGE_TUTORIAL", true)
}
