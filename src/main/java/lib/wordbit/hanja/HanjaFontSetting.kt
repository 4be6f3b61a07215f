/*
 * Builds an alert dialog holding a single seek bar that edits an integer percent in Prefs under
 * the key passed as argument. Progress is that percent minus 50, so 0–150 maps to 50–200 percent.
 * Every progress change is saved at once, shown in the title and posted on EventBus. The close
 * button only dismisses.
 */
package lib.wordbit.hanja

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.SeekBar
import androidx.core.os.bundleOf
import lib.page.core.HanjaFontSettingEvent
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import org.greenrobot.eventbus.EventBus

/**
 * Sets one hanja font size (percent of its base size, 50–200) under the Prefs key it is made for
 * (HanjaSetting's MEAN/STROKE/SUMMARY font size keys); each change posts HanjaFontSettingEvent.
 */
class HanjaFontSetting : BaseCoreDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment was not made through newInstance or create, which set KEY.
        val key = requireArguments().getString("KEY")!!
        val bar = SeekBar(requireContext()).apply {
            max = 150
            // The default of 100% gives progress 50, the middle of the bar.
            progress = Prefs.getInt(key, 100) - 50
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                    Prefs.putInt(key, value + 50)
                    dialog?.setTitle("${value + 50}%")
                    EventBus.getDefault().post(HanjaFontSettingEvent())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        return AlertDialog.Builder(requireContext()).setTitle("${Prefs.getInt(key, 100)}%").setView(bar)
            .setPositiveButton(R.string.hanja_setting_close, null).create()
    }

    companion object {
        fun newInstance(key: String) = HanjaFontSetting().apply { arguments = bundleOf("KEY" to key) }
        fun create(key: String) = newInstance(key)
    }
}
