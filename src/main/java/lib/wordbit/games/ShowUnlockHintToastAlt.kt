/*
 * Stateless singleton callback that behaves the same as ShowUnlockHintToast, passing the same
 * string resource to ToastUtil2 on every call.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

/** Shows the time attack "unlock screen for hint" message. **/
object ShowUnlockHintToastAlt : () -> Unit {
    override fun invoke() {
        ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, Toast.LENGTH_SHORT)
    }
}
