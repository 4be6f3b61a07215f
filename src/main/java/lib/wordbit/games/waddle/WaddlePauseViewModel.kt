/*
 * Mirrors the Waddle pause-screen settings from a shared preferences store into one observable
 * State and sends one-shot navigation events to the screen. At construction it subscribes to the
 * preferences and rebuilds every field whenever any key changes. The click handlers therefore only
 * write preferences and never touch the state directly. Every handler runs on the IO dispatcher
 * inside viewModelScope, and the feature toggles are serialized by a mutex. Events pass through a
 * buffered channel that is read as a single-consumer flow.
 */
package lib.wordbit.games.waddle

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import lib.page.core.Prefs
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.update
import lib.page.core.util.EventLogger
import lib.wordbit.games.EditBackgroundViewModel.BackgroundChoice

class WaddlePauseViewModel : ViewModel() {

    /**
     * These defaults are what the screen shows until the first preferences read in init lands.
     */
    data class State(
        val isBgmEnabled: Boolean = true,
        val isEffectSoundEnabled: Boolean = true,
        val isVibrationEnabled: Boolean = true,
        val isShowHintEnabled: Boolean = true,
        val backgroundImage: BackgroundChoice = BackgroundChoice.Default,
        val isSoundAndVibrationExpanded: Boolean = true
    )

    /**
     * Each event is a singleton carrying no data, so the collector alone decides what action
     * follows.
     */
    sealed class PauseEvent {
        object ChangeLevelEvent : PauseEvent()
        object CloseEvent : PauseEvent()
        object GoToHomeEvent : PauseEvent()
        object ReplayTutorialEvent : PauseEvent()
        object SelectImagesEvent : PauseEvent()
        object ResetLevelEvent : PauseEvent()
    }

    /**
     * Each value maps to one boolean key in onToggleFeature: BGM to BGM_ENABLED, EffectSound to
     * EFFECT_SOUND_ENABLED, Vibration to EFFECT_VIBRATION, and Hint to WADDLE_SHOW_HINT.
     */
    enum class PauseFeature {
        BGM,
        EffectSound,
        Vibration,
        Hint
    }

