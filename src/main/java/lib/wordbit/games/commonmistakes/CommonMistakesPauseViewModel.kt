/*
 * Keeps a pause screen's settings in the shared preferences from Prefs and turns them into a
 * read-only PauseState flow plus one-off PauseEvent signals. Toggle and background handlers write
 * to preferences with commit() and never touch _state directly. The change listener in prefsFlow
 * then re-reads every key, and the init collector rebuilds the state from them. Button handlers
 * only push events into a buffered channel for the screen to act on.
 */
package lib.wordbit.games.commonmistakes

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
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
import lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice

class CommonMistakesPauseViewModel : ViewModel() {
    /**
     * Every default is true or Default, matching the fallbacks passed to the preference reads, so
     * the state looks the same before and after the first load when no keys are stored.
     */
    data class PauseState(
        val isBgmEnabled: Boolean = true,
        val isEffectSoundEnabled: Boolean = true,
        val isVibrationEnabled: Boolean = true,
        val isSoundAndVibrationExpanded: Boolean = true,
        val backgroundImage: BackgroundChoice = BackgroundChoice.Default,
        val isTTSEnabled: Boolean = true,
    )
    sealed class PauseEvent {
        object PlayGameClick : PauseEvent()
        object Close : PauseEvent()
        object BackClick : PauseEvent()
        object CustomBackgroundPickedEvent : PauseEvent()
        object GoToHome : PauseEvent()
    }
    enum class Feature {
        BGM, EffectSound, Vibration, TTS
    }
    /**
     * receiveAsFlow hands each event to a single collector once, and the buffer keeps events sent
     * while nobody is collecting; send only suspends once the buffer is full.
     */
    private val _event = Channel<PauseEvent>(Channel.BUFFERED)
    private val _state = MutableStateFlow(PauseState())

