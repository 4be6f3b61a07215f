/*
 * Stateless singleton callback; each invocation posts the message again through ToastUtil2, with
 * no check for a toast already showing.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

/** Shows the time attack "unlock screen for hint" message. **/
object ShowUnlockHintToast : () -> Unit {
    override fun invoke() {
        ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, Toast.LENGTH_SHORT)
    }
}
