/*
 * Shows a paged list of the user's past questions, with controls to edit, delete one item or
 * delete all, and decides how leaving the screen works. The view model's submitHistories supplies
 * paging data to a paging adapter, and the adapter's load states toggle an empty-list view. The
 * view model's isEditMode swaps the OK button against the row of other buttons. Item clicks hand
 * the chosen content to the host AiChatActivity, and delete clicks go back to the view model. The
 * collectors run in the view lifecycle scope and only while the view is at least started.
 */
package lib.wordbit.aichat.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.paging.LoadState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick
import kotlinx.coroutines.flow.filterNotNull
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.aichat.AiChatActivity
import lib.wordbit.aichat.data.model.QuestionUserContent
import lib.wordbit.aichat.data.model.QuestionUserContentItem
import lib.wordbit.databinding.FragmentHistoryGptBinding

class QuestionHistoryFragment : Fragment() {

    companion object {
        fun newInstance(): QuestionHistoryFragment {
            return QuestionHistoryFragment()
        }
    }

    private var _binding: FragmentHistoryGptBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Passing this as the owner scopes the view model to this fragment, not to the host activity.
     */
    private val viewModel: QuestionHistoryViewModel by lazy {
        ViewModelProvider(this).get(QuestionHistoryViewModel::class.java)
    }
    /**
     * Created once per fragment instance, so the adapter outlives any single view and is detached
     * again in onDestroyView.
     */
    private val adapter: QuestionUserContentPagingDataAdapter by lazy {
        QuestionUserContentPagingDataAdapter(
            this::onClickDelete,
            this::onClickItem
        )
    }

    private fun applyTheme() {
        binding.header.setBackgroundColor(ThemeManager.getStatusBarColor())
        ThemeManager.applyDefaultDialogButtonStyle(binding.buttonCancel) // 취소
        ThemeManager.applyDefaultDialogButtonStyle(binding.buttonEdit) // 편집
        ThemeManager.applyDefaultDialogButtonStyle(binding.buttonOk) // 확인버튼

    }

    private fun observeEditMode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isEditMode
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // In edit mode only OK is shown, and the cancel/edit row is hidden; outside
                    // edit mode it is the other way round.
                    binding.buttonOk.isVisible = it
                    binding.layoutButtons.isVisible = !it
                }
        }
    }

    private fun observeHistory() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitHistories
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filterNotNull()
                .collectLatest { list ->
                    CLog.d("HISTLOG", "submitHistories ")

                    // submitData suspends until the next submission, and collectLatest cancels it
                    // when newer paging data arrives.
                    adapter.submitData(list)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // The empty view shows only when a refresh has finished with zero items. For
                    // example, refresh Loading keeps it hidden, and NotLoading with itemCount 0
                    // shows it.
                    if (it.refresh is LoadState.NotLoading && adapter.itemCount == 0) {
                        binding.noItem.isVisible = true
                    } else {
                        binding.noItem.isVisible = false
                    }
                }
        }
    }

    private fun onBackListener() {
        binding.buttonCancel.onThrottleClick {
            viewLifecycleOwner.lifecycleScope.launch {
                // withStarted defers the navigation until the view lifecycle is at least started,
                // so it does not run while the view is stopped.
                viewLifecycleOwner.lifecycle.withStarted {
                    // With more than one back stack entry the top one is popped; otherwise the
                    // whole activity is finished.
                    if (parentFragmentManager.backStackEntryCount > 1) {
                        parentFragmentManager.popBackStack()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        }
        // System back presses are delivered as flow events while the view is started
        viewLifecycleOwner.lifecycleScope.launch {
            callbackFlow<Unit> {
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        trySend(Unit)
                    }
                }
                requireActivity().onBackPressedDispatcher.addCallback(callback)
                // When flowWithLifecycle stops collecting below STARTED, awaitClose removes the
                // callback, so this screen stops intercepting back presses while it is not
                // started.
                awaitClose { callback.remove() }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                if (parentFragmentManager.backStackEntryCount > 1) {
                    parentFragmentManager.popBackStack()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun onClickDelete(content: QuestionUserContent) {
        // The adapter delete callback forwards straight to the view model, which owns the data
        // change.
        viewModel.onClickDelete(content)
    }

    /**
     * The cast requires the host to be AiChatActivity, which then shows the response screen for
     * this question.
     */
    private fun onClickItem(content: QuestionUserContentItem.Content) {
        (activity as AiChatActivity).moveResponseFragment(content.questionUserContent)
    }

    private fun setOnClickListener() {
        binding.buttonDeleteAll.onThrottleClick {
            // Deleting all is gated behind a confirmation dialog, and the negative button only
            // dismisses it.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.setting_reset_all_dialog_title)
                .setMessage(R.string.setting_reset_all_dialog_description)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.deleteAllUserContent()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->

                }
                .setIcon(R.drawable.setting_refresh_icon)
                .show()
        }

        binding.buttonOk.onThrottleClick {
            viewModel.onClickSaveEdit()
        }
        binding.buttonEdit.onThrottleClick {
            viewModel.onClickEdit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryGptBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the observers start so that submitted data has a
        // RecyclerView to render into.
        binding.recycler.adapter = adapter
        setOnClickListener()
        applyTheme()
        observeHistory()
        onBackListener()
        observeEditMode()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so its link to the destroyed RecyclerView is cleared
        // before the binding is dropped.
        binding.recycler.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
