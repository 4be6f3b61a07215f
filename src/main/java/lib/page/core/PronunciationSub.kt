/*
 * Binds the speech rows of the settings screen once, when constructed. Flags and switches store
 * text values in UserSettings, the engine choice is a radio pair kept under one key, and two
 * actions open the TTS settings screen and the system's voice-data installer.
 */
package lib.page.core

import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.core.view.isVisible
import lib.wordbit.R
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.setting.tts.TtsSettingActivity

/** Speech: auto speaking, the voice's rate and pitch, accent, stress marks and the engine. */
class PronunciationSub(val binding: ActivitySettingBinding) {
    init {
        with(binding) {
            val context = root.context
            itemAutoTts.flag(R.string.setting_auto_tts, "key_auto_tts")
            itemTtsSetting.action(R.string.setting_tts_setting) {
                context.startActivity(Intent(context, TtsSettingActivity::class.java))
            }
            // The accent row only shows when the app's constants enable English accents, but its
            // switch is bound either way.
            itemChoiceVoice.root.isVisible = AppManager.getConstants().isEnglishAccentEnabled
            itemChoiceVoice.switch(R.string.setting_voice_uk, { UserSettings.getEnglishAccent() == "uk" }) {
                UserSettings.setText("key_voice_type", if (it) "uk" else "us")
            }
            // Switching on stores "always" and switching off stores "only_press". An unset value
            // reads as "only_press", so the switch starts off.
            itemStressMarkNSyllable.switch(R.string.setting_stress_mark, { UserSettings.text(STRESS, "only_press") == "always" }) {
                UserSettings.setText(STRESS, if (it) "always" else "only_press")
            }
            radios("key_choice_tts", "web",
                Triple(itemTtsSystem, R.string.setting_tts_system, "sys"),
                Triple(itemTtsWeb, R.string.setting_tts_web, "web"))
            itemInstallTts.action(R.string.setting_install_tts) {
                context.startOutside(Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA))
            }
        }
    }

    private companion object {
        const val STRESS = "key_stress_mark_n_syllabale"
    }
}
