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
import lib.page.core.a57
import lib.page.core.bc5
import lib.page.core.d57
import lib.page.core.rd1
import lib.page.core.rw6
import lib.page.core.s26
import lib.page.core.tw6
import lib.page.core.v03
import lib.page.core.zb5
import kotlin.math.roundToInt

class TtsSettingViewModel(
    private val getTtsSampleTextUseCase: GetTtsSampleTextUseCase
): ViewModel() {
    private val _state: bc5<State> = d57.a(State())
    val state: a57<State> = v03.b(_state)

    private val _effect: zb5<Effect> = tw6.b()
    val effect: rw6<Effect> = v03.a(_effect)

    private val _sharedPreferences: SharedPreferences by lazy { Prefs.getPreferences() }

    // UI用のデータ値 -----
    val speechRate: bc5<Float?> = d57.a(null)
    /**
     * Both values are null until the first read from preferences; the UI writes slider changes
     * back into them.
     */
    val pitch: bc5<Float?> = d57.a(null)

    /**
     * Slider values are percentages: 70 gives 0.7 and shows "0.7x", and 125.4 rounds to 125 and
     * shows "1.25x".
     */
    val labelFormatter = LabelFormatter { value ->
        val formattedValue = (100f * (value  / 100f)).roundToInt() / 100f
        "${formattedValue}x"
    }
    // UI用のデータ値 -----

    // UI用のデータ値を同期 -----
    init {
        // 設定値の変更を監視してUIへ反映
        viewModelScope.launch(rd1.b()) {
            v03.i(v03.C(v03.e<Float> {
                // Only changes to this key are forwarded; other keys and a null key are ignored.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                    when (key) {
                        "TTS_SPEECH_RATE" -> trySend(preferences.getFloat(key, 70f))
                    }
                }
                _sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // The current value is sent after the listener is registered, so the UI gets a
                // value at once and no change in between is missed.
                trySend(_sharedPreferences.getFloat("TTS_SPEECH_RATE", 70f))
                s26.a(this) {
                    // The same listener instance is removed when collection stops.
                    _sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }, rd1.b())) {
                speechRate.emit(it)
            }
        }
        viewModelScope.launch(rd1.b()) {
            v03.i(v03.C(v03.e<Float> {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                    when (key) {
                        "TTS_PITCH" -> trySend(preferences.getFloat(key, 100f))
                    }
                }
                _sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                // The default 100 must match the one used in onClickReset.
                trySend(_sharedPreferences.getFloat("TTS_PITCH", 100f))
                s26.a(this) {
                    _sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }, rd1.b())) {
                pitch.emit(it)
            }
        }

        // UIで変更された値を設定へ保存
        viewModelScope.launch(rd1.b()) {
            v03.i(v03.n(v03.v(speechRate))) { value ->
                _sharedPreferences.edit(commit = true) { putFloat("TTS_SPEECH_RATE", value) }
            }
        }
        viewModelScope.launch(rd1.b()) {
            v03.i(v03.n(v03.v(pitch))) { value ->
                _sharedPreferences.edit(commit = true) { putFloat("TTS_PITCH", value) }
            }
        }
    }
    // UI用のデータ値を同期 -----

    // ユーザーからの操作 -----
    fun onClickClose() {
        viewModelScope.launch(rd1.b()) {
            _effect.emit(Effect.Close)
        }
    }

    fun onClickPlayTts() {
        viewModelScope.launch(rd1.b()) {
            // The button stays disabled while speaking; finally re-enables it even on failure,
            // cancellation or a null text.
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
        viewModelScope.launch(rd1.b()) {
            // The listeners above pick up these defaults and push them into speechRate and pitch,
            // so the sliders reset too.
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
