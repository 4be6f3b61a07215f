/*
 * Bottom sheet that collects a follow-up question. The send button checks connectivity and the
 * text, then passes the question to onDismiss and closes the sheet. The close button closes it
 * without calling onDismiss. Touch-outside and back cancellation are turned off, so these two
 * buttons are the only ways out, and focusing the input expands the sheet fully.
 */
package lib.wordbit.aichat.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.aichat.util.NetworkUtil
import lib.wordbit.databinding.DialogAiContinueBinding

class ContinueBottomFragment : BaseCoreBottomSheetDialog() {
    companion object {
        /**
         * The arguments bundle is empty, so no state is passed in.
         */
        fun newInstance(): ContinueBottomFragment {
            val args = Bundle()
            val fragment = ContinueBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: DialogAiContinueBinding? = null
    /**
     * Valid only from onCreateView onward; reading it earlier throws on the null _binding.
     */
    private val binding get() = _binding!!

    /**
     * Called only on a successful send, with the question text; closing through btnClose never
     * calls it.
     */
    var onDismiss: ((String) -> Unit)? = null

    fun setDismissListener(listener: (String) -> Unit) {
        onDismiss = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so it
        // must stay here.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAiContinueBinding.inflate(inflater, container, false)

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.onThrottleClick {
            EventLogger.sendEventLog("ai_click_follow_up_close")
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }

        // Starts selected to match the empty field, which is the same state afterTextChanged sets
        // for blank text.
        binding.btnEnter.isSelected = true

        binding.btnEnter.onThrottleClick {
            EventLogger.sendEventLog("ai_click_follow_up_send_question")
            // Connectivity is checked first, so an offline user sees the error toast even when the
            // field is empty.
            val connected = NetworkUtil.checkNetworkEnable(requireContext())
            if (!connected) {
                ToastUtil2.message(R.string.send_report_error, Toast.LENGTH_SHORT)
                return@onThrottleClick
            }

            // Blank text is rejected, and the question is passed to the listener
            // exactly as typed.
            if (binding.editQuestion.text.isBlank()) {
                return@onThrottleClick
            }
            onDismiss?.invoke(binding.editQuestion.text.toString())
            dismissAllowingStateLoss()
        }

        binding.editQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The send button is shown selected while the question is blank
                binding.btnEnter.isSelected = editable == null || editable.isBlank()
            }
        })

        binding.editQuestion.onThrottleClick {
            EventLogger.sendEventLog("ai_click_follow_up_edit")
        }

        // Expand the bottom sheet fully when the input gets focus
        binding.editQuestion.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The lookup and the !! sit inside the try, so a missing dialog or sheet view is
                // recorded to Crashlytics instead of crashing the app.
                try {
                    val bottomSheet: View =
                        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
