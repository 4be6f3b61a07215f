/*
 * Lists the infinity word levels through an adapter owned by the view model, and OK goes to the
 * view model. Each event closes the dialog. Only a Close event with shouldRestart restarts an
 * AlphaCrossInfinityActivity host, and any other host is left running. The adapter is detached
 * from the list when the view goes away.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import lib.page.core.GameSettingRepository
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGameSelectWordLevelDialogBinding
import lib.wordbit.games.AlphaCrossInfinityActivity
import lib.wordbit.games.GetCategoryUseCase

/** The infinity word levels with their progress; picking one restarts the game at it. */
class InfinityGameSelectWordLevelDialogFragment : BaseCoreDialogFragment() {
    private val viewModel: InfinityGameSelectWordLevelViewModel by viewModels {
        viewModelFactory {
            // Both dependencies are built here; the use case gets the application context so the
            // view model keeps no activity context.
            initializer { InfinityGameSelectWordLevelViewModel(GameSettingRepository(), GetCategoryUseCase(requireContext().applicationContext)) }
        }
    }

    override fun getTheme() = R.style.TransparentBackgroundDialogTheme_Result

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInfinityGameSelectWordLevelDialogBinding.inflate(inflater, container, false)
        binding.levelList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter lives in the view model and outlives this view, so it is detached in
        // onDestroyView.
        binding.levelList.adapter = viewModel.adapter
        binding.ok.setOnClickListener { viewModel.onClickOk() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventChannelFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                dismiss()
                // Other events, or a Close event without shouldRestart, just dismiss, so the game
                // goes on at its current level.
                if (event is InfinityGameSelectWordLevelViewModel.LevelSelectEvent.Close && event.shouldRestart) {
                    (activity as? AlphaCrossInfinityActivity)?.restartGame()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter stops the view model's adapter from keeping the destroyed
        // RecyclerView alive. The list is looked up by id because the binding is local to
        // onCreateView.
        view?.findViewById<RecyclerView>(R.id.level_list)?.adapter = null
        super.onDestroyView()
    }
}
