package lib.wordbit.data.user

import lib.page.core.DeliveryDatabase
import lib.page.core.Prefs

/** When each delivery category is delivered ("HH:mm"): the user's setting, else the category's default. */
class DeliveryTimeSettings private constructor() {
    /** The category's settings; "default_time" is its delivery time. */
    fun getSetting(categoryCode: String): Map<String, String> {
        val default = categoryCode.toIntOrNull()?.let { DeliveryDatabase.getCategory(it)?.get("default_time") } ?: ""
        return mapOf("default_time" to Prefs.getString(KEY_PREFIX + categoryCode, default))
    }

    fun setTime(categoryCode: String, time: String) = Prefs.putString(KEY_PREFIX + categoryCode, time)

    companion object {
        private const val KEY_PREFIX = "DELIVERY_TIME_"
        private val instance = DeliveryTimeSettings()

        @JvmStatic
        fun getInstance(): DeliveryTimeSettings = instance
    }
}
