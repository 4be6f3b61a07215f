/*
 * Forwards the share action broadcast as true into the producer scope of the activity's
 * callbackFlow and ignores other actions.
 */
package lib.wordbit.games

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.channels.ProducerScope

internal class ShareActionReceiver(
    private val activity: LeaderBoardActivity, private val channel: ProducerScope<Boolean>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == activity.shareToFriendAction) {
            // trySend does not suspend on the main thread, and its result is dropped if the
            // channel is already closed.
            channel.trySend(true)
        }
    }
}
