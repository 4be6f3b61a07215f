/*
 * Holds one theme's settings as plain values: its name and level, two flags, an optional
 * background image name and many colors kept as strings, any of which may be null. Every
 * constructor parameter has a default, so an instance can be made with no arguments. ThemeList
 * wraps a list of them, empty by default. Two of the values are private and are read only through
 * the two query methods.
 */
package lib.page.core

/** One custom theme of assets/themes.json (read by ThemeManager when custom themes are on). */
class ThemeItem(
    val name: String = "",
    val level: Int = 0,
    private val customIcons: Boolean = false,
    val isActive: Boolean = true,
    val isOptionOn: Boolean = false,
    private val backgroundImage: String? = null,
    val checkboxResName: String? = null,
    val accentColor: String? = null,
    val actionbarColor: String? = null,
    val bgColor: String? = null,
    val detailColor: String? = null,
    val detailTextColor: String? = null,
    val highlightColor: String? = null,
    val infoHeaderColor: String? = null,
    val infoboxBgColor: String? = null,
    val littleButtonColor: String? = null,
    val littleButtonPressedColor: String? = null,
    val mainContentColor: String? = null,
    val mainContentNorColor: String? = null,
    val mainContentPointColor: String? = null,
    val pressedColor: String? = null,
    val primaryColor: String? = null,
    val quizExampleColor: String? = null,
    val seekbarBgColor: String? = null,
    val seekbarProgressColor: String? = null,
    val settingModeColor: String? = null,
    val settingModeSelectedColor: String? = null,
    val settingSummaryColor: String? = null,
    val settingTitleColor: String? = null,
    val statusBarColor: String? = null,
    val textAreaBgColor: String? = null,
    val textSubColor: String? = null,
    val ttsColor: String? = null,
    val ttsSelectedColor: String? = null,
) {
    /**
     * customIcons is private, so this is its only reader.
     */
    fun usesCustomIcons(): Boolean = customIcons

    /**
     * Null and the empty string both count as no background image.
     */
    fun hasBackgroundImage(): Boolean = !backgroundImage.isNullOrEmpty()
}

/** The list held by assets/themes.json. */
class ThemeList(val themes: List<ThemeItem> = emptyList())
