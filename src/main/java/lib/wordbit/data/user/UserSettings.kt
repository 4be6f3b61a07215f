package lib.wordbit.data.user

import lib.page.core.Prefs

/**
 * The user's study settings. Those the settings screen edits live in the settings table
 * (SettingDao, one key each); the rest (text sizes, lock-screen steps, the TTS help switch) in
 * Prefs. Settings read under several names read one key: auto speech is key_auto_tts, the voice
 * is key_voice_type, the theme key_theme_type.
 */
object UserSettings {
    /** The object itself, for Java callers (UserSettings.instance.getThemeName()). */
    @JvmField
    val instance: UserSettings = this

    private val dao get() = SettingDatabaseHelper.get().dao

    /** A study mode set for the moment only (setStudyMode(mode, false)); refresh() drops it. */
    private var studyModeOverride: String? = null

    fun flag(key: String, def: Boolean): Boolean =
        dao.queryBooleanSetting(key).use { if (it.moveToFirst()) it.getInt(1) != 0 else def }

    fun text(key: String, def: String): String =
        dao.queryStringSetting(key).use { if (it.moveToFirst()) it.getString(1) ?: def else def }

    /** Writes a setting of the table (the settings screen's rows); keys without a row are not added. */
    fun setFlag(key: String, value: Boolean) = dao.updateBooleanSetting(key, value)
    fun setText(key: String, value: String) = dao.updateStringSetting(key, value)

    fun refresh() {
        studyModeOverride = null
    }

    // theme: "theme1".."theme12" or "random"
    fun getThemeName(): String = text("key_theme_type", "theme2")

    /** 0-based index of the theme, -1 for "random". */
    fun getThemeIndex(): Int = getThemeName().removePrefix("theme").toIntOrNull()?.minus(1) ?: -1

    fun setTheme(name: String) = dao.updateStringSetting("key_theme_type", name)

    // study mode: "study", "quiz", "cover"
    fun getStudyMode(): String = studyModeOverride ?: text("key_study_mode", "study")

    /** With save false the mode holds until the next setStudyMode or refresh(), and is not stored. */
    fun setStudyMode(mode: String, save: Boolean = true) {
        if (save) {
            studyModeOverride = null
            dao.updateStringSetting("key_study_mode", mode)
        } else {
            studyModeOverride = mode
        }
    }

    /** Items are ordered alphabetically (key_display_order "alphabetical") instead of as planned. */
    val isAlphabetical: Boolean get() = text("key_display_order", "planned") == "alphabetical"

    // voice accent of English speech: "us" or "uk"
    fun getEnglishAccent(): String = text("key_voice_type", "us")
    fun getVoiceAccent(): String = getEnglishAccent()
    val ttsLanguage: String get() = getEnglishAccent()

    /** Stress and syllables (a word card's voice2 row) shown always ("always"), else once the word is pressed. */
    fun isStressAlwaysShown(): Boolean = text("key_stress_mark_n_syllabale", "only_press") == "always"

    // speaking each new card aloud
    fun isAutoSpeak(): Boolean = flag("key_auto_tts", false)
    fun isAutoPlay(): Boolean = isAutoSpeak()

    @get:JvmName("isAutoSpeakSetting")
    val isAutoSpeak: Boolean get() = isAutoSpeak()
    val isAutoTtsEnabled: Boolean get() = isAutoSpeak()

    // the TTS help popup may be offered
    fun isTtsHelpEnabled(): Boolean = Prefs.getBoolean("TTS_HELP_ENABLED", true)
    fun isTtsSettingOn(): Boolean = isTtsHelpEnabled()
    val isTtsEnabled: Boolean get() = isTtsHelpEnabled()
    val isTtsDialogEnabled: Boolean get() = isTtsHelpEnabled()

    // text sizes of the cards (sp); each card reads them under its own names
    private fun size(key: String, def: Float) = Prefs.get().getFloat(key, def)
    fun getMainTextSize(): Float = size("TEXT_SIZE_MAIN", 30f)
    fun getMeanTextSize(): Float = size("TEXT_SIZE_MEAN", 18f)
    fun getPronunciationTextSize(): Float = size("TEXT_SIZE_PRONUNCIATION", 16f)
    fun getExplanationTextSize(): Float = size("TEXT_SIZE_EXPLANATION", 15f)
    val sentenceTextSize: Float get() = size("TEXT_SIZE_SENTENCE", 22f)
    fun getMainWordTextSize(): Float = getMainTextSize()
    fun mainWordTextSize(): Float = getMainTextSize()
    fun ttsWordTextSize(): Float = getPronunciationTextSize()
    fun summaryTextSize(): Float = getExplanationTextSize()

    @get:JvmName("mainTextSizeValue")
    val mainTextSize: Float get() = getMainTextSize()

    @get:JvmName("meanTextSizeValue")
    val meanTextSize: Float get() = getMeanTextSize()
    val ttsTextSize: Float get() = getPronunciationTextSize()
    val explainTextSize: Float get() = getExplanationTextSize()

    // lock screen: sleep time and PIN
    fun isAlarmEnabled(): Boolean = flag("key_off_for_alarm", false)

    /** "HH:mm~HH:mm". */
    fun alarmTimeRange(): String = text("key_off_for_alarm_time_interval", "07:00~08:00")
    fun isPinEnabled(): Boolean = flag("key_use_pin", false)
    fun pinCode(): String = text("Key_pincode", "")

    /** The lock screen stays off until this time (epoch ms); 0 when it is on. */
    fun turnOffTime(): Long = text("key_off_app", "0").toLongOrNull() ?: 0L
    fun setTurnOffTime(time: Long) = dao.updateStringSetting("key_off_app", time.toString())

    // lock-screen delivery: preset and steps (counts of cards per step)
    fun presetValue(): Int = Prefs.getInt("PRESET_VALUE", 17)
    fun setPresetValue(value: Int) = Prefs.putInt("PRESET_VALUE", value)
    fun stepOne(): Int = Prefs.getInt("STEP_ONE", 20)
    fun setStepOne(value: Int) = Prefs.putInt("STEP_ONE", value)
    fun stepTwo(): Int = Prefs.getInt("STEP_TWO", 29)
    fun setStepTwo(value: Int) = Prefs.putInt("STEP_TWO", value)
    fun todayTalk(): Int = Prefs.getInt("TODAY_TALK", 15)
    fun setTodayTalk(value: Int) = Prefs.putInt("TODAY_TALK", value)

    object WordList {
        /** The learn level the word list opens at for editing (0: all). */
        fun editLevel(): Int = Prefs.getInt("WORD_LIST_EDIT_LEVEL", 0)
    }
}
