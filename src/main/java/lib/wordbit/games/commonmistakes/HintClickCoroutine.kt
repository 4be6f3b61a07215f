/*
 * Handles a hint tap by reading the stored count on the IO dispatcher and branching on it. A count
 * of zero or less opens CommonMistakesGetHintActivity, and a toast comes first when the lock
 * screen is active.
 */
package lib.wordbit.games.commonmistakes

import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.withContext
import lib.page.core.SpellBoxHelper
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.games.popup.CommonMistakesGetHintActivity

/**
 * 힌트 버튼 클릭 처리
 */
class HintClickCoroutine(
    private val activity: CommonMistakesActivity
) {
    suspend fun execute() {
        // SharedPreferences로 부터 힌트 카운트 불러오기
        val hintCount = withContext(Dispatchers.IO) {
            LoadHintCountCoroutine().execute()
        }

        if (hintCount > 0) {
            val buttons = arrayOf(
                activity.binding.option1,
                activity.binding.option2
            )
            // A hint counts as used when either option already has showType set, so a second tap
            // shows a toast instead of spending another hint.
            if (buttons.none { it.showType }) {
                buttons.firstOrNull { it.borderType == EmbossButtonTextView.BorderType.Answer }
                    .apply { this?.showType = true }
                // Stores hintCount - 1, so 3 becomes 2, and the preference listener in
                // HintCountFlowCollector then reports the change.
                withContext(Dispatchers.IO) {
                    SaveHintCountCoroutine(hintCount).execute()
                }
            } else {
                ToastUtil2.message(activity.getString(R.string.game_common_mistakes_hint_already_used), Toast.LENGTH_SHORT)
            }
        } else {
            if (SpellBoxHelper.isLockScreen(activity)) {
                ToastUtil2.message(R.string.game_time_attack_unlock_screen_for_hint, Toast.LENGTH_SHORT)
            }

            val intent = Intent(activity, CommonMistakesGetHintActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
