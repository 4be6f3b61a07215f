package lib.wordbit

import android.content.Intent
import android.view.View
import lib.wordbit.delivery.review.showDeliveryMenu
import lib.wordbit.setting.SettingActivity
import lib.wordbit.setting.tts.TtsSettingActivity

/** The main screen's action bar: its buttons open the screens reached from the main screen. */
class ActionBarController(private val activity: MainActivity, bar: View) {
    init {
        bar.findViewById<View>(R.id.main_button_delivery)?.setOnClickListener { activity.showDeliveryMenu() }
        bar.findViewById<View>(R.id.main_button_setting)?.setOnClickListener { open(SettingActivity::class.java) }
    }

    /** Opens the TTS settings (the study cards' TTS help leads here). */
    fun showTtsSetting() = open(TtsSettingActivity::class.java)

    // the study cards' names for the same action
    fun openMenu() = showTtsSetting()
    fun onTtsHelpConfirmed() = showTtsSetting()
    fun dismissHelp() = showTtsSetting()

    private fun open(screen: Class<*>) = activity.startActivity(Intent(activity, screen))
}
