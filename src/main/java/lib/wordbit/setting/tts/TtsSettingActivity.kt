/*
 * Shows the speech rate and pitch settings screen, data-bound to a TtsSettingViewModel built with
 * a sample-text use case, and finishes itself when the view model emits a Close effect.
 */
package lib.wordbit.setting.tts

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import lib.page.core.GetTtsSampleTextUseCase
import lib.wordbit.R
import lib.wordbit.databinding.ActivityTtsSettingBinding

/**
 * Speech rate and pitch of the app's voice, with a sample to try them; opened from the
 * pronunciation section of the settings.
 */
class TtsSettingActivity : AppCompatActivity() {
    lateinit var binding: ActivityTtsSettingBinding

    /**
     * A factory is needed because the view model takes a constructor argument; the viewModels
     * delegate keeps the same instance across configuration changes.
     */
    private val viewModel: TtsSettingViewModel by viewModels {
        viewModelFactory { initializer { TtsSettingViewModel(GetTtsSampleTextUseCase()) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tts_setting)
        // Without a lifecycle owner, LiveData referenced in the layout bindings would not be
        // observed and the views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        lifecycleScope.launch {
            // The collector is cancelled when the activity stops and relaunched when it starts
            // again, so Close is only acted on while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    when (it) {
                        TtsSettingViewModel.Effect.Close -> finish()
                    }
                }
            }
        }
    }
}
