package lib.page.core

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * A message with a confirm and a cancel button. Confirm calls listener.onConfirm(), cancel (or
 * back, when cancelable) calls listener.onCancel(); either closes the dialog.
 */
open class ConfirmDialog(
    activity: Activity,
    @StringRes private val messageRes: Int,
    @StringRes private val confirmRes: Int,
    cancelable: Boolean,
    private val listener: Listener,
) : Dialog(activity) {
    interface Listener {
        fun onConfirm()

        fun onCancel()
    }

    init {
        setCancelable(cancelable)
        setOnCancelListener { listener.onCancel() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.text_message)?.setText(messageRes)
        findViewById<TextView>(R.id.btn_confirm)?.apply {
            setText(confirmRes)
            setOnClickListener {
                dismiss()
                listener.onConfirm()
            }
        }
        findViewById<TextView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }
}

/** The "use the lock screen?" question, asked with a ConfirmDialog. */
typealias UseLockScreenDialog = ConfirmDialog
