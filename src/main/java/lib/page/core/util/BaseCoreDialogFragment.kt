package lib.page.core.util

import androidx.fragment.app.DialogFragment

/** The base of the app's dialog fragments. */
open class BaseCoreDialogFragment : DialogFragment()
