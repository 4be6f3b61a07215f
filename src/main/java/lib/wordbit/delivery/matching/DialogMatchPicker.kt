/*
 * Shows a picker with two match modes and two info buttons. Choosing a mode passes the matching
 * MatchType to onDismissIndex and then dismisses. An info button fills textHint with one of two
 * strings and shows the hint panel for two seconds through showHint. The binding lives only
 * between onCreateView and onDestroyView.
 */
package lib.wordbit.delivery.matching

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.databinding.DialogMatchGamePickerBinding

class DialogMatchPicker: BaseCoreDialogFragment() {

    enum class MatchType {
        TYPE_PREV_MATCH,
        TYPE_REVIEW_MATCH,
        ;
    }

    private var _binding: DialogMatchGamePickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding: DialogMatchGamePickerBinding get() = _binding!!
    /**
     * Holds the running hint timer so that showHint can cancel it before starting another.
     */
    var job: Job? = null

    private fun applyTheme() {
        binding.fieldTitle.setBackgroundColor(ThemeManager.getStatusBarColor())
        binding.layoutHintDialog.setBackgroundColor(ThemeManager.getStatusBarColor())
        ThemeManager.applySettingItemStyle(
            binding.fieldPrevMatch, binding.textPrevMatch
        )
        ThemeManager.applySettingItemStyle(
            binding.fieldReviewMatch, binding.textReviewMatch
        )
        ThemeManager.applyDialogButtonStyle(binding.btnClose)
    }

    var onDismissIndex: ((type: MatchType) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMatchGamePickerBinding.inflate(inflater, container, false)

        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fieldPrevMatch.onThrottleClick() {
            onDismissIndex?.invoke(MatchType.TYPE_PREV_MATCH)
            dismiss()
        }

        binding.fieldReviewMatch.onThrottleClick() {
            onDismissIndex?.invoke(MatchType.TYPE_REVIEW_MATCH)
            dismiss()
        }

        binding.btnMatchInfo.onThrottleClick() {
            binding.textHint.text = getString(R.string.match_hint_dialog)
            showHint()
        }

        binding.btnPrevMatchInfo.onThrottleClick() {
            binding.textHint.text = getString(R.string.desc_info_preview_match)
            showHint()
        }

        binding.btnClose.onThrottleClick {
            dismiss()
        }

        applyTheme()
    }

    private fun showHint() {
        // Cancelling first means a second info tap restarts the two-second window. Without it, the
        // earlier timer would hide the newer hint early.
        job?.cancel()
        job = lifecycleScope.launch {
            binding.layoutHintDialog.visibility = View.VISIBLE
            // The delay runs on the IO dispatcher, and then the coroutine returns to
            // lifecycleScope's main-thread dispatcher to hide the panel.
            withContext(Dispatchers.IO) {
                delay(2000)
            }
            binding.layoutHintDialog.visibility = View.GONE
        }
    }
}
