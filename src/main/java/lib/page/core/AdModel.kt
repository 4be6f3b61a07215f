package lib.page.core

/**
 * Gson models of the banner ads named in the per-app remote config.
 */
class AdModel {
    /**
     * The house ad the banner controllers show in the slot before a network banner has loaded:
     * an image with a link, shown for duration ms, when enable.
     */
    data class PreAdModel(
        val enable: Boolean = false,
        val image: String? = null,
        val link: String? = null,
        val duration: Long = 0L,
    )

    /** One banner placement: its network type and that network's keys (e.g. "exelbid_adunit_id"). */
    data class Item(
        val type: String? = null,
        val keySet: Map<String, String> = emptyMap(),
    )
}
