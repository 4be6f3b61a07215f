package lib.wordbit.delivery.matching

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger

class NewSeasonBannerCloseListener(private val activity: MatchingGameActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // 새 시즌 배너 닫기 이벤트로깅
        EventLogger.sendEventLog("time_attack_new_season_banner_close")
        // 새 시즌 배너 보여주기 쿨타임 초기화
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The cooldown reset runs on the IO dispatcher and is not awaited, so the banner hides
            // straight away.
            clearSeasonBannerCoroutine()
        }
        // 새 시즌 배너 보이지 않도록
        activity.binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
    }
}
