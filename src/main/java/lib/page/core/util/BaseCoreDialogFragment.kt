package lib.page.core.util

import androidx.fragment.app.DialogFragment

/** Base of the app's dialog fragments (selection lists, pickers, settings). */
open class BaseCoreDialogFragment : DialogFragment()
