/*
 * Shows a list of hint titles in the same layout as the unit selection dialog, with the radio
 * buttons hidden. The items come from the constructor's data list. onViewCreated turns each item
 * into a row via initList and adds it to the container. A row tap passes that item's itemId to
 * onDismiss before dismissing. A null data list leaves only the title and the close button.
 */
package lib.wordbit.delivery.matching

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lib.page.core.HawkPreferences
import lib.page.core.HintItem
import lib.page.core.ThemeUtils
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.databinding.DialogSelectListBinding
import lib.wordbit.databinding.LayoutUnitDialogListItemBinding

class DialogMatchHint(
    var data: List<HintItem>? = null
): BaseCoreDialogFragment() {

    lateinit var binding: DialogSelectListBinding
    /**
     * Receives the clicked item's HintItem.itemId, not its position in the list.
     */
    var onDismiss: ((itemId: Int) -> Unit)? = null

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeManager.getStatusBarColor())
        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeManager.getStatusBarColor())
        ThemeManager.applyDialogButtonStyle(binding.btnClose)
    }

    fun addDismissListener(onDismiss: (itemId: Int) -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * Returns the row unattached, and the caller adds it to containerSelection. Each click
     * listener captures its own item, so the callback gets that item's itemId.
     */
    fun initList(data: HintItem): LayoutUnitDialogListItemBinding {
        val view = LayoutUnitDialogListItemBinding.inflate(layoutInflater)
        view.txtTitle.text = data.title
        view.radioBtn.visibility = View.GONE

        view.root.setOnClickListener {
            onDismiss?.invoke(data.itemId)
            dismiss()
        }

        return view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = HawkPreferences.getInstance().getTheme()
        ThemeUtils.applyTheme(context, theme)

        binding = DialogSelectListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textTitle.text = resources.getString(R.string.match_hin_title)
        data?.forEachIndexed { _, item ->
            binding.containerSelection.addView(initList(item).root)
        }

        applyTheme()

        // The rows are built synchronously above, so the progress bar is hidden at once with no
        // loading phase.
        binding.loadingProgressBar.visibility = View.GONE
        binding.containerSelection.visibility = View.VISIBLE

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
