/*
 * Shows a reset dialog for the game. A local factory builds its WaddleResetViewModel. The fragment
 * inflates a data-bound layout wired to that view model, then collects the view model's event flow
 * while the view is at least STARTED. A Dismiss event either recreates the hosting WaddleActivity
 * with state saving turned off, or pops that activity's custom back stack; every other event is
 * ignored. The binding exists only between onCreateView and onDestroyView.
 */
package lib.wordbit.games.waddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.page.core.popBackStack
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddleResetDialogBinding
import lib.wordbit.games.GetCategoryUseCase

class WaddleResetDialogFragment : BaseCoreDialogFragment() {
    private var _binding: FragmentWaddleResetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * The owner is this fragment itself, so the view model lives in the dialog's own store, not
     * the activity's.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModel: WaddleResetViewModel by createViewModelLazy(
        WaddleResetViewModel::class,
        { owner.viewModelStore },
        {
            owner.let {
                if (it is HasDefaultViewModelProviderFactory)
                    it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        },
        { ViewModelFactory() }
    )

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWaddleResetDialogBinding.inflate(layoutInflater, container, false)
        // This first access creates the view model through ViewModelFactory.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the coroutine to viewLifecycleOwner ends collection when the view is destroyed,
        // and flowWithLifecycle pauses it below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            val activity = requireActivity()
            viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(EventCollector(activity, this@WaddleResetDialogFragment))
        }
    }

    private class EventCollector(
        private val activity: FragmentActivity,
        private val fragment: WaddleResetDialogFragment,
    ) : FlowCollector<WaddleResetViewModel.Event> {
        override suspend fun emit(value: WaddleResetViewModel.Event) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: WaddleResetViewModel.Event) {
            when (event) {
                is WaddleResetViewModel.Event.Dismiss -> {
                    // The flag is cleared before dismiss and recreate, so it is already false when
                    // the activity is recreated.
                    if (event.shouldRestart) {
                        // If the host is not a WaddleActivity, neither branch does anything and
                        // the dialog stays open.
                        if (activity is WaddleActivity) {
                            activity.shouldSaveCurrentState = false
                            fragment.dismiss()
                            activity.recreate()
                        }
                    } else {
                        if (activity is WaddleActivity) {
                            activity.customNavController.popBackStack()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private inner class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * Only WaddleResetViewModel or one of its supertypes is accepted; any other class throws.
         * The call to requireContext means the fragment must be attached when the view model is
         * first created.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WaddleResetViewModel::class.java)) {
                return WaddleResetViewModel(
                    getCategoryUseCase = GetCategoryUseCase(context = requireContext()),
                ) as T
            }
            throw IllegalArgumentException()
        }
    }

    companion object {
        const val TAG = "WaddleResetDialog"
    }
}
