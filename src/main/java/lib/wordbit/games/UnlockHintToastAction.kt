/*
 * Shows the time-attack unlock-screen-for-hint string as a short toast; the object holds no state,
 * so one instance serves every caller.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

internal object UnlockHintToastAction: () -> Unit {
    override fun invoke() {
        ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, Toast.LENGTH_SHORT)
    }
}
