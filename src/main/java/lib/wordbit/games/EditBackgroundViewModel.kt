/*
 * Keeps a list of background image URIs for one game mode in shared preferences, stored as a JSON
 * string array under a key chosen by the mode. The mode comes from the saved-state entry "type". A
 * change-listener flow watches that mode's key, decodes the list into State, and State's urls are
 * pushed into the adapter. Add, remove and clear-all write the JSON back synchronously, and the
 * listener then refreshes State, so writers never update urls themselves. One-shot UI requests go
 * out through an unbuffered Channel.
 */
package lib.wordbit.games

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lib.page.core.Prefs
import lib.wordbit.games.infinity.SelectedImageAdapter

class EditBackgroundViewModel(
    savedStateHandle: SavedStateHandle
): ViewModel() {
    enum class BackgroundChoice {
        Default,
        Custom
    }


    /**
     * Each mode maps to its own URI-list key and its own background-type key, so switching mode
     * switches which preferences every method reads and writes.
     */
    enum class GameMode {
        Infinite,
        Waddle,
        CommonMistakes
    }
    /**
     * type starts as Infinite until init reads the saved mode, so the first key watched may be
     * Infinite's even for other modes.
     */
    data class State(
        val urls: List<String> = emptyList(),
        val type: GameMode = GameMode.Infinite
    )

    sealed class Event {
        object ShowGalleryEvent: Event()
        object CloseEvent: Event()
        object DeleteAllEvent: Event()
        /**
         * index comes from indexOf, so it is -1 when the URL is no longer in urls.
         */
        data class ExpandItem(val list: List<String>, val index: Int): Event()
    }

    /**
     * A rendezvous Channel makes send suspend until the collector receives, which is why every
     * send is made inside a launched coroutine.
     */
    private val _event = Channel<Event>()
    private val _state = MutableStateFlow(State())

    /**
     * A flow from consumeAsFlow may be collected only once; a second collector throws.
     */
    val event: Flow<Event> = _event
        .consumeAsFlow()

    /**
     * Serializes the read-modify-write of removals, so two quick deletions each start from the
     * JSON the other saved.
     */
    private val removeMutex = Mutex()

    val adapter = SelectedImageAdapter(
        { url ->
            viewModelScope.launch(Dispatchers.Default) {
                val key = when(_state.value.type) {
                    GameMode.Infinite -> "backgroundImageUris"
                    GameMode.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
                    GameMode.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
                }
                removeMutex.withLock {
                val prefs = Prefs.getPreference()

                val rawJson = prefs.getString(key, null)

                val gson = Gson()


                // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, which
                // Gson needs to decode the array.
                val type = object : TypeToken<ArrayList<String>>() {}.type

                // A missing key gives a null string, Gson returns null for it, and the list falls
                // back to empty.
                val list: ArrayList<String> = gson.fromJson(rawJson, type) ?: arrayListOf()

                // remove drops only the first matching entry; duplicates of the same URL stay.
                list.remove(url)

                val json = gson.toJson(list)
                // commit writes synchronously and fires the change listener in init, which reloads
                // urls.
                prefs.edit(commit = true) {
                    putString(key, json)
                }
                }
            }
        },
        { url ->
            viewModelScope.launch(Dispatchers.Default) {
                val state = _state.value
                _event.send(Event.ExpandItem(state.urls, state.urls.indexOf(url)))
            }
        }
    )

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // A missing or null "type" entry falls back to Infinite.
            val type: GameMode = savedStateHandle["type"] ?: GameMode.Infinite
            _state.update { it.copy(
                type = type
            ) }
        }


        // flatMapLatest cancels the watcher for the previous mode, which unregisters its listener,
        // and starts watching the new mode's key.
        _state.map { it.type }
            .flatMapLatest { type ->

                val key = when(type) {
                    GameMode.Infinite -> "backgroundImageUris"
                    GameMode.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
                    GameMode.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
                }

                // Emits the preferences with the key once now and again on every change of that key
                callbackFlow<Pair<SharedPreferences, String?>> {
                    val prefs = Prefs.getPreference()
                    val keys = listOf(key)
                    val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, k ->
                        if (k in keys) {
                            trySend(p to k)
                        }
                    }
                    // Sends the current value before registering, so State loads even if the key
                    // never changes.
                    trySend(prefs to key)
                    prefs.registerOnSharedPreferenceChangeListener(listener)

                    // Keeps the flow open until flatMapLatest or viewModelScope cancels it.
                    awaitClose {
                        prefs.unregisterOnSharedPreferenceChangeListener(listener)
                    }
                }
            }
            .map { (prefs, key) ->
                val raw = prefs.getString(key, null)
                val gson = Gson()
                val type = object : TypeToken<ArrayList<String>>() {}.type
                gson.fromJson<ArrayList<String>>(raw, type) ?: arrayListOf()
            }
            .flowOn(Dispatchers.IO)
            .run {
                viewModelScope.launch(Dispatchers.Default) {
                    collectLatest { list ->
                        _state.update { it.copy(
                            urls = list
                        ) }
                    }
                }
            }

        _state.map { it.urls }
            .flowOn(Dispatchers.IO)
            .run {
                // Without a dispatcher argument this runs on viewModelScope's main dispatcher, so
                // submitList is called on the main thread.
                viewModelScope.launch {
                    collectLatest { urls ->
                        adapter.submitList(urls)
                    }
                }
            }
    }


    /**
     * Appends without checking for duplicates and without removeMutex, so it can interleave with a
     * removal. Example: stored ["a"] plus received ["b","a"] saves ["a","b","a"].
     */
    fun onReceivedUrls(urls: List<String>) {
        viewModelScope.launch(Dispatchers.Default) {

            val key = when(_state.value.type) {
                GameMode.Infinite -> "backgroundImageUris"
                GameMode.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
                GameMode.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
            }
            val prefs = Prefs.getPreference()
            val rawJson = prefs.getString(key, null)
            val gson = Gson()
            val type = object : TypeToken<ArrayList<String>>() {}.type

            val list: ArrayList<String> = gson.fromJson(rawJson, type) ?: arrayListOf()
            list.addAll(urls)

            val json = gson.toJson(list)
            prefs.edit(commit = true) {
                putString(key, json)
            }


        }
    }

    /**
     * Runs on the caller's thread and blocks on the commit; onClickClose calls it from a
     * Default-dispatcher coroutine.
     */
    fun setToDefaultIfImagesAreEmpty() {
        val prefs = Prefs.getPreference()
        val mode = _state.value.type
        val key = when (mode) {
            GameMode.Infinite -> "backgroundImageUris"
            GameMode.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
            GameMode.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
        }
        val rawJson = prefs.getString(key, null)

        val gson = Gson()


        val type = object : TypeToken<ArrayList<String>>() {}.type

        val list: ArrayList<String> = gson.fromJson(rawJson, type) ?: arrayListOf()

        val typeKey = when (mode) {
            GameMode.Infinite -> "INFINITY_BACKGROUND_IMAGE_TYPE"
            GameMode.Waddle -> "WADDLE_BACKGROUND_IMAGE_TYPE"
            GameMode.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE"
        }
        // When images remain, the background-type key is left unchanged.
        if(list.isEmpty()) {
            prefs.edit(commit = true) {
                putString(typeKey, "Default")
            }
        }
    }

    fun onClickShowGallery() {
        viewModelScope.launch(Dispatchers.Default) {
            _event.send(Event.ShowGalleryEvent)
        }
    }


    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) {
            // The reset is committed before CloseEvent is sent, so whatever reacts to closing
            // reads the updated type.
            setToDefaultIfImagesAreEmpty()
            _event.send(Event.CloseEvent)
        }
    }

    fun onClickDeleteAll() {
        viewModelScope.launch(Dispatchers.Default) {
            _event.send(Event.DeleteAllEvent)
        }
    }

    fun onConfirmDeleteAll() {
        viewModelScope.launch(Dispatchers.Default) {
            val prefs = Prefs.getPreference()
            val mode = _state.value.type
            val key = when (mode) {
                GameMode.Infinite -> "backgroundImageUris"
                GameMode.Waddle -> "WADDLE_BACKGROUND_IMAGE_URIS"
                GameMode.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_URIS"
            }

            val typeKey = when (mode) {
                GameMode.Infinite -> "INFINITY_BACKGROUND_IMAGE_TYPE"
                GameMode.Waddle -> "WADDLE_BACKGROUND_IMAGE_TYPE"
                GameMode.CommonMistakes -> "COMMON_MISTAKE_BACKGROUND_IMAGE_TYPE"
            }
            prefs.edit(commit = true) {
                putString(typeKey, "Default")
                // A null value in a SharedPreferences editor removes the key, so the listener
                // emits and the list decodes as empty.
                putString(key, null)
            }
        }
    }
}
