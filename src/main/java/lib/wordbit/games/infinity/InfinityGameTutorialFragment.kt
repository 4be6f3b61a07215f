/*
 * Shows the infinity game tutorial as a dialog with a transparent background theme, binds its
 * layout to a view model through data binding, and collects that view model's events while the
 * view is alive. A Close event either just dismisses the dialog or, when level selection is
 * requested, shows a toast, asks the hosting activity to open its level dialog with the reward
 * flag, and then dismisses. The binding exists only between onCreateView and onDestroyView.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGameTutorialBinding
import lib.wordbit.games.AlphaCrossInfinityActivity
import lib.wordbit.games.infinity.InfinityGameTutorialViewModel.Event

class InfinityGameTutorialFragment : BaseCoreDialogFragment() {

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    private var _binding: FragmentInfinityGameTutorialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding get() = _binding!!

    /**
     * The owner is the fragment itself, so the view model below is scoped to this fragment and
     * uses the fragment's default factory and extras.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModel: InfinityGameTutorialViewModel by createViewModelLazy(
        InfinityGameTutorialViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInfinityGameTutorialBinding.inflate(inflater, container, false).apply {
            viewModel = this@InfinityGameTutorialFragment.viewModel
            // Tying bound data to the view lifecycle stops updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // As wide as the screen, as the words-of-this-round dialog; the floating window would only wrap the panel.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so
            // events are not handled while the dialog is stopped.
            viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is Event.Close -> {

                            if (!event.shouldShowSelectLevel){
                                dismiss()
                                return@collect
                            }

                            withContext(Dispatchers.Main) {
                                Toast.makeText(requireContext(), R.string.game_infinity_select_level, Toast.LENGTH_LONG).show()
                            }

                            val act = requireActivity()
                            // Only this activity type gets the level dialog; under any other host
                            // the Close event just shows the toast and dismisses.
                            if (act is AlphaCrossInfinityActivity) {
                                act.showSelectLevelDialog(event.canClaimReward)
                            }

                            dismiss()
                        }
                    }
                }
        }
    }
}
