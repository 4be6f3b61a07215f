package lib.wordbit.setting.general

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import lib.page.core.DialogThemeListener
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.user.UserSettings

/**
 * The choice of the colour theme (the twelve themes or a random one); the stored theme is checked.
 * The pick goes to the listener. Opened to reset the theme, it can only be left by a pick.
 */
class DialogTheme : DialogFragment() {
    private var listener: DialogThemeListener? = null
    private var reset = false

    fun setListener(listener: DialogThemeListener, reset: Boolean) {
        this.listener = listener
        this.reset = reset
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = !reset
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle(R.string.setting_theme)
            .setSingleChoiceItems(themes.map { label(context, it) }.toTypedArray(), themes.indexOf(UserSettings.getThemeName())) { _, which ->
                dismiss()
                listener?.action(themes[which])
            }
            .create()
    }

    companion object {
        val themes: List<String> get() = ThemeManager.themeNames.toSortedMap().values + "random"

        fun newInstance() = DialogTheme()

        /** "theme3" shows as "Theme 3". */
        fun label(context: Context, theme: String): String =
            theme.removePrefix("theme").toIntOrNull()?.let { context.getString(R.string.setting_theme_name, it) }
                ?: context.getString(R.string.setting_theme_random)
    }
}
