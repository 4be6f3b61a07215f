/*
 * Builds the picker from the repository's category pairs and the stored active ids, keeping one
 * BooleanArray that both the tap callback and the OK handler share. The listeners are plain fields
 * filled through the setters, so they must be set before the buttons are pressed; a null one is
 * skipped. The learn-level button opens a second list whose positions map onto LEVELS.
 */
package lib.wordbit.category

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import lib.page.core.ItemRepository
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.data.user.CategoryTypeStore

/**
 * The quiz page's category picker: the content's categories, the active ones checked. OK hands
 * the checked ids to the category listener (none checked: nothing changes); when it answers
 * false (no item in them) a toast says so. The learn-level button offers the levels to study
 * ("all", "unknown", "uncertain", "learned") to the learn-level listener.
 */
class DialogCategory : DialogFragment() {
    fun interface LearnLevelListener {
        fun action(level: String)
    }

    fun interface CategoryListener {
        fun onCategorySelected(list: List<Int>): Boolean
    }

    private var learnLevelListener: LearnLevelListener? = null
    private var categoryListener: CategoryListener? = null
    private var onDismiss: (() -> Unit)? = null

    fun setLearnLevelListener(listener: LearnLevelListener) {
        learnLevelListener = listener
    }

    fun setCategoryListener(listener: CategoryListener) {
        categoryListener = listener
    }

    fun setOnDismiss(action: () -> Unit) {
        onDismiss = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each pair is (id, title): the id feeds the checked state and the result, the title is
        // what the list shows.
        val categories = ItemRepository.getCategories(0, Int.MAX_VALUE)
        val active = CategoryTypeStore.getCategories()
        // Pre-checks by id, e.g. ids [3, 5, 8] with active {5} give [false, true, false].
        val checked = BooleanArray(categories.size) { categories[it].first in active }
        return AlertDialog.Builder(requireContext()).setTitle(R.string.category_dialog_title)
            .setMultiChoiceItems(categories.map { it.second }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                val ids = categories.filterIndexed { i, _ -> checked[i] }.map { it.first }
                // Comparing with false means a null listener or a true answer shows no toast, and
                // an empty selection never calls the listener.
                if (ids.isNotEmpty() && categoryListener?.onCategorySelected(ids) == false) {
                    ToastUtil2.message(R.string.category_no_items, Toast.LENGTH_SHORT)
                }
            }
            .setNeutralButton(R.string.category_learn_level) { _, _ -> showLearnLevels() }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    private fun showLearnLevels() {
        // Without a learn-level listener the button just closes the picker, with no second list.
        val listener = learnLevelListener ?: return
        AlertDialog.Builder(requireActivity()).setTitle(R.string.category_learn_level)
            .setItems(R.array.category_learn_levels) { _, which -> listener.action(LEVELS[which]) }.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's dismissal for every way the picker closes: OK, cancel, the
        // learn-level button or a tap outside.
        onDismiss?.invoke()
    }

    companion object {
        /**
         * The list's tap position indexes this list, so its order must match the entries of
         * R.array.category_learn_levels.
         */
        val LEVELS = listOf("all", "unknown", "uncertain", "learned")
    }
}
