package lib.wordbit.delivery.matching

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.wordbit.games.AlphaCrossActivity

class NewSeasonBannerClickListener(private val activity: MatchingGameActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // 새 시즌 배너 클릭 이벤트로깅
        EventLogger.sendEventLog("time_attack_new_season_banner_click")
        // 새 시즌 배너 보여주기 쿨타임 초기화
        activity.lifecycleScope.launch(Dispatchers.IO) {
            clearSeasonBannerCoroutine()
        }
        // 새 시즌 배너 보이지 않도록
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
        // AlphaCross 게임 화면으로 이동
        val intent = Intent(activity, AlphaCrossActivity::class.java)
        // The cooldown reset on IO is not awaited, so AlphaCrossActivity may start before the
        // preference write finishes.
        activity.startActivity(intent)
    }
}
