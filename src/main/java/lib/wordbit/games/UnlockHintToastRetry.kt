/*
 * Shows the same unlock-screen-for-hint toast as UnlockHintToast, but through a separate singleton
 * callback.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

internal object UnlockHintToastRetry : () -> Unit {
    override fun invoke() {
        ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, Toast.LENGTH_SHORT)
    }

}
