/*
 * Turns each pause-dialog event from a default-factory view model into one navigation step. Close
 * only dismisses. GoToHome finishes the host activity. The two follow-up events show their next
 * dialog on the same manager that hosts this one, then dismiss it. Events are collected only while
 * the view is at least STARTED, and the flow stops with the view's lifecycle.
 */
package lib.wordbit.games.commonmistakes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCommonMistakesPauseDialogBinding
import lib.wordbit.games.EditBackgroundActivity
import lib.wordbit.games.EditBackgroundViewModel
import lib.wordbit.games.commonmistakes.CommonMistakesPauseViewModel.PauseEvent

/**
 * The Common Mistakes pause dialog (sound, vibration and pronunciation switches, background,
 * replay tutorial, reset, home, close). Its view model names replay-tutorial BackClick and reset
 * PlayGameClick; they open the tutorial and the reset confirmation in its place.
 */
class CommonMistakesPauseDialogFragment : BaseCoreDialogFragment() {
    /**
     * With no factory given, the default factory must be able to construct
     * CommonMistakesPauseViewModel.
     */
    private val viewModel: CommonMistakesPauseViewModel by viewModels()

    override fun getTheme() = R.style.TransparentBackgroundDialogTheme_Result

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCommonMistakesPauseDialogBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Gives the layout's bindings the view's lifecycle, so they stop observing view model
            // state once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                when (event) {
                    PauseEvent.Close -> dismiss()
                    // No dismiss here: finishing the activity takes this dialog down with it.
                    PauseEvent.GoToHome -> requireActivity().finish()
                    PauseEvent.BackClick -> {
                        // The next dialog is shown while this fragment is still attached, so
                        // parentFragmentManager can still be read. Dismissing first would risk
                        // losing it.
                        CommonMistakesTutorialDialogFragment().show(parentFragmentManager, "CommonMistakesTutorialDialogFragment")
                        dismiss()
                    }
                    PauseEvent.PlayGameClick -> {
                        // Same order as the tutorial branch: show the reset confirmation first,
                        // then dismiss this dialog.
                        CommonMistakesResetConfirmDialogFragment().show(parentFragmentManager, CommonMistakesResetConfirmDialogFragment.TAG)
                        dismiss()
                    }
                    // Opens the photo editor on this game's list; the pause dialog stays open.
                    PauseEvent.CustomBackgroundPickedEvent -> startActivity(
                        Intent(requireContext(), EditBackgroundActivity::class.java).putExtra("type", EditBackgroundViewModel.GameMode.CommonMistakes)
                    )
                }
            }
        }
    }
}
