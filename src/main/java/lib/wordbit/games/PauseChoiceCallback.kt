/*
 * Adapts the string callback that showNativeAd takes into the restart path. It ignores the string
 * and forwards the stored event, activity, manager, cleanup and fragment.
 */
package lib.wordbit.games

import androidx.fragment.app.FragmentManager

internal class PauseChoiceCallback(
    private val event: CrosswordGamePauseViewModel.Event,
    private val activity: AlphaCrossActivity,
    private val manager: FragmentManager,
    private val adCleanup: () -> Unit,
    private val fragment: CrosswordGamePauseDialogFragment,
) : (String) -> Unit {

    override fun invoke(value: String) {
        PauseChoiceHandler.applyPauseChoice(event, activity, manager, adCleanup, fragment)
    }
}
