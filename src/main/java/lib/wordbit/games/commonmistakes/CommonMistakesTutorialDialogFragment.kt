/*
 * Shows the common-mistakes tutorial as a dialog whose layout is bound to a
 * CommonMistakesTutorialViewModel, and dismisses it when that view model emits a Close event. The
 * binding exists only from onCreateView to onDestroyView. While it exists, onViewCreated collects
 * the event flow on the view lifecycle and EventCollector turns each event into a dismiss.
 */
package lib.wordbit.games.commonmistakes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCommonMistakesTutorialDialogBinding

class CommonMistakesTutorialDialogFragment : BaseCoreDialogFragment() {


    private var _binding: FragmentCommonMistakesTutorialDialogBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView, so
     * use it only while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<CommonMistakesTutorialViewModel>()

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonMistakesTutorialDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets data-bound expressions in the layout observe lifecycle-aware data only while this
        // dialog's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least started; events sent
            // meanwhile wait in the view model's buffered channel until collection resumes.
            viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Main)
                .collect(EventCollector())
        }
    }

    private inner class EventCollector : FlowCollector<CommonMistakesTutorialViewModel.Event> {
        override suspend fun emit(event: CommonMistakesTutorialViewModel.Event) {
            handleEvent(event)
        }

        private suspend fun handleEvent(event: CommonMistakesTutorialViewModel.Event) {
            // The trailing let turns the when into an expression, so the compiler requires a
            // branch for every Event subclass.
            when(event) {
                is CommonMistakesTutorialViewModel.Event.Close -> {
                    dismiss()
                }
            }.let { }
        }
    }
}