    /**
     * Held across the whole read, flip and commit of a toggle; without it, two quick taps could
     * both read true and both write false, losing the second tap.
     */
    private val toggleMutex = Mutex()

    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    /**
     * With BUFFERED capacity, send in the handlers returns without waiting for a collector until
     * the buffer fills, after which send suspends.
     */
    private val _event = Channel<PauseEvent>(Channel.BUFFERED)
    /**
     * A flow from consumeAsFlow can be collected only once, so a single observer must own it.
     */
    val event = _event.consumeAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Emits the preferences once and again on every change, until collection stops
            callbackFlow {
                val prefs = Prefs.getPreferences()
                // The awaitClose lambda references this listener, which keeps it reachable while
                // the flow is active; unregistering there stops callbacks once viewModelScope is
                // cancelled.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPrefs, _ ->
                    trySend(changedPrefs)
                }
                prefs.registerOnSharedPreferenceChangeListener(listener)
                // Sending once up front fills State from stored values even if no key ever
                // changes.
                trySend(prefs)
                awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
            }
                .flowOn(Dispatchers.IO)
                .collect { prefs ->
                    prefs.run {
                        // These true defaults match the ones onToggleFeature reads, so an unset
                        // key means the same thing in both places.
                        val isBgmEnabled = getBoolean("BGM_ENABLED", true)
                        val isEffectSoundEnabled = getBoolean("EFFECT_SOUND_ENABLED", true)
                        val isVibrationEnabled = getBoolean("EFFECT_VIBRATION", true)
                        val isShowHintEnabled = getBoolean("WADDLE_SHOW_HINT", true)

                        // The stored value is the enum name written by onClickBackgroundImageType;
                        // a missing key falls back to Default.
                        val backgroundImage = getString("WADDLE_BACKGROUND_IMAGE_TYPE", "Default")
                            ?.let(BackgroundChoice::valueOf)
                            ?: BackgroundChoice.Default

                        val isSoundAndVibrationExpanded = getBoolean("FEATURE_EXPANDED", true)

                        // The URIs are stored as a JSON array of strings, and a missing key yields
                        // an empty list; for example, a stored array with two entries makes
                        // backgroundImage Custom whatever type was saved.
                        val backgroundImageUris =
                            getString("WADDLE_BACKGROUND_IMAGE_URIS", null)
                                ?.let {
                                    Gson().fromJson<ArrayList<String>>(
                                        it,
                                        object : TypeToken<ArrayList<String>>() {}.type
                                    )
                                }
                                .orEmpty()

                        // update applies the copy atomically against the current value.
                        _state.update { current ->
                            current.copy(
                                isBgmEnabled = isBgmEnabled,
                                isEffectSoundEnabled = isEffectSoundEnabled,
                                isVibrationEnabled = isVibrationEnabled,
                                isShowHintEnabled = isShowHintEnabled,
                                // Stored custom images always win over the saved type
                                backgroundImage = when {
                                    // onClickBackgroundImageType clears the URIs only when Default
                                    // is chosen, which is what lets the state leave Custom here.
                                    backgroundImageUris.isNotEmpty() -> BackgroundChoice.Custom
                                    else -> backgroundImage
                                },
                                isSoundAndVibrationExpanded = isSoundAndVibrationExpanded
                            )
                        }
                    }
                }
        }
    }

    /**
     * Commits the type name, then for Custom asks the screen to pick images, and the init
     * collector reflects the write in State; only Default and Custom are logged, while other
     * choices are saved silently.
     */
    fun onClickBackgroundImageType(backgroundImage: BackgroundChoice) {
        viewModelScope.launch(Dispatchers.IO) {
            val prefs = Prefs.getPreferences()
            when (backgroundImage) {
                BackgroundChoice.Default -> EventLogger.sendEventLog("game_waddle_settings_default")
                BackgroundChoice.Custom -> EventLogger.sendEventLog("game_waddle_settings_custom_image")
                else -> Unit
            }

            prefs.edit(commit = true) {
                putString("WADDLE_BACKGROUND_IMAGE_TYPE", backgroundImage.name)
                if (backgroundImage == BackgroundChoice.Default) {
                    // Putting null removes the key, so the URI list reads as empty and the init
                    // collector no longer forces Custom.
                    putString("WADDLE_BACKGROUND_IMAGE_URIS", null)
                }
            }

            // SelectImagesEvent is sent only after the commit has returned.
            if (backgroundImage == BackgroundChoice.Custom) {
                _event.send(PauseEvent.SelectImagesEvent)
            }
        }
    }

    /**
     * Like the other click handlers below, this only queues an event; launching keeps the caller
     * from suspending when the buffer is full.
     */
    fun onClickChangeLevel() {
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(PauseEvent.ChangeLevelEvent)
        }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(PauseEvent.CloseEvent)
        }
    }

    fun onClickGoToHome() {
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(PauseEvent.GoToHomeEvent)
        }
    }

    fun onClickReplayTutorial() {
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(PauseEvent.ReplayTutorialEvent)
        }
    }

    fun onClickResetLevel() {
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(PauseEvent.ResetLevelEvent)
        }
    }

    fun onClickSelectImages() {
        viewModelScope.launch(Dispatchers.IO) {
            _event.send(PauseEvent.SelectImagesEvent)
        }
    }

    /**
     * Each branch reads the current flag, commits its negation and logs the new value under
     * enabled; for example, an unset BGM_ENABLED reads true, so false is committed and logged as
     * enabled=false.
     */
    fun onToggleFeature(feature: PauseFeature) {
        viewModelScope.launch(Dispatchers.IO) { toggleMutex.withLock {
            val prefs = Prefs.getPreferences()
            val params = Bundle()

            when (feature) {
                PauseFeature.BGM -> prefs.apply {
                    val isEnabled = getBoolean("BGM_ENABLED", true)
                    // commit = true writes synchronously, so the next toggle taken under the mutex
                    // reads this value rather than a stale one.
                    edit(commit = true) {
                        putBoolean("BGM_ENABLED", !isEnabled)
                    }
                    params.putBoolean("enabled", !isEnabled)
                    EventLogger.sendEventLog("game_waddle_settings_bgm_enable", params)
                }
                PauseFeature.EffectSound -> prefs.apply {
                    val isEnabled = getBoolean("EFFECT_SOUND_ENABLED", true)
                    edit(commit = true) {
                        putBoolean("EFFECT_SOUND_ENABLED", !isEnabled)
                    }
                    params.putBoolean("enabled", !isEnabled)
                    EventLogger.sendEventLog("game_waddle_settings_effect_enable", params)
                }
                PauseFeature.Vibration -> prefs.apply {
                    val isEnabled = getBoolean("EFFECT_VIBRATION", true)
                    edit(commit = true) {
                        putBoolean("EFFECT_VIBRATION", !isEnabled)
                    }
                    params.putBoolean("enabled", !isEnabled)
                    EventLogger.sendEventLog("game_waddle_settings_vibration_enable", params)
                }
                PauseFeature.Hint -> prefs.apply {
                    val isEnabled = getBoolean("WADDLE_SHOW_HINT", true)
                    edit(commit = true) {
                        putBoolean("WADDLE_SHOW_HINT", !isEnabled)
                    }
                    params.putBoolean("enabled", !isEnabled)
                    EventLogger.sendEventLog("game_waddle_settings_hint_enable", params)
                }
            }
        } }
    }

    /**
     * Stores the opposite of the given value, so the caller passes the current expanded state;
     * passing true stores false, which the init collector turns into isSoundAndVibrationExpanded =
     * false. Unlike onToggleFeature, it is not mutex-guarded and does not re-read the preference.
     */
    fun onToggleSoundAndVibration(expanded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            Prefs.getPreferences().edit(commit = true) {
                putBoolean("FEATURE_EXPANDED", !expanded)
            }
        }
    }
}
