package lib.wordbit.setting.others

import android.os.Bundle
import androidx.core.view.ViewCompat
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import lib.page.core.PreferenceUtils
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.delivery.others.DeliveryOthersActivity

/** How often the preview matching game is delivered (hours); done tells the caller to refresh. */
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
        val current = PreferenceUtils.getPreviewMatchingGameInterval() / DeliveryOthersActivity.DEFAULT_TIME_UNIT
        for (hours in HOURS) {
            group.addView(RadioButton(requireContext()).apply {
                id = hours
                text = resources.getQuantityString(R.plurals.delivery_interval_hours, hours, hours)
                isChecked = hours.toLong() == current
            })
        }
        ViewCompat.requireViewById<View>(view, R.id.btn_done).setOnClickListener {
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
