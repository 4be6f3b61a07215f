/*
 * Shows a confirmation dialog for resetting the common-mistakes game data and reacts to the single
 * Dismiss event sent by its view model. The inflated binding gets the view model and the view's
 * lifecycle owner, so the layout's buttons can call the view model. onViewCreated then collects
 * the event flow. A Dismiss that asks for a restart shows a toast, marks CommonMistakesActivity to
 * skip saving and recreates it. Any other Dismiss opens the pause dialog, and both paths then
 * close this dialog.
 */
package lib.wordbit.games.commonmistakes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCommonMistakesResetConfirmDialogBinding

class CommonMistakesResetConfirmDialogFragment : BaseCoreDialogFragment() {

    companion object {
        const val TAG = "CommonMistakesResetConfirmDialogFragment"
    }

    private var _binding: FragmentCommonMistakesResetConfirmDialogBinding? = null
    private val binding get() = _binding!!
    private val _viewModel: CommonMistakesResetConfirmViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentCommonMistakesResetConfirmDialogBinding.inflate(inflater, container, false).apply {
            viewModel = _viewModel
            // Using the view's lifecycle owner, not the fragment's, ties bound observables to this
            // view so they stop updating when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED. Because the
            // channel holds no buffer, a send made while collection is paused waits until
            // collection resumes instead of being lost.
            _viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .flowOn(Dispatchers.IO)
                    .collect { event ->
                        when (event) {
                            is CommonMistakesResetConfirmViewModel.ResetEvent.Dismiss -> {
                                if (event.shouldRestart) {
                                    // 确认恢复为系统默认数据, 当前界面关闭, 上级界面重启.
                                    requireActivity().let {
                                        // The restart branch only acts when the host is
                                        // CommonMistakesActivity; on any other host it shows no
                                        // toast and does not recreate.
                                        if (it is CommonMistakesActivity) {
                                            ToastUtil2.message(getString(R.string.game_time_attack_reset_complete), Toast.LENGTH_LONG)
                                            // This flag is set before recreate() so it is already
                                            // in effect while the activity tears down.
                                            it.shouldSkipSaveData = true
                                            it.recreate()
                                        }
                                    }
                                } else {
                                    // 取消恢复系统默认存档数据, 打开暂停界面
                                    CommonMistakesPauseDialogFragment().show(parentFragmentManager, "CommonMistakesPauseDialogFragment")
                                }
                                // Runs for both outcomes, after the next screen has been chosen.
                                dismiss()
                            }
                        }
                    }
        }
    }

    //============================================================================================
    // 外观样式
    //============================================================================================

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }
}
