/*
 * Shows a dialog listing the units of one category, with the current unit preselected. Each row
 * has a radio button, the unit name and a highlighted count. create packs the category code,
 * category name and unit code into the arguments, and onViewCreated reads them back and calls
 * initList. initList builds every row synchronously from HawkVocaModel and then swaps the progress
 * bar for the list. Tapping a row reports that row's parsed unit_code through onDismiss, unless it
 * is the preselected row, and closes the dialog either way.
 */
package lib.wordbit.delivery

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.os.bundleOf

import kotlinx.coroutines.Dispatchers

import lib.page.core.HawkPreferences
import lib.page.core.HawkVocaModel
import lib.page.core.ThemeUtils
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.databinding.DialogSelectListBinding
import lib.wordbit.databinding.LayoutUnitDialogListItemBinding

class DialogSelectList: BaseCoreDialogFragment() {

    companion object {
        /**
         * The values travel in the arguments bundle, and onViewCreated reads them back under the
         * same three keys.
         */
        fun create(categoryCode: Int, categoryName: String, unitCode: Int): DialogSelectList {
            val fragment = DialogSelectList()
            val args = bundleOf(
                "categoryCode" to categoryCode,
                "categoryName" to categoryName,
                "unitCode" to unitCode,
            )
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: DialogSelectListBinding
    /**
     * Row index whose unit_code equals the incoming unitCode. It stays -1 when no row matches.
     */
    var startIndex = -1
    /**
     * Despite the parameter name, it is invoked with the tapped row's unit_code as an Int, not
     * with a row index.
     */
    var onDismiss: ((index: Int) -> Unit)? = null
    /**
     * Every row's radio button is kept here so that checking one can uncheck all the others by
     * hand.
     */
    val radioGroup = arrayListOf<RadioButton>()
    val RUNIO = Dispatchers.IO

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeManager.getStatusBarColor())
        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeManager.getStatusBarColor())
        ThemeManager.applyDialogButtonStyle(binding.btnClose)
    }

    fun addDismissListener(onDismiss: (index: Int) -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * Must run after onCreateView, since it writes rows into binding. A null list from getVocaList
     * adds no rows but still hides the progress bar.
     */
    fun initList(categoryCode: Int, unitCode: Int) {
        val units = HawkVocaModel.getInstance().getVocaList(categoryCode)
        units?.forEachIndexed { index, it ->
            val view = LayoutUnitDialogListItemBinding.inflate(layoutInflater)
            val item = units.getOrNull(index)
            item?.let {
                view.root.setOnClickListener {
                    if (!view.radioBtn.isChecked) {
                        view.radioBtn.isChecked = true
                    }

                    // Tapping the row that matched the incoming unitCode skips the callback. A
                    // unit_code that is missing or not numeric also skips it, yet dismiss still
                    // runs in both cases.
                    if (startIndex != index) {
                        val unitCode = (units.getOrNull(index)?.get("unit_code") as? String)?.toIntOrNull()
                        if (unitCode != null) {
                            onDismiss?.invoke(unitCode)
                        }
                    }
                    dismiss()
                }

                // The unit count after the name is shown in a highlight color
                val count = "  (${item["unit_count"]})"
                val unitName = item["unit_name"] as? String
                // Example: name "Day 1" and count 20 give count "  (20)", length 6, so the span
                // covers 5 to 11 of "Day 1  (20)" and colors only the count. If setSpan throws,
                // the exception is dropped and txtTitle keeps whatever text the layout gave it.
                var unitLength = unitName?.length ?: 1
                var countLength = count.length
                val span = SpannableStringBuilder(item["unit_name"] + count)
                try {
                    span.setSpan(ForegroundColorSpan(resources.getColor(R.color.search_background_search_icon_pre, null)),
                        unitLength,
                        countLength + unitLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.txtTitle.text = span
                } catch (e: Exception) {
                }

                radioGroup.add(view.radioBtn)
                view.radioBtn.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        radioGroup.forEach {
                            if (it != view.radioBtn) {
                                it.isChecked = false
                            }
                        }
                    }
                }

                // The checked-change listener is already attached, so preselecting this row also
                // unchecks any earlier row that matched.
                item["unit_code"]?.let { code ->
                    if (Integer.parseInt(code) == unitCode) {
                        startIndex = index
                        view.radioBtn.isChecked = true
                    }
                }
            }

            binding.containerSelection.addView(view.root)

            if (index == (units.size ?: 0) - 1) {
                view.underline.visibility = View.GONE
            }
        }

        binding.loadingProgressBar.visibility = View.GONE
        binding.containerSelection.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = HawkPreferences.getInstance().getTheme()
        ThemeUtils.applyTheme(context, theme)

        binding = DialogSelectListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val categoryName = arguments?.getString("categoryName")
        binding.textTitle.text = categoryName

        applyTheme()

        val categoryCode = arguments?.getInt("categoryCode")
        // getInt returns 0 when a key is absent, so these values are null only when there is no
        // arguments bundle at all.
        val unitCode = arguments?.getInt("unitCode")
        categoryCode?.let { category ->
            unitCode?.let { unit ->
                initList(category, unit)
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
