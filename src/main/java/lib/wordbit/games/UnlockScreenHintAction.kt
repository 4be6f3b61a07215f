/*
 * A callable action that shows a toast saying hints are unavailable until the screen is unlocked.
 */
package lib.wordbit.games

import android.widget.Toast
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

object UnlockScreenHintAction : () -> Unit {
    override fun invoke() {
        // 화면 잠금을 해제하기 전에는 힌트를 사용할 수 없음을 알림
        showUnlockToast()
    }


    private fun showUnlockToast() {
        ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, Toast.LENGTH_SHORT)
    }
}
