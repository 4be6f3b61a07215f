/*
 * Forwards taps in the pause dialog to WaddlePauseViewModel and renders its two flows. The state
 * flow sets the four checked marks, and the event flow drives navigation through WaddleActivity's
 * customNavController or ends the activity. Clicks only report to the view model; the marks are
 * set only from emitted state. State is collected per view, while events are collected from
 * onCreate for the fragment's whole life.
 */
package lib.wordbit.games.waddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentWaddlePauseBinding
import lib.wordbit.games.waddle.WaddlePauseViewModel.PauseEvent
import lib.wordbit.games.waddle.WaddlePauseViewModel.PauseFeature

/**
 * The waddle pause dialog: switches for music, sound effects, vibration and the word hint, and
 * the ways on (change level, replay tutorial, reset level, home, close), each opened through the
 * game's customNavController.
 */
class WaddlePauseDialogFragment : BaseCoreDialogFragment() {
    /**
     * Built with the default factory and scoped to this fragment, so it survives view recreation
     * but ends with the dialog.
     */
    private val viewModel: WaddlePauseViewModel by viewModels()

    override fun getTheme() = R.style.TransparentBackgroundDialogTheme_Result

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWaddlePauseBinding.inflate(inflater, container, false)
        binding.bgm.setOnClickListener { viewModel.onToggleFeature(PauseFeature.BGM) }
        binding.effectSound.setOnClickListener { viewModel.onToggleFeature(PauseFeature.EffectSound) }
        binding.vibration.setOnClickListener { viewModel.onToggleFeature(PauseFeature.Vibration) }
        binding.showHint.setOnClickListener { viewModel.onToggleFeature(PauseFeature.Hint) }
        binding.changeLevel.setOnClickListener { viewModel.onClickChangeLevel() }
        binding.replayTutorial.setOnClickListener { viewModel.onClickReplayTutorial() }
        binding.resetLevel.setOnClickListener { viewModel.onClickResetLevel() }
        binding.goToHome.setOnClickListener { viewModel.onClickGoToHome() }
        binding.close.setOnClickListener { viewModel.onClickClose() }
        // Runs in the view's lifecycle scope, so collection stops with the view and the captured
        // binding is not touched after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission overwrites all four checked marks, so the switches end up showing the
            // view model's values whatever a click set locally.
            viewModel.state.collect { state ->
                binding.bgm.isChecked = state.isBgmEnabled
                binding.effectSound.isChecked = state.isEffectSoundEnabled
                binding.vibration.isChecked = state.isVibrationEnabled
                binding.showHint.isChecked = state.isShowHintEnabled
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event flow can be collected once, so it is collected for the dialog's whole life.
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                val activity = activity as? WaddleActivity ?: return@collect
                val nav = activity.customNavController
                when (event) {
                    // IS_FROM_TUTORIAL false makes that dialog's plain close use popBackStack
                    // rather than popBackStack2.
                    PauseEvent.ChangeLevelEvent -> nav.showFragment(WaddleSelectWordLevelDialogFragment(),
                        "WaddleSelectWordLevelDialog", bundleOf(WaddleSelectWordLevelViewModel.IS_FROM_TUTORIAL to false))
                    PauseEvent.ReplayTutorialEvent -> nav.showFragment(WaddleTutorialDialogFragment(), WaddleTutorialDialogFragment.TAG)
                    PauseEvent.ResetLevelEvent -> nav.showFragment(WaddleResetDialogFragment(), WaddleResetDialogFragment.TAG)
                    // Home ends the whole activity instead of popping dialogs one by one.
                    PauseEvent.GoToHomeEvent -> activity.finish()
                    // Closing goes through the nav controller's popBackStack2 rather than calling
                    // dismiss directly.
                    PauseEvent.CloseEvent -> nav.popBackStack2()
                    // Picking background images needs the gallery screen, which this build lacks.
                    PauseEvent.SelectImagesEvent -> Unit
                }
            }
        }
    }
}
