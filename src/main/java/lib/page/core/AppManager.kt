package lib.page.core

import java.util.Locale

/**
 * Constants of this app variant. packageString names the variant as <study language><user
 * language> ("enen": English words explained in English); its characters 2..3 are read as the
 * user's language.
 */
object AppManager {
    class Constants(
        val packageString: String,
        /** Category ids the games leave out in the "entr" variants. */
        val excludedIds: Set<Int>,
        /** The word-search level a new player starts at (a word category id). */
        val defaultLevel: Int,
        /** Levels (category ids) the "entr" variants do not offer. */
        val levelList: Set<Int>,
        /** English apps let the user pick a US or UK voice (UserSettings.getEnglishAccent). */
        val isEnglishAccentEnabled: Boolean,
        val ttsLanguage: Language,
        val appName: String = "wordbit",
        /** Matching games show the meaning first and the word second. */
        val reverseMode: Boolean = false,
        /** The "uncertain" learn level is hidden (two levels only). */
        val hideUncertain: Boolean = false,
        /** The beginners' app (its own 9-page tutorial). */
        val isBeginner: Boolean = false,
        val tutorialPageCount: Int = 8,
        /** Separator of the parts of a sentence's note. */
        val SENTENCE_UI_SPLIT_BASIS: String = "\n",
    ) {
        // the same values under the names the games use
        val appCode get() = packageString
        val levels get() = levelList
        val restrictedLevels get() = levelList
        val restrictedInfinityLevels get() = levelList
        val blockedInfinityLevels get() = levelList
        val defaultInfinityLevel get() = defaultLevel
    }

    @get:JvmName("constants")
    val constants = Constants(
        packageString = "enen",
        excludedIds = emptySet(),
        defaultLevel = 100,
        levelList = emptySet(),
        isEnglishAccentEnabled = true,
        ttsLanguage = Language.US,
    )

    @JvmStatic
    fun getConstants(): Constants = constants
}

/** The voice languages of the app's speech. */
enum class Language(val tag: String) {
    US("en-US"), UK("en-GB");

    fun toLocale(): Locale = Locale.forLanguageTag(tag)

    fun localeCode(): String = tag
}

/** Writing-system traits of the study language (English has none of them). */
object LanguageFlavor {
    /** Languages that mark words with signs (e.g. tones) show them by default. */
    @JvmStatic
    fun isWordSignLanguage() = false

    /** Languages with a reading aid over the text (e.g. pinyin). */
    @JvmStatic
    fun isReadingSignLanguage() = false

    /** Japanese readings over kanji. */
    @JvmStatic
    fun hasFurigana() = false
}
