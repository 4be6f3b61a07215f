package lib.page.core

/**
 * Settings as app versions before the settings database kept them, in the one Prefs store under
 * their old keys. SettingDatabaseHelper copies them into the database when it is created and
 * hasValues() is true. Each default is the settings database's own default.
 */
object LegacyPreferences {
    private const val PREFIX = "legacy_"

    fun hasValues(): Boolean = Prefs.get().all.keys.any { it.startsWith(PREFIX) }

    private fun string(key: String, def: String) = Prefs.getString(PREFIX + key, def)
    private fun flag(key: String, def: Boolean) = Prefs.getBoolean(PREFIX + key, def)
    private fun ratio(key: String) = Prefs.getInt(PREFIX + key, 100)

    fun getStudyMode() = string("study_mode", "study")
    fun getThemeType() = string("theme_type", if (AppConfig.getSettings().darkThemeDefault) "ntheme_3" else "ntheme_2")
    fun getUserMarks() = flag("user_marks", true)
    fun getDisplayOrder() = string("display_order", "planned")
    fun getOkButtonNext() = flag("ok_button_next", true)
    fun getVoiceType() = string("voice_type", if (AppConfig.getSettings().getVoiceLanguage() == Language.UK) "uk" else "us")
    fun getTts() = string("tts", "setting_default_web_tts")
    fun getAutoTts() = flag("auto_tts", false)
    fun getStressMark() = string("stress_mark", "only_press")
    fun getOffApp() = string("off_app", "0")
    fun getOffForAlarm() = flag("off_for_alarm", false)
    fun getOffForAlarmTimeInterval(def: String) = string("off_for_alarm_time_interval", def)
    fun getUsePin() = flag("use_pin", false)
    fun getPincode() = string("pincode", "")
    fun getWordShowRatio() = ratio("vocb_word")
    fun getPronunceShowRatio() = ratio("vocb_pronunce")
    fun getDefineShowRatio() = ratio("vocb_define")
    fun getExampleShowRatio() = ratio("vocb_example")
    fun getSentenceShowRatio() = ratio("phrase_sentence")
    fun getMeanShowRatio() = ratio("phrase_mean")
    fun getDetailShowRatio() = ratio("phrase_detail")
}
