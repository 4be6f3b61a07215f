/*
 * Shows the share success dialog for each queued value, but skips it when a fragment with the
 * dialog's tag already exists, so repeated values never stack dialogs.
 */
package lib.wordbit.games

import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.flow.FlowCollector

internal class ShareDialogCollector(
    private val fragmentManager: FragmentManager,
    private val activity: LeaderBoardActivity
) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (fragmentManager.findFragmentByTag(activity.shareGameSuccessDialogFragmentTag) == null) {
            ShareGameSuccessDialogFragment()
                .show(activity.supportFragmentManager, activity.shareGameSuccessDialogFragmentTag)
        }
    }
}
