package lib.page.core.weather

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.view.ViewCompat
import android.widget.CheckBox
import android.widget.TextView
import lib.page.core.Prefs
import lib.page.core.R

/** The weather setting of the delivery menu: whether the weather is delivered, in the theme's colours. */
class DialogWeatherSettingCore(context: Context) : Dialog(context) {
    private var themeColor = 0
    private var checkboxRes = 0

    fun setThemeColor(color: Int) {
        themeColor = color
    }

    fun setCheckboxRes(res: Int) {
        checkboxRes = res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.dialog_weather_setting_core, null)
        setContentView(root)
        ViewCompat.requireViewById<TextView>(root, R.id.text_weather_setting_title).setBackgroundColor(themeColor)
        ViewCompat.requireViewById<CheckBox>(root, R.id.check_weather_delivery).apply {
            if (checkboxRes != 0) setButtonDrawable(checkboxRes)
            isChecked = Prefs.getBoolean(KEY_WEATHER_DELIVERY, true)
            setOnCheckedChangeListener { _, checked -> Prefs.putBoolean(KEY_WEATHER_DELIVERY, checked) }
        }
        ViewCompat.requireViewById<TextView>(root, R.id.btn_weather_setting_close).setOnClickListener { dismiss() }
    }

    companion object {
        const val KEY_WEATHER_DELIVERY = "WEATHER_DELIVERY"
    }
}
