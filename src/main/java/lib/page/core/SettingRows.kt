package lib.page.core

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.ThemeManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ItemSettingBinding
import lib.wordbit.databinding.ItemSettingRadioBinding

/** Shows a settings row with its title and, when given, its value, in the theme's colours. */
fun ItemSettingBinding.show(title: Int, value: CharSequence? = null) {
    this.title.setText(title)
    this.value.text = value
    this.value.isVisible = value != null
    ThemeManager.applySettingItemStyle(root, this.title)
    this.value.setTextColor(ThemeManager.getSettingItemSummaryColor())
}

/** A row that opens something when tapped. */
fun ItemSettingBinding.action(title: Int, value: CharSequence? = null, onClick: (View) -> Unit) {
    show(title, value)
    root.onThrottleClick(onClick)
}

/** An on/off row: the switch shows isOn() and each change goes to set. */
fun ItemSettingBinding.switch(title: Int, isOn: () -> Boolean, value: CharSequence? = null, set: (Boolean) -> Unit) {
    show(title, value)
    toggle.isVisible = true
    toggle.isChecked = isOn()
    toggle.setOnCheckedChangeListener { _, on -> set(on) }
    root.setOnClickListener { toggle.toggle() }
}

/** An on/off row of a flag of the settings table. */
fun ItemSettingBinding.flag(title: Int, key: String, def: Boolean = false, value: CharSequence? = null) =
    switch(title, { UserSettings.flag(key, def) }, value) { UserSettings.setFlag(key, it) }

/** Radio rows for the choices of one text setting; the row of the stored value is checked. */
fun radios(key: String, def: String, vararg rows: Triple<ItemSettingRadioBinding, Int, String>) {
    fun check() = UserSettings.text(key, def).let { stored -> rows.forEach { it.first.radio.isChecked = it.third == stored } }
    rows.forEach { (row, title, value) ->
        row.title.setText(title)
        ThemeManager.applySettingItemStyle(row.root, row.title)
        row.root.setOnClickListener {
            UserSettings.setText(key, value)
            check()
        }
    }
    check()
}

/** Starts a screen of another app (store, mail, system settings); nothing happens when none is there. */
fun Context.startOutside(intent: Intent) {
    runCatching { startActivity(intent) }
}
