/*
 * Has two modes, chosen when the view is created. If the host activity's content holds a
 * category_code, a 24-hour time picker edits that category's default_time. Otherwise radio buttons
 * offer delivery intervals in hours. In either mode, done saves the setting, calls the listener
 * and then dismisses.
 */
package lib.wordbit.setting.others

import android.os.Bundle
import androidx.core.view.ViewCompat
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.TimePicker
import java.util.Locale
import lib.page.core.PreferenceUtils
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.data.user.DeliveryTimeSettings
import lib.wordbit.delivery.others.DeliveryOthersActivity

/**
 * How often the preview matching game is delivered (hours); opened from a delivery card, the time
 * of day the card's category is delivered (DeliveryTimeSettings). Done tells the caller to refresh.
 */
class DialogDeliverySetting : BaseCoreDialogFragment() {
    private var onDone: (() -> Unit)? = null

    fun setSettingDoneListener(listener: () -> Unit) {
        onDone = listener
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_delivery_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val group = ViewCompat.requireViewById<RadioGroup>(view, R.id.group_interval)
        val category = (activity as? DeliveryOthersActivity)?.viewModel?.getContent()?.value?.get("category_code")
        if (category != null) {
            val picker = ViewCompat.requireViewById<TimePicker>(view, R.id.picker_time)
            // A missing default_time gives [""], so neither part parses and the picker keeps its
            // own time; "07:30" sets hour 7 and minute 30.
            val time = DeliveryTimeSettings.getInstance().getSetting(category)["default_time"].orEmpty().split(":")
            picker.setIs24HourView(true)
            time.getOrNull(0)?.toIntOrNull()?.let { picker.hour = it }
            time.getOrNull(1)?.toIntOrNull()?.let { picker.minute = it }
            picker.visibility = View.VISIBLE
            group.visibility = View.GONE
            ViewCompat.requireViewById<TextView>(view, R.id.text_title).setText(R.string.delivery_time_title)
            ViewCompat.requireViewById<View>(view, R.id.btn_done).setOnClickListener {
                // Locale.US keeps ASCII digits, so 7:05 is stored as "07:05".
                DeliveryTimeSettings.getInstance().setTime(category, "%02d:%02d".format(Locale.US, picker.hour, picker.minute))
                onDone?.invoke()
                dismiss()
            }
            // The interval buttons are never built in time mode.
            return
        }
        // The stored interval divided by the unit gives hours, so a value of 3 units checks the 3
        // button; a value not in HOURS checks none.
        val current = PreferenceUtils.getPreviewMatchingGameInterval() / DeliveryOthersActivity.DEFAULT_TIME_UNIT
        for (hours in HOURS) {
            group.addView(RadioButton(requireContext()).apply {
                // The button's id is its hour count, so checkedRadioButtonId reads back the hours
                // directly.
                id = hours
                text = resources.getQuantityString(R.plurals.delivery_interval_hours, hours, hours)
                isChecked = hours.toLong() == current
            })
        }
        ViewCompat.requireViewById<View>(view, R.id.btn_done).setOnClickListener {
            // RadioGroup reports -1 when nothing is checked; the stored interval then stays
            // unchanged, but the listener still runs.
            if (group.checkedRadioButtonId > 0) {
                PreferenceUtils.setPreviewMatchingGameInterval(group.checkedRadioButtonId * DeliveryOthersActivity.DEFAULT_TIME_UNIT)
            }
            onDone?.invoke()
            dismiss()
        }
    }

    companion object {
        private val HOURS = intArrayOf(1, 2, 3, 6, 12)
    }
}
