/*
 * Shows the crossword games' continue dialog, bound to a view model shared with the host activity.
 * It inflates a data-binding layout and fills the bonus-seconds text from the host activity's
 * config. It logs whether SpellBox is locked and shows a tooltip while the device keyguard is
 * locked. A countdown writes each second into the view model, and at zero it cancels through the
 * view model and dismisses. The binding exists only between onCreateView and onDestroyView.
 */
package lib.wordbit.games

import android.app.Dialog
import android.app.KeyguardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lib.page.core.SpellBoxHelper
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGameContinueDialogBinding

class CrosswordGameContinueDialogFragment : BaseCoreDialogFragment() {
    private var nullableBinding: FragmentCrosswordGameContinueDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws a
     * NullPointerException.
     */
    internal val binding get() = nullableBinding!!

    /**
     * Scoped to the activity, so the dialog, its host and sibling fragments share one instance.
     */
    private val viewModel: CrosswordGameContinueViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Continue
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog do not close it, and the setCancelable(false) call in
        // onViewCreated also blocks the back key.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        nullableBinding =
            FragmentCrosswordGameContinueDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle lets the layout's bound observables update and stop along with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner

        // The host must be AlphaCrossActivity or AlphaCrossInfinityActivity; its extendTime fills
        // the placeholder in the plus-seconds string.
        val config = if (activity is AlphaCrossActivity) {
            (activity as AlphaCrossActivity).config
        } else {
            (activity as GameActivity).config
        }
        binding.textView18.text =
            getString(R.string.game_time_attack_continue_plus_second, config.extendTime)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not retained.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(false)
        // The state is reset before the countdown collector below starts reading stateFlow.
        viewModel.resetState()

        if (SpellBoxHelper.isLocked(requireContext())) {
            EventLogger.sendEventLog("word_search_continue_popup_lock")
        } else {
            EventLogger.sendEventLog("word_search_continue_popup_unlock")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns on every return to RESUMED, so the keyguard check and the balloon
            // log repeat each time, whether or not the tooltip shows.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                run {
                    binding.tooltip.isVisible = ContextCompat.getSystemService(
                        requireContext(),
                        KeyguardManager::class.java,
                    )?.isKeyguardLocked == true
                    EventLogger.sendEventLog("word_search_continue_lock_balloon")
                }
            }
        }

        // flatMapLatest cancels a running countdown when a new maxSecond arrives. For example,
        // maxSecond 3 emits 3 at once, then 2, 1 and 0 one second apart.
        viewLifecycleOwner.lifecycleScope.launch {
            // Counts down from the state's seconds to 0, one step per second; at 0 the dialog is cancelled.
            viewModel
                .stateFlow
                .map { it.maxSecond }
                .distinctUntilChanged()
                .flatMapLatest { maxSecond ->
                    flow {
                        (maxSecond downTo 0).forEachIndexed { index, second ->
                            if (index != 0) {
                                delay(1000L)
                            }
                            emit(second)
                        }
                    }
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    viewModel.setCurrentSecond(it)
                    if (it == 0) {
                        // The cancel is reported to the view model before the dialog closes.
                        viewModel.onClickCancel()
                        dismiss()
                    }
                }
        }
    }
}
