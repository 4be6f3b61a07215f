/*
 * Shows a pause dialog for the infinity game and turns each button press into a PauseEvent for one
 * caller-supplied callback. The view model is bound into the inflated layout, and clicks are
 * logged before the callback is invoked. The dialog also listens to the view model's event flow
 * and passes only image-selection events on to the same callback. The callback must be registered
 * through setOnButtonClickedListener before any event can reach the caller.
 */
package lib.wordbit.games.infinity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGamePauseDialogBinding

class InfinityGamePauseDialogFragment: BaseCoreDialogFragment() {
    private val viewModel: InfinityGamePauseViewModel by viewModels()
    /**
     * Holds the binding only from onCreateView until onDestroyView. Reading binding outside that
     * window throws through the !! below.
     */
    private var nullableBinding: FragmentInfinityGamePauseDialogBinding? = null
    private val binding: FragmentInfinityGamePauseDialogBinding
        get() = nullableBinding!!

    /**
     * There is a single slot, so a second registration replaces the first. While it is null,
     * clicks are still logged but nothing is notified.
     */
    private var listener: ((InfinityGamePauseViewModel.PauseEvent) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        nullableBinding = FragmentInfinityGamePauseDialogBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@InfinityGamePauseDialogFragment.viewModel
            // Uses the view's lifecycle so that layout observers stop when the view is destroyed,
            // even though the fragment itself may live on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so that the fragment does not keep it after the view is gone.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the view is recreated.
        viewModel.initialize()

        // Each handler below logs its own event name and then sends the fixed PauseEvent written
        // in its body.
        binding.goToHome.onThrottleClick {
            EventLogger.sendEventLog("game_infinite_settings_home")
            listener?.invoke(InfinityGamePauseViewModel.PauseEvent.HomeEvent)
        }

        binding.close.onThrottleClick {
            EventLogger.sendEventLog("game_infinite_settings_close")
            listener?.invoke(InfinityGamePauseViewModel.PauseEvent.RestartEvent)
        }

        binding.replayTutorial.onThrottleClick {
            EventLogger.sendEventLog("game_infinite_settings_tutorial")
            listener?.invoke(InfinityGamePauseViewModel.PauseEvent.QuitEvent)
        }

        binding.selectLevel.onThrottleClick {
            EventLogger.sendEventLog("game_infinite_settings_select_level")
            listener?.invoke(InfinityGamePauseViewModel.PauseEvent.SettingsEvent)
        }

        binding.selectImages.onThrottleClick {
            EventLogger.sendEventLog("game_infinite_settings_select_image")
            listener?.invoke(InfinityGamePauseViewModel.PauseEvent.CustomImageSelectedEvent)
        }

        binding.resetLevel.onThrottleClick {
            EventLogger.sendEventLog("game_infinite_settings_reset_level")
            listener?.invoke(InfinityGamePauseViewModel.PauseEvent.DismissEvent)
        }

        // Forward image selection events emitted by the view model to the listener
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED, and it is
            // cancelled together with the view's scope.
            viewModel.eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when(event) {
                        // Only this event is forwarded; every other event from the flow is ignored
                        // here.
                        InfinityGamePauseViewModel.PauseEvent.CustomImageSelectedEvent -> {
                            listener?.invoke(InfinityGamePauseViewModel.PauseEvent.CustomImageSelectedEvent)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The callback is kept only in a field, so after the fragment is recreated it must be set
     * again.
     */
    fun setOnButtonClickedListener(listener: (InfinityGamePauseViewModel.PauseEvent) -> Unit) {
        this.listener = listener
    }
}
