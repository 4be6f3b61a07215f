/*
 * Backs the infinity game's pause screen by mirroring sound, vibration, TTS, panel-expansion and
 * background settings from shared preferences into an observable State. initialize starts a
 * coroutine that re-reads every key whenever any preference changes. The action methods therefore
 * only write preferences and log events, and the listener pushes the new values into stateFlow.
 * One-off UI signals go out through eventFlow. initialize runs from init and may be called again;
 * it resets State and cancels the previous listener before starting a new one.
 */
package lib.wordbit.games.infinity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.EditBackgroundViewModel

class InfinityGamePauseViewModel : ViewModel() {

    /**
     * Created with default capacity, so send suspends until a collector of eventFlow takes the
     * event, and each event reaches only one collector.
     */
    private val eventChannel = Channel<PauseEvent>()

    val eventFlow = eventChannel.receiveAsFlow()

    private val mutableStateFlow = MutableStateFlow(State())

    val stateFlow: StateFlow<State> = mutableStateFlow.asStateFlow()

    /**
     * Kept so a repeated initialize can cancel the earlier listener; otherwise two collectors
     * would keep writing the same state.
     */
    private var getDifficultyJob: Job? = null

    init {
        initialize()
    }

    fun initialize() {

        // Resets to the defaults, which stay visible until the first preference read lands.
        mutableStateFlow.update {
            State()
        }

        getDifficultyJob?.cancel()
        getDifficultyJob = null

        getDifficultyJob = viewModelScope.launch(Dispatchers.Main) {

            // 설정이 바뀔 때마다 SharedPreferences를 다시 방출
            callbackFlow<SharedPreferences> {

                // The listener ignores which key changed and re-sends the whole preferences
                // object, so the collector always rebuilds every field rather than patching one.
                val sharedPreferences = Prefs.getSharedPreferences()

                val onSharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { pref , key ->

                    trySend(pref)
                }

                sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

                // Emits the current values once, so the screen fills immediately instead of
                // waiting for the first change.
                trySend(sharedPreferences)

                // Keeps the flow open until the job is cancelled, by viewModelScope clearing or by
                // initialize, and only then detaches the listener.
                awaitClose {

                    sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
                }

            }.flowOn(Dispatchers.IO)
             .collect { sharedPreferences ->
                val isBGMEnabled = sharedPreferences.getBoolean("BGM_ENABLED", true)
                val isEffectSoundEnabled = sharedPreferences.getBoolean("EFFECT_SOUND_ENABLED", true)
                val isVibrationEnabled = sharedPreferences.getBoolean("EFFECT_VIBRATION", true)
                val isTTSEnabled = sharedPreferences.getBoolean("TTS_ENABLED", true)
                val isExpandedSoundAndVibration = sharedPreferences.getBoolean("FEATURE_EXPANDED", true)
                 val customUriString = sharedPreferences.getString("backgroundImageUris", null)
                 // A missing key gives a null string, which Gson turns into null, so the list
                 // falls back to empty.
                 val customUriList = Gson().fromJson<ArrayList<Any>>(customUriString, object : TypeToken<ArrayList<Any>>() {}.type) ?: arrayListOf()
                 
                 val backgroundImageType = sharedPreferences.getString(
                    "INFINITY_BACKGROUND_IMAGE_TYPE",
                    EditBackgroundViewModel.BackgroundChoice.Default.name
                 )?.let {
                     // The stored string must be a constant name, as onClickBackgroundImageType
                     // writes it.
                     EditBackgroundViewModel.BackgroundChoice.valueOf(it)
                } ?: EditBackgroundViewModel.BackgroundChoice.Default

                 // 커스텀 이미지가 하나라도 있으면 항상 Custom으로 처리
                 val finalBackgroundChoice = if (customUriList.isNotEmpty()) {
                     EditBackgroundViewModel.BackgroundChoice.Custom
                 } else {
                     backgroundImageType
                 }

                mutableStateFlow.update {
                     it.copy(
                        isBgmEnabled = isBGMEnabled,
                        isEffectSoundEnabled = isEffectSoundEnabled,
                        isVibrationEnabled = isVibrationEnabled,
                        isTTSEnabled = isTTSEnabled,
                        backgroundImage = finalBackgroundChoice,
                        isSoundAndVibrationExpanded = isExpandedSoundAndVibration
                    )
                }
             }
        }
    }

