/*
 * Keeps the text-to-speech speech-rate and pitch settings in two-way sync between the screen and
 * SharedPreferences, plays a sample sentence, resets both values and asks the screen to close.
 * Each setting has a callbackFlow that reads the stored value and every later change into the
 * public speechRate or pitch flow. A second collector writes whatever the UI puts into that flow
 * back to the same key. Reset writes only to the preferences and reaches the UI through those
 * listeners.
 */
package lib.wordbit.setting.tts

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.slider.LabelFormatter
import kotlinx.coroutines.launch
import lib.page.core.GetTtsSampleTextUseCase
import lib.page.core.Prefs
import lib.page.core.TtsPlayer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class TtsSettingViewModel(
    private val getTtsSampleTextUseCase: GetTtsSampleTextUseCase
): ViewModel() {
    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * No replay or buffer, so an Effect emitted while nothing is collecting is dropped.
     */
    private val _effect: MutableSharedFlow<Effect> = MutableSharedFlow()
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    /**
     * Resolved on first access, which happens inside the IO coroutines started in init.
     */
    private val _sharedPreferences: SharedPreferences by lazy { Prefs.getPreferences() }

    // UI用のデータ値 -----
    val speechRate: MutableStateFlow<Float?> = MutableStateFlow(null)
    /**
     * Both stay null until the first stored value arrives, and filterNotNull below keeps that
     * initial null from being saved.
     */
    val pitch: MutableStateFlow<Float?> = MutableStateFlow(null)

    /**
     * The arithmetic reduces to value.roundToInt() / 100, so a slider value of 70 shows "0.7x" and
     * 125.4 shows "1.25x".
     */
    val labelFormatter = LabelFormatter { value ->
        val formattedValue = (100f * (value  / 100f)).roundToInt() / 100f
        "${formattedValue}x"
    }
    // UI用のデータ値 -----

    // UI用のデータ値を同期 -----
    init {
        // 設定値の変更を監視してUIへ反映
        viewModelScope.launch(Dispatchers.IO) {
            // Emits only for the speech-rate key, and awaitClose unregisters the listener when
            // viewModelScope is cancelled.
            callbackFlow<Float> {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                    when (key) {
                        "TTS_SPEECH_RATE" -> trySend(preferences.getFloat(key, 70f))
                    }
                }
                _sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // Sends the current value after registering, so a change made between these two
                // steps still reaches the flow; the default 70 matches onClickReset.
                trySend(_sharedPreferences.getFloat("TTS_SPEECH_RATE", 70f))
                awaitClose {
                    _sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }.flowOn(Dispatchers.IO).collectLatest {
                speechRate.emit(it)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            callbackFlow<Float> {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                    when (key) {
                        "TTS_PITCH" -> trySend(preferences.getFloat(key, 100f))
                    }
                }
                _sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                trySend(_sharedPreferences.getFloat("TTS_PITCH", 100f))
                awaitClose {
                    _sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }.flowOn(Dispatchers.IO).collectLatest {
                pitch.emit(it)
            }
        }

        // UIで変更された値を設定へ保存
        viewModelScope.launch(Dispatchers.IO) {
            // StateFlow already drops equal values, so a value that just came from preferences is
            // written back unchanged and the cycle settles. commit = true writes synchronously,
            // which is why this runs on IO.
            speechRate.filterNotNull().distinctUntilChanged().collectLatest { value ->
                _sharedPreferences.edit(commit = true) { putFloat("TTS_SPEECH_RATE", value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            pitch.filterNotNull().distinctUntilChanged().collectLatest { value ->
                _sharedPreferences.edit(commit = true) { putFloat("TTS_PITCH", value) }
            }
        }
    }
    // UI用のデータ値を同期 -----

    // ユーザーからの操作 -----
    fun onClickClose() {
        viewModelScope.launch(Dispatchers.IO) {
            _effect.emit(Effect.Close)
        }
    }

    fun onClickPlayTts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Disables the controls while the sample is fetched and spoken; finally re-enables
            // them even if the use case throws, and a null text speaks nothing.
            _state.value = _state.value.copy(enabled = false)
            try {
                getTtsSampleTextUseCase.invoke()?.let {
                    TtsPlayer.speak(it)
                }
            } finally {
                _state.value = _state.value.copy(enabled = true)
            }
        }
    }

    fun onClickReset() {
        // The flows are not touched directly; the preference listeners above push the defaults
        // into speechRate and pitch.
        viewModelScope.launch(Dispatchers.IO) {
            _sharedPreferences.edit(commit = true) {
                putFloat("TTS_SPEECH_RATE", 70f)
                putFloat("TTS_PITCH", 100f)
            }
        }
    }
    // ユーザーからの操作 -----

    // UI状態　-----
    data class State(
        val enabled: Boolean = true
    )
    // UI状態　-----

    // 対応処理 -----
    sealed class Effect {
        object Close: Effect()
    }
    // 対応処理 -----
}
