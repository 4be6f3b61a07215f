package lib.page.core

import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Gson models of the remote config values BaseActivity2 reads. Every field has a default, so a
 * value that leaves a field out keeps it.
 */

/** "<package with . as _>": the app's ad refresh time, version notices and banner pre-ad. */
data class AppAdConfig(
    val adTime: Long = 20000L,
    val crrAppVersion: String? = null,
    val emergencyAppVersion: String? = null,
    val preAdModel: AdModel.PreAdModel? = null,
    val writeHistory: Boolean = false,
)

/** "default_ad_setting": banner placements the controllers fall back on, when enable. */
data class DefaultAdSetting(
    val enable: Boolean = false,
    val keysets: List<FirebaseOpenAdConfig.KeysetModel>? = null,
)

/** "box_configure": stored under KEY_ENABLE / KEY_VALUE. */
data class BoxConfigure(
    val enable: Boolean = false,
    val value: String = "",
) {
    companion object {
        const val KEY_ENABLE = "BOX_CONFIGURE_ENABLE"
        const val KEY_VALUE = "BOX_CONFIGURE_VALUE"
    }
}

/** "delivery_configure": delivery queue settings. */
data class DeliveryConfigure(
    val queue: String = "",
    val enable: Boolean = false,
    val newConfigure: String = "",
)

/** "overlay_configure": whether Android Go devices skip full-screen ads, and the overlay popup repeat. */
data class OverlayConfigure(
    val specificOsNotShowAd: Boolean = true,
    val popupRepeat: Int = 0,
)

/** "(faith_)weather_bg_resource": weather condition to background resource. */
class WeatherBgResource : HashMap<String, String>()

/** "<app>_extra_open_ad" / "<app>_extra2_open_ad": further full-screen ad placements, when enable. */
data class ExtraOpenAdConfig(
    val enable: Boolean = false,
    val keysets: List<FirebaseOpenAdConfig.KeysetModel>? = null,
)

/** "<app>" + NativeAdManager.getConfigSuffix(): full-screen native ads through NativeAdManager. */
data class NativeFullAdConfig(
    val enable: Boolean = false,
    val enableMultipleAppAd: Boolean = false,
    val adCount: Int? = null,
)
