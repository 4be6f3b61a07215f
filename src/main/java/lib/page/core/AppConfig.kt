package lib.page.core

/**
 * Study defaults of this app: how much of each card part is shown at first (percent), the dark
 * theme default and the default voice. SettingDao seeds the settings table from them.
 * getInstance()/getConfig() hold the layout switches (custom themes, simple mode).
 */
class AppConfig private constructor() {
    /** Themes come from the built-in resources, not from assets/themes.json. */
    @JvmField
    val customThemeEnabled = false

    /** The full card layout (no simple mode). */
    val isSimpleMode = false

    /** Switches of the study cards (read there under the names in CardSwitches.kt). */
    val learnLevelButtonsEnabled = true
    val emojiGuideEnabled = true
    val contentEnabled = true
    val beginnerGuideEnabled = true
    val skipTtsHelpDialog = false
    val skipTtsHelp get() = skipTtsHelpDialog
    val pronunciationTextSize = 16f

    /** Linked-word rows: only the main pronunciation, meanings on one line, numbered. */
    val mainPronunciationOnly = false
    val numbering = false
    fun isOneLine() = false

    /** The games' content database is plain SQLite here (the stand-in SQLCipher ignores it). */
    val dbPassword = ""

    /** The device's country (the quiz page's ad icon is configured per country). */
    val countryCode: String get() = java.util.Locale.getDefault().country

    class Settings {
        val darkThemeDefault = false
        val useReview = true
        val useMatchingGame = true

        /** The user's language: characters 2..3 of AppManager's packageString ("en"). */
        fun getLanguage(): String = AppManager.getConstants().packageString.substring(2, 4)

        fun getWordShowRatio() = 100
        fun getPronunceShowRatio() = 100
        fun getDefineShowRatio() = 100
        fun getExampleShowRatio() = 100
        fun getSentenceShowRatio() = 100
        fun getMeanShowRatio() = 100
        fun getDetailShowRatio() = 100
        fun getVoiceLanguage(): Language = AppManager.getConstants().ttsLanguage

        /** The window theme of the game popups; 0 keeps each activity's own manifest theme. */
        fun getStyle(): Int = 0
    }

    companion object {
        private val settings = Settings()
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance

        @JvmStatic
        fun getConfig(): AppConfig = instance

        @JvmStatic
        fun getSettings(): Settings = settings
    }
}
