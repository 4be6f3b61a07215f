package lib.wordbit.setting

import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding

/** The study mode of the lock screen: study cards, quiz or cover. */
class SelectModeSub(val binding: ActivitySettingBinding) {
    init {
        val modes = binding.itemSelectMode
        val buttons = mapOf("study" to modes.modeStudy, "quiz" to modes.modeQuiz, "cover" to modes.modeCover)
        buttons[UserSettings.getStudyMode()]?.isChecked = true
        buttons.forEach { (mode, button) -> button.setOnClickListener { UserSettings.setStudyMode(mode) } }
    }
}
