package lib.wordbit.delivery.matching

import lib.page.core.Prefs

/**
 * clearSeasonBannerCoroutine
 * 새 시즌 배너 보여주기까지 쿨타임 초기화하는 함수
 */
suspend fun clearSeasonBannerCoroutine(){
    val prefs = Prefs.get()
    with(prefs.edit()){
        putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0)
        // commit writes synchronously; the shown callers run this on Dispatchers.IO.
        commit()
    }
}
