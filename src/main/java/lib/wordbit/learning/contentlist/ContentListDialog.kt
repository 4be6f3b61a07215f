package lib.wordbit.learning.contentlist

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import lib.page.core.BaseActivity2
import lib.page.core.ItemRepository
import lib.wordbit.quiz.QuizFragment

/** The items of the shown item's category in study order; a tap shows that item on the quiz. */
class ContentListDialog(private val activity: BaseActivity2) {
    private var fragment: Fragment? = null

    fun setFragment(fragment: Fragment) = apply { this.fragment = fragment }

    fun show() {
        val quiz = fragment as? QuizFragment ?: return
        val current = quiz.currentItem ?: return
        val items = ItemRepository.getItemsInCategory(current.categoryId)
        AlertDialog.Builder(activity).setTitle(current.category.name)
            .setItems(items.map { it.content }.toTypedArray()) { _, which -> quiz.showItem(items[which]) }.show()
    }
}
