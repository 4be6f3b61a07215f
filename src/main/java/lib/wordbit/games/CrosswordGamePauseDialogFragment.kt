/*
 * Shows the word search pause dialog, which cannot be cancelled, and turns its button taps into
 * CrosswordGamePauseViewModel.Event values passed to one listener set by the host. A local factory
 * builds the view model from a UserRepository and a LocalProgressRepository. onViewCreated
 * initializes the view model, and the close and retry buttons ask it whether settings changed. The
 * binding exists only from onCreateView through onDestroyView.
 */
package lib.wordbit.games

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger.sendEventLog
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.GameSettingRepository
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGamePauseDialogBinding

class CrosswordGamePauseDialogFragment : BaseCoreDialogFragment() {

    private var nullableBinding: FragmentCrosswordGamePauseDialogBinding? = null
    /**
     * Throws IllegalStateException if accessed outside the window from onCreateView to
     * onDestroyView, because nullableBinding is null there.
     */
    private val binding get() = checkNotNull(nullableBinding)

    private val viewModel: CrosswordGamePauseViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(CrosswordGamePauseViewModel::class.java)) {
                    return CrosswordGamePauseViewModel(
                        GameSettingRepository(),
                        GetCategoryUseCase(requireContext())
                    ) as T
                }
                // The factory knows only this one view model class, so any other requested class
                // fails here.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * While this is null, taps do nothing beyond sending their event logs.
     */
    private var listener: ((CrosswordGamePauseViewModel.Event) -> Unit)? = null

    override fun getTheme() = R.style.TransparentBackgroundDialogTheme_Result

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentCrosswordGamePauseDialogBinding
            .inflate(inflater, container, false).also {
                it.viewModel = viewModel
                // With a lifecycle owner, bound expressions in the layout can observe the view
                // model and stop when the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is gone.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with setCanceledOnTouchOutside(false), this blocks both outside taps and the
        // back key, so only the buttons can close the dialog.
        dialog?.setCancelable(false)

        sendEventLog("word_search_pause_popup")

        // Runs before any click handler is attached, so isSettingChanged is queried only after
        // initialization.
        viewModel.initialize()

        binding.goToLeaderBoard.onThrottleClick {
            listener?.invoke(CrosswordGamePauseViewModel.Event.ShowLeaderBoard)
        }

        binding.replayTutorial.onThrottleClick {
            listener?.invoke(CrosswordGamePauseViewModel.Event.ReplayTutorial)
        }

        binding.goToHome.onThrottleClick {
            sendEventLog("word_search_pause_click_to_home")
            listener?.invoke(CrosswordGamePauseViewModel.Event.GoHome)
        }

        binding.close.onThrottleClick {
            // If settings changed, closing becomes Restart(fromSettingChanged = true), and only a
            // plain Close sends the close log.
            val event = when (viewModel.isSettingChanged()) {
                true -> CrosswordGamePauseViewModel.Event.Restart(showToast = true)
                else -> {
                    sendEventLog("word_search_pause_close")
                    CrosswordGamePauseViewModel.Event.Close
                }
            }
            listener?.invoke(event)
        }

        binding.retry.onThrottleClick {
            sendEventLog("word_search_pause_click_to_restart")
            // Retry always restarts and passes the setting check along, for example Restart(false)
            // when nothing changed.
            listener?.invoke(CrosswordGamePauseViewModel.Event.Restart(viewModel.isSettingChanged()))
        }
    }

    /**
     * Replaces any earlier listener, so only the last caller receives events.
     */
    fun setOnButtonClickedListener(listener: (CrosswordGamePauseViewModel.Event) -> Unit) {
        this.listener = listener
    }
}
