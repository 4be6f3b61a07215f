/*
 * Shows the Waddle tutorial dialog and navigates when its view model reports a close. The view
 * model sends a Close event, and this fragment collects it while the view is at least started. On
 * the first viewing it opens the word-level dialog, passing IS_FROM_TUTORIAL true. On later
 * viewings it pops back through the activity's navigation controller. The binding is only valid
 * from onCreateView until onDestroyView.
 */
package lib.wordbit.games.waddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddleTutorialDialogBinding

class WaddleTutorialDialogFragment : BaseCoreDialogFragment() {
    companion object {
        const val TAG = "WaddleTutorialDialog"
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentWaddleTutorialDialogBinding? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWaddleTutorialDialogBinding.inflate(inflater, container, false)

        binding.viewModel = _viewModel
        // Ties the data-binding updates to the view's lifecycle rather than to the fragment's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private val _viewModel: WaddleTutorialViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is collected only while the view is STARTED, and a new collection begins
            // each time it restarts; events sent while stopped stay buffered in the channel.
            _viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                if (event is WaddleTutorialViewModel.Event.Close) {
                    val activity = requireActivity()
                    // If the host is any other activity, the event is consumed and nothing
                    // happens.
                    if (activity is WaddleActivity) {
                        if (event.isFirst) {
                            WaddleSelectWordLevelDialogFragment().let {
                                activity.customNavController.showFragment(
                                    it,
                                    "WaddleSelectWordLevelDialog",
                                    bundleOf("IS_FROM_TUTORIAL" to true)
                                )
                            }
                        }else {
                            // This is a repeat viewing (isFirst false), so there is no level
                            // dialog to open.
                            activity.customNavController.popBackStack2()
                        }
                    }
                }
            }
        }
    }
}