    /**
     * Logs the choice and stores it. For Default it also clears the saved URIs, because otherwise
     * the listener's URI override would switch the state straight back to Custom.
     */
    fun onClickBackgroundImageType(backgroundImage: EditBackgroundViewModel.BackgroundChoice) {

        viewModelScope.launch (Dispatchers.IO) {

            val pref = Prefs.getSharedPreferences()

            // This when has no else branch, so Default and Custom are all the choices it covers.
            val eventName = when (backgroundImage) {
                EditBackgroundViewModel.BackgroundChoice.Default -> "game_infinite_settings_default"
                EditBackgroundViewModel.BackgroundChoice.Custom -> "game_infinite_settings_custom_image"
            }

            EventLogger.sendEventLog(eventName)

            val editor = pref.edit()

            editor.putString("INFINITY_BACKGROUND_IMAGE_TYPE", backgroundImage.name)
            
            // 기본값 선택 시 커스텀 이미지 URI 삭제
            if (backgroundImage == EditBackgroundViewModel.BackgroundChoice.Default) {
                editor.putString("backgroundImageUris", null)
            }
            
            // commit writes synchronously, so the preference is saved before the event below is
            // sent.
            editor.commit()
            
            // 커스텀 이미지 선택 시 이미지 선택 이벤트 전송
            if (backgroundImage == EditBackgroundViewModel.BackgroundChoice.Custom) {
                // This suspends until eventFlow is collected, and it happens after the preference
                // has already been written.
                eventChannel.send(PauseEvent.CustomImageSelectedEvent)
            }
        }
    }

    /**
     * Flips one stored flag and logs its new value. The fallback true matches State's default; for
     * example, an unset BGM key reads true, false is written, and enabled=false is logged. State
     * changes only through the preference listener.
     */
    fun onToggleFeature(feature: Feature) {

        viewModelScope.launch (Dispatchers.Main){
            val pref = Prefs.getSharedPreferences()

            when(feature) {
                Feature.BGM -> {
                    val value = pref.getBoolean(
                        "BGM_ENABLED",
                        true
                    )

                    val editor = pref.edit()
                    editor.putBoolean("BGM_ENABLED", !value)
                    editor.commit()

                    EventLogger.sendEventLog("game_infinite_settings_bgm_enable", Bundle().also {
                        it.putBoolean("enabled",!value)
                    })

                }
                Feature.EffectSound -> {
                    val value = pref.getBoolean(
                        "EFFECT_SOUND_ENABLED",
                        true
                    )

                    val editor = pref.edit()
                    editor.putBoolean("EFFECT_SOUND_ENABLED", !value)
                    editor.commit()

                    EventLogger.sendEventLog("game_infinite_settings_effect_enable", Bundle().also {
                        it.putBoolean("enabled",!value)
                    })
                }
                Feature.Vibration -> {
                    val value = pref.getBoolean(
                        "EFFECT_VIBRATION",
                        true
                    )

                    val editor = pref.edit()
                    editor.putBoolean("EFFECT_VIBRATION", !value)
                    editor.commit()

                    EventLogger.sendEventLog("game_infinite_settings_vibration_enable", Bundle().also {
                        it.putBoolean("enabled",!value)
                    })
                }
                Feature.TTS -> {
                    val value = pref.getBoolean(
                        "TTS_ENABLED",
                        true
                    )

                    val editor = pref.edit()
                    editor.putBoolean("TTS_ENABLED", !value)
                    editor.commit()

                    EventLogger.sendEventLog("game_infinite_settings_tts_enable", Bundle().also {
                        it.putBoolean("enabled",!value)
                    })
                }
            }
        }
    }

    fun onToggleSoundAndVibration(isExpanded: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {

            val pref = Prefs.getSharedPreferences()

            val editor = pref.edit()
            // Stores the negation of the flag passed in; a caller passing the current expanded
            // state true collapses the panel to false once the listener reads it back.
            editor.putBoolean("FEATURE_EXPANDED", !isExpanded)
            editor.commit()
        }
    }

    sealed class PauseEvent {
        object ResumeEvent : PauseEvent()
        object QuitEvent : PauseEvent()
        object RestartEvent : PauseEvent()
        object HomeEvent : PauseEvent()
        object SettingsEvent : PauseEvent()
        object CustomImageSelectedEvent : PauseEvent() // 커스텀 이미지 선택됨
        object DismissEvent : PauseEvent()
    }

    /**
     * Each default equals the fallback used when its preference key is absent, so an empty
     * preferences file yields this exact state.
     */
    data class State(
        val isBgmEnabled: Boolean = true,
        val isEffectSoundEnabled: Boolean = true,
        val isVibrationEnabled: Boolean = true,
        val isTTSEnabled: Boolean = true,
        val backgroundImage: EditBackgroundViewModel.BackgroundChoice = EditBackgroundViewModel.BackgroundChoice.Default,
        val isSoundAndVibrationExpanded: Boolean = true
    )

    /**
     * Each constant selects one preference key in onToggleFeature.
     */
    enum class Feature {
        BGM, EffectSound, Vibration, TTS
    }
}
