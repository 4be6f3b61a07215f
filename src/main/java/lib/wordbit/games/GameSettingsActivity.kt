/*
 * Builds the screen from a data binding tied to the view model, then turns the view model's
 * one-shot events into UI actions. Back finishes the screen. Sign-in shows a toast. Reset first
 * asks for confirmation in a dialog, and a second toast reports when the reset is done.
 */
package lib.wordbit.games

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.GameSettingRepository
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityGameSettingsBinding

/** The games' settings screen, opened from the hub and the leaderboard. */
class GameSettingsActivity : LockScreenActivity2() {
    lateinit var binding: ActivityGameSettingsBinding
    /**
     * A factory is needed because the view model takes constructor arguments. viewModels keeps one
     * instance across configuration changes, so the factory runs only when none is stored yet.
     */
    internal val viewModel: GameSettingsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GameSettingsViewModel(GameSettingRepository(), GetCategoryUseCase(applicationContext)) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameSettingsBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the binding would not observe the view model's observable
        // values, so the layout would not refresh.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the screen is at least started. The channel
            // behind eventFlow is buffered, so events sent meanwhile wait in it and are handled on
            // return.
            viewModel.eventFlow.flowWithLifecycle(lifecycle).collect { event ->
                when (event) {
                    GameSettingsViewModel.Event.Back -> finish()
                    GameSettingsViewModel.Event.SignIn ->
                        Toast.makeText(this@GameSettingsActivity, R.string.game_settings_sign_in_unavailable, Toast.LENGTH_SHORT).show()
                    // Confirming only calls reset(). ResetDone arrives later through this same
                    // flow once the reset has finished.
                    GameSettingsViewModel.Event.ResetConfirm -> AlertDialog.Builder(this@GameSettingsActivity)
                        .setMessage(R.string.game_settings_reset_question)
                        .setPositiveButton(R.string.game_time_attack_reset_confirm) { _, _ -> viewModel.reset() }
                        .setNegativeButton(R.string.game_time_attack_reset_cancel, null)
                        .show()
                    GameSettingsViewModel.Event.ResetDone ->
                        Toast.makeText(this@GameSettingsActivity, R.string.game_time_attack_reset_complete, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
