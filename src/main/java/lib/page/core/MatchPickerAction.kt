/*
 * Handles the option picked in the match picker dialog. The review option either shows an
 * empty-history toast or opens the matching game activity marked as launched from the icon. The
 * previous-match option posts an event on the default EventBus. Each branch that acts logs an
 * analytics event first; other options do nothing.
 */
package lib.page.core

import android.content.Intent
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.delivery.matching.DialogMatchPicker
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.data.user.UserPrefs
import org.greenrobot.eventbus.EventBus

internal class MatchPickerAction(
    private val picker: DialogMatchPicker,
) : Function1<DialogMatchPicker.MatchType, Unit> {
    override fun invoke(option: DialogMatchPicker.MatchType) {
        when (option) {
            DialogMatchPicker.MatchType.TYPE_REVIEW_MATCH -> {
                // The counter is set to 15 before the history check, so it changes even when the
                // game does not open.
                Prefs.putInt("SHOW_GAME_DIALOG_POPUP_COUNT", 15)
                if (UserPrefs.matchHistory().isNullOrEmpty()) {
                    EventLogger.sendEventLog("match_empty_msg_from_main")
                    ToastUtil2.message(lib.wordbit.R.string.matching_game_history_empty_msg, Toast.LENGTH_LONG)
                } else {
                    // Launch failures are printed and reported to Crashlytics rather than
                    // propagated.
                    try {
                        EventLogger.sendEventLog("match_from_user")
                        picker.startActivity(
                            Intent(picker.activity, MatchingGameActivity::class.java)
                                .putExtra("from_icon", true),
                        )
                    } catch (tr: Exception) {
                        tr.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(tr)
                    }
                }
            }
            DialogMatchPicker.MatchType.TYPE_PREV_MATCH -> {
                EventLogger.sendEventLog("prev_match_from_user")
                EventBus.getDefault().post(PrevMatchEvent(true))
            }
            else -> {}
        }
    }
}