    val state: StateFlow<PauseState> = _state.asStateFlow()
    val event: Flow<PauseEvent> = _event.receiveAsFlow()
    /**
     * Runs for the ViewModel's lifetime, since the flow ends only when viewModelScope is
     * cancelled, and rebuilds the state after every preference change, including keys this screen
     * does not use.
     */
    init {
        viewModelScope.launch(Main) {
            prefsFlow().collect { prefs ->
                val isBgmEnabled = prefs.getBoolean("BGM_ENABLED", true)
                val isEffectSoundEnabled = prefs.getBoolean("EFFECT_SOUND_ENABLED", true)
                val isVibrationEnabled = prefs.getBoolean("EFFECT_VIBRATION", true)
                val isSoundAndVibrationExpanded = prefs.getBoolean("FEATURE_EXPANDED", true)
                // valueOf throws IllegalArgumentException if the stored name matches no
                // BackgroundChoice constant.
                val backgroundImageType = prefs.getString("COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE", BackgroundChoice.Default.name)?.let {
                    BackgroundChoice.valueOf(it)
                } ?: BackgroundChoice.Default
                // A stored JSON array that parses empty becomes null here, just like a missing
                // key, so only a non-empty list counts.
                val imageList = prefs.getString("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", null)?.let {
                    Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type)?.takeIf { it.isEmpty() == false }
                }
                // Any non-empty URI list forces Custom whatever type is stored; for example, type
                // "Default" stored with URIs ["a"] still gives Custom.
                _state.update {
                    it.copy(
                        isBgmEnabled = isBgmEnabled,
                        isEffectSoundEnabled = isEffectSoundEnabled,
                        isVibrationEnabled = isVibrationEnabled,
                        isSoundAndVibrationExpanded = isSoundAndVibrationExpanded,
                        isTTSEnabled = prefs.getBoolean("TTS_ENABLED", true),
                        backgroundImage = if (imageList != null) BackgroundChoice.Custom else backgroundImageType
                    )
                }
            }
        }
    }

    /**
     * Turns preference changes into a flow of the same SharedPreferences object, which is then
     * read again in full rather than by changed key.
     */
    private fun prefsFlow() = callbackFlow {
        val prefs = Prefs.getPreferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            trySend(prefs)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Emits once straight away so the collector builds the state without waiting for a change.
        trySend(prefs)
        // Keeps the flow open until the collector is cancelled, then removes the listener so it
        // stops sending.
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.flowOn(Main)

    /**
     * Choosing Default also clears the saved URI list; without that the non-empty-list rule in
     * init would keep showing Custom.
     */
    fun onClickBackgroundImageType(backgroundImage: BackgroundChoice) {
        viewModelScope.launch(Main) {
            val prefs = Prefs.getPreferences()
            when(backgroundImage) {
                BackgroundChoice.Default -> EventLogger.sendEventLog("game_mistake_settings_default")
                BackgroundChoice.Custom -> EventLogger.sendEventLog("game_mistake_settings_custom_image")
                else -> {}
            }
            prefs.edit().apply {
                putString("COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE", backgroundImage.name)
                if(backgroundImage == BackgroundChoice.Default) {
                    putString("COMMON_MISTAKE_BACKGROUND_IMAGE_URIS", null)
                }
                // commit() writes synchronously, so the listener has fired and the new values are
                // stored before the Custom event is sent.
                commit()
            }
            // Only Custom emits an event. The screen is expected to pick images and save them
            // under the URI key.
            if(backgroundImage == BackgroundChoice.Custom) _event.send(PauseEvent.CustomBackgroundPickedEvent)
        }
    }

    /**
     * This handler and the three after it only emit an event; none of them changes preferences or
     * state.
     */
    fun onClickClose() {
        viewModelScope.launch(Main) {
            _event.send(PauseEvent.Close)
        }
    }

    fun onClickGoToHome() {
        viewModelScope.launch(Main) {
            _event.send(PauseEvent.GoToHome)
        }
    }

    fun onClickReplayTutorial() {
        viewModelScope.launch(Main) {
            _event.send(PauseEvent.BackClick)
        }
    }

    fun onClickResetLevel() {
        viewModelScope.launch(Main) {
            _event.send(PauseEvent.PlayGameClick)
        }
    }

    /**
     * Each branch reads the current value with the same default true used in init, writes its
     * inverse and logs the new value. With no key stored, the read gives true, false is written
     * and "enabled" is logged as false.
     */
    fun onToggleFeature(feature: Feature) {
        viewModelScope.launch(Main) {
            val prefs = Prefs.getPreferences()
            when(feature) {
                Feature.BGM -> {
                    val isEnabled = prefs.getBoolean("BGM_ENABLED", true)
                    prefs.edit().apply {
                        this.putBoolean("BGM_ENABLED", !isEnabled)
                        commit()
                    }
                    EventLogger.sendEventLog("game_waddle_settings_bgm_enable", Bundle().apply {
                        putBoolean("enabled", !isEnabled)
                    })
                }
                Feature.EffectSound -> {
                    val isEnabled = prefs.getBoolean("EFFECT_SOUND_ENABLED", true)
                    prefs.edit().apply {
                        this.putBoolean("EFFECT_SOUND_ENABLED", !isEnabled)
                        commit()
                    }
                    EventLogger.sendEventLog("game_waddle_settings_effect_enable", Bundle().apply {
                        putBoolean("enabled", !isEnabled)
                    })
                }
                Feature.Vibration -> {
                    val isEnabled = prefs.getBoolean("EFFECT_VIBRATION", true)
                    prefs.edit().apply {
                        this.putBoolean("EFFECT_VIBRATION", !isEnabled)
                        commit()
                    }
                    EventLogger.sendEventLog("game_waddle_settings_vibration_enable", Bundle().apply {
                        putBoolean("enabled", !isEnabled)
                    })
                }
                Feature.TTS -> {
                    val isEnabled = prefs.getBoolean("TTS_ENABLED", true)
                    prefs.edit().apply {
                        this.putBoolean("TTS_ENABLED", !isEnabled)
                        commit()
                    }
                    EventLogger.sendEventLog("game_waddle_settings_hint_enable", Bundle().apply {
                        putBoolean("enabled", !isEnabled)
                    })
                }
            }
        }
    }

    /**
     * Stores the inverse of isChecked under the key that init reads into
     * isSoundAndVibrationExpanded; for example, true writes false.
     */
    fun onToggleSoundAndVibration(isChecked: Boolean) {
        viewModelScope.launch(Main) {
            val prefs = Prefs.getPreferences()
            prefs.edit().apply {
                putBoolean("FEATURE_EXPANDED", !isChecked)
                commit()
            }
        }
    }
}
