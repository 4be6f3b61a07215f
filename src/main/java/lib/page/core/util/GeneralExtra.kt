/*
 * A data class that holds a map from string keys to string values, empty by default.
 */
package lib.page.core.util

data class GeneralExtra(
    val map: Map<String, String> = emptyMap(),
)
