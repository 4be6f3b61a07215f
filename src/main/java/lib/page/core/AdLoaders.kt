package lib.page.core

import lib.page.core.util.CLog

/**
 * The app's own (CMS) ads for one slot, loaded by the app-ad key (Prefs "KEY_APP_AD") and kept
 * until clear(). No CMS server is reachable from this build, so a load keeps the key and finds
 * no ads.
 */
open class CmsAdLoader(private val slot: String) {
    var key: String? = null
        private set
    var ads: List<AdModel.Item> = emptyList()
        private set

    fun load(key: String) {
        this.key = key
        CLog.d("CmsAdLoader", "$slot ads for $key: no CMS server here")
    }

    fun clear() {
        key = null
        ads = emptyList()
    }
}

/** CMS banner ads (term: Prefs "cms_update_term"). */
class BannerAdLoader private constructor() : CmsAdLoader("banner") {
    companion object {
        private val instance = BannerAdLoader()

        @JvmStatic
        fun getInstance(): BannerAdLoader = instance
    }
}

/** CMS rectangle ads (term: Prefs "cms_rect_update_term"). */
class RectAdLoader private constructor() : CmsAdLoader("rect") {
    companion object {
        private val instance = RectAdLoader()

        @JvmStatic
        fun getInstance(): RectAdLoader = instance
    }
}
