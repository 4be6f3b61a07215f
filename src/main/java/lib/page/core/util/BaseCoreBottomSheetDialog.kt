package lib.page.core.util

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the core's bottom sheets. show() is skipped (and logged) when the manager can no
 * longer take a fragment, as happens when a sheet is posted to a screen that is closing.
 */
open class BaseCoreBottomSheetDialog : BottomSheetDialogFragment() {
    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        if (manager.isDestroyed || manager.isStateSaved) {
            CLog.w("BaseCoreBottomSheetDialog", "${javaClass.simpleName} not shown: the screen is closing")
            return
        }
        super.show(manager, tag)
    }
}
