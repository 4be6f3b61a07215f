/*
 * Asks before a level reset. It shows the current category's name from the view model state and
 * forwards both buttons to the view model. Every event dismisses the dialog. Only a Dismiss event
 * with shouldRestart then restarts the game, and only when the host is an
 * AlphaCrossInfinityActivity.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGameResetDialogBinding
import lib.wordbit.games.AlphaCrossInfinityActivity
import lib.wordbit.games.GetCategoryUseCase

/** Asks before the current infinity level starts over; reset deletes its save and restarts the game. */
class InfinityGameResetDialogFragment : BaseCoreDialogFragment() {
    private val viewModel: InfinityGameResetViewModel by viewModels {
        // The use case gets the application context, so the view model, which can outlive this
        // view, holds no activity context.
        viewModelFactory { initializer { InfinityGameResetViewModel(GetCategoryUseCase(requireContext().applicationContext)) } }
    }

    override fun getTheme() = R.style.TransparentBackgroundDialogTheme_Result

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInfinityGameResetDialogBinding.inflate(inflater, container, false)
        binding.cancel.setOnClickListener { viewModel.onClickCancel() }
        // The id is read from the state when the button is clicked; it is null if no category has
        // been loaded yet.
        binding.reset.setOnClickListener { viewModel.onClickReset(viewModel.state.value.gameCategory?.id) }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null category sets the text to null, which leaves the label empty.
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { binding.levelName.text = it.gameCategory?.name }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                dismiss()
                // Cancel, or a Dismiss event without shouldRestart, closes the dialog and leaves
                // the game as it is.
                if (event is InfinityGameResetViewModel.Event.Dismiss && event.shouldRestart) {
                    (activity as? AlphaCrossInfinityActivity)?.restartGame()
                }
            }
        }
        return binding.root
    }
}
