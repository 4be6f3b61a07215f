/*
 * Shows a dialog that asks the user to confirm a review stage and forwards the user's choice. Its
 * layout is bound to a ReviewStageConfirmViewModel, and the dialog listens to that view model's
 * event flow. A cancel event dismisses the dialog. A confirm event only calls the onClickConfirm
 * callback that the caller assigned. The binding exists only between onCreateView and
 * onDestroyView.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentReviewStageConfirmDialogBinding

class ReviewStageConfirmDialog : BaseCoreDialogFragment() {
    private val viewModel by viewModels<ReviewStageConfirmViewModel> { SavedStateViewModelFactory() }

    private var _binding: FragmentReviewStageConfirmDialogBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * This is a plain field, so it is null after the fragment is recreated, and in that case a
     * confirm event does nothing.
     */
    var onClickConfirm: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewStageConfirmDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe the view model for only as long as the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so that the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view's lifecycle falls below STARTED and resumes when it
            // returns.
            viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        ReviewStageConfirmViewModel.Event.CancelEvent -> {
                            dismiss()
                        }
                        // Confirm does not dismiss the dialog here, so closing it is left to the
                        // callback.
                        ReviewStageConfirmViewModel.Event.ConfirmEvent -> onClickConfirm?.invoke()
                    }
                }
        }
    }
}
