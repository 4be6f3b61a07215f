package lib.page.core

import lib.wordbit.R
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.databinding.ItemSettingBinding
import lib.wordbit.setting.general.DialogTheme

/** Theme, word order, the study buttons and the text sizes of the cards. */
class GeneralSub(val binding: ActivitySettingBinding) {
    init {
        with(binding) {
            // the settings screen opens the theme dialog from this row
            itemTheme.show(R.string.setting_theme, DialogTheme.label(root.context, UserSettings.getThemeName()))
            itemSortWords.switch(R.string.setting_sort_words, { UserSettings.isAlphabetical }) {
                UserSettings.setText("key_display_order", if (it) "alphabetical" else "planned")
            }
            itemOkButtonNext.flag(R.string.setting_ok_button_next, "key_ok_button_next", true)
            itemButtonSwap.flag(R.string.setting_button_swap, "key_button_swap")
            itemUseMarks.flag(R.string.setting_use_marks, "key_user_marks", true)
            textSize(itemFontVocb, R.string.setting_font_vocb, "TEXT_SIZE_MAIN", 30f)
            textSize(itemFontPhrase, R.string.setting_font_phrase, "TEXT_SIZE_SENTENCE", 22f)
        }
    }

    /** Each tap takes the next size of small, normal and large (normal - 4, normal, normal + 4 sp). */
    private fun textSize(row: ItemSettingBinding, title: Int, key: String, normal: Float) {
        fun size() = Prefs.get().getFloat(key, normal)
        row.action(title, "${size().toInt()}sp") {
            val next = if (size() >= normal + 4) normal - 4 else size() + 4
            Prefs.get().edit().putFloat(key, next).apply()
            row.value.text = "${next.toInt()}sp"
        }
    }
}
