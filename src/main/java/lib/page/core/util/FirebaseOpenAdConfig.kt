package lib.page.core.util

/**
 * Gson model of the "<app>_open_ad" remote config JSON. Every field has a default, so Gson's
 * no-argument construction keeps it when the JSON leaves the field out.
 */
data class FirebaseOpenAdConfig(
    val compatibleAndroidGo: Boolean = false,
    val onlyRectangle: Boolean = false,
    val showWeather: Boolean = false,
    val interstitionNativeAd: InterstitionNativeAd? = null,
    val multiUnit: MultiUnit? = null,
) {
    /** event_list: comma-separated actions that show an ad; keyset: the ad of each action. */
    data class InterstitionNativeAd(
        val event_list: String? = null,
        val keyset: Map<String, KeysetModel>? = null,
    )

    /** One ad placement: network type and its keys (e.g. "ad_unit_id", "mediation_key"). */
    data class KeysetModel(
        val isShow: Boolean = false,
        val type: String? = null,
        val keySet: Map<String, Any> = emptyMap(),
    )

    /** App-open ad units. */
    data class MultiUnit(
        val alwaysOpen: Boolean = false,
        val list: List<KeysetModel>? = null,
    )
}
