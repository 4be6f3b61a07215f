/*
 * Pops the parent back stack when more than one entry exists and otherwise finishes the hosting
 * activity, without logging.
 */
package lib.wordbit.aichat.ui

internal class BackStackPopper(
    private val fragment: ResponseGptFragment
) {
    fun pop() {
        val fm = fragment.parentFragmentManager
        if (fm.backStackEntryCount > 1) {
            fm.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }
}
