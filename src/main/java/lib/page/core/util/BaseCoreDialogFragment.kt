package lib.page.core.util

import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs: a state-loss-tolerant dismiss. */
open class BaseCoreDialogFragment : DialogFragment() {
    override fun dismiss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }
}
