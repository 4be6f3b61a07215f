/*
 * Turns each leaderboard view model event into an action on the activity it was given: closing the
 * screen, opening game settings, starting a game or opening a share chooser. For sharing, it
 * builds a broadcast PendingIntent on the activity's share action. The chooser can then report a
 * picked target back to the receiver that the activity registered.
 */
package lib.wordbit.games

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.PlayGameEvent
import lib.page.core.SpellBoxHelper
import org.greenrobot.eventbus.EventBus
import lib.wordbit.R
import lib.wordbit.games.LeaderBoardViewModel.Event

internal class LeaderBoardEventCollector(private val activity: LeaderBoardActivity) :
    FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        when (value) {
            Event.Back -> {
                activity.finish()
            }
            Event.Settings -> {
                val intent = Intent(activity, GameSettingsActivity::class.java)
                activity.startActivity(intent)
            }
            Event.PlayGame -> {
                // When SpellBoxHelper.check() is false, the leaderboard closes and a new
                // PlayGameEvent is handed to EventBus instead of opening AlphaCrossActivity.
                if (SpellBoxHelper.check()) {
                    val intent = Intent(activity, AlphaCrossActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                    EventBus.getDefault().post(
                        PlayGameEvent()
                    )
                }
            }
            Event.ShareToFriends -> {
                // From Android S on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE
                // is added there.
                val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val shareIntent = Intent()
                with(shareIntent)
                {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.game_share_app))
                    type = "text/plain"
                }
                // The chooser fires this broadcast once the user picks a share target
                val changerIntent = Intent(activity.shareToFriendAction).setPackage(activity.packageName)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares
                // and refreshes its extras rather than creating a new one each time.
                val pendingChangerIntent =
                    PendingIntent.getBroadcast(activity, 0, changerIntent, pendingIntentFlag)
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share with",
                        pendingChangerIntent.intentSender
                    )
                )
            }
        }
    }
}
