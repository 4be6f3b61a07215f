package lib.page.core

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A back stack of a screen's dialogs: showing one closes the one on top, popBackStack closes the
 * top dialog and shows the one it replaced again, popBackStack2 closes them all.
 */
class CustomNavController(internal val fragmentManager: FragmentManager) {
    internal val stack = ArrayList<Pair<DialogFragment, String>>()

    fun showFragment(fragment: DialogFragment, tag: String, args: Bundle? = null) {
        stack.lastOrNull()?.first?.dismissAllowingStateLoss()
        args?.let { fragment.arguments = it }
        stack.add(fragment to tag)
        fragment.show(fragmentManager, tag)
    }

    fun popBackStack2() {
        stack.forEach { it.first.dismissAllowingStateLoss() }
        stack.clear()
    }
}

fun CustomNavController.popBackStack() {
    stack.removeLastOrNull()?.first?.dismissAllowingStateLoss()
    // A closed dialog has lost its view model, so a new one of its kind (same arguments) comes back.
    stack.removeLastOrNull()?.let { (fragment, tag) ->
        showFragment(fragment.javaClass.getDeclaredConstructor().newInstance(), tag, fragment.arguments)
    }
}
