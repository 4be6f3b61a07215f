package lib.wordbit.games.waddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import lib.page.core.popBackStack
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddleSelectWordLevelDialogBinding
import lib.wordbit.games.GetCategoryUseCase

/**
 * The waddle word-level dialog: the levels with their progress; picking one stores it and
 * restarts the game on it. Opened from the pause dialog, or after the first tutorial
 * (IS_FROM_TUTORIAL), where closing goes straight back to the game.
 */
class WaddleSelectWordLevelDialogFragment : BaseCoreDialogFragment() {
    private val viewModel: WaddleSelectWordLevelViewModel by viewModels {
        viewModelFactory { initializer { WaddleSelectWordLevelViewModel(GetCategoryUseCase(requireContext().applicationContext)) } }
    }

    override fun getTheme() = R.style.TransparentBackgroundDialogTheme_Result

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWaddleSelectWordLevelDialogBinding.inflate(inflater, container, false)
        binding.levelList.layoutManager = LinearLayoutManager(requireContext())
        binding.levelList.adapter = viewModel.adapter
        binding.close.setOnClickListener { viewModel.onClickClose() }
        return binding.root
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.level_list)?.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.updateIsFromTutorial(arguments?.getBoolean(WaddleSelectWordLevelViewModel.IS_FROM_TUTORIAL) ?: false)
        // The event flow can be collected once, so it is collected for the dialog's whole life.
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                val activity = activity as? WaddleActivity ?: return@collect
                if (event is WaddleSelectWordLevelViewModel.Event.Close) {
                    when {
                        event.shouldRestart -> { activity.customNavController.popBackStack2(); activity.recreate() }
                        event.isFromTutorial -> activity.customNavController.popBackStack2()
                        else -> activity.customNavController.popBackStack()
                    }
                }
            }
        }
    }
}
