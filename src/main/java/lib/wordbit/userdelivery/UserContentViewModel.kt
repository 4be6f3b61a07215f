/*
 * Holds the memos of one kind, split into not-done and done LiveData lists, and sends one-off UI
 * events over a SharedFlow. loadItems reads from the repository, sorts by date, splits by the done
 * flag, and then announces the list state. A memo tap emits an editor event, and the very first
 * tap also emits an event to hide the guide.
 */
package lib.wordbit.userdelivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import lib.page.core.UserContent
import lib.page.core.UserContentItem
import lib.page.core.user.SortOrder
import lib.page.core.user.UserRepository

/** The memos of one kind (type: goal, note, todo, wish): those going on and those done. */
class UserContentViewModel : ViewModel() {
    sealed class UiEvent {
        object HideEmojiGuide : UiEvent()

        class OpenEditor(private val content: UserContent) : UiEvent() {
            fun userContent(): UserContent = content
        }

        class ListStateChanged(private val listState: ListState) : UiEvent() {
            fun state(): ListState = listState
        }
    }

    /** The delivery shows the memos going on; the whole list adds those done. */
    enum class ListState { STATE_DELIVERY, STATE_ALL_LIST }

    /**
     * loadItems overwrites this on every call; the activity also sets it before loading.
     */
    var type: String = ""
    private val _items = MutableLiveData<List<UserContentItem>>()
    val items: LiveData<List<UserContentItem>> = _items
    private val _doneItems = MutableLiveData<List<UserContentItem>>()
    val doneItems: LiveData<List<UserContentItem>> = _doneItems
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent

    /**
     * Runs on the IO dispatcher and counts done and not-done memos together.
     */
    suspend fun getAllItemCount(key: String): Int = withContext(Dispatchers.IO) { UserRepository.getInstance().getUserContents(key).size }

    /**
     * This reads on the calling thread and assigns LiveData through value, which must happen on
     * the main thread or LiveData throws.
     */
    fun loadItems(key: String, delivery: Boolean, direction: SortOrder.Direction) {
        type = key
        val memos = UserRepository.getInstance().getUserContents(key)
            .let { list -> if (direction == SortOrder.Direction.ASC) list.sortedBy { it.date } else list.sortedByDescending { it.date } }
        _items.value = memos.filter { !it.done }
        _doneItems.value = memos.filter { it.done }
        // delivery true shows only the ongoing memos; false switches to the whole list.
        setListState(if (delivery) ListState.STATE_DELIVERY else ListState.STATE_ALL_LIST)
    }

    fun setListState(state: ListState) = send(UiEvent.ListStateChanged(state))

    /** A tapped memo opens in the editor; the first tap also retires the tap guide. */
    fun onItemClick(item: UserContentItem) {
        // The guide flag is checked and stored before the editor event, so HideEmojiGuide is sent
        // only on the first tap ever and is launched ahead of OpenEditor.
        if (!Prefs.getBoolean(KEY_GUIDE_DONE, false)) {
            Prefs.putBoolean(KEY_GUIDE_DONE, true)
            send(UiEvent.HideEmojiGuide)
        }
        send(UiEvent.OpenEditor(item))
    }

    private fun send(event: UiEvent) {
        // Each event gets its own coroutine. With no subscriber, emit returns and the event is
        // lost; with a slow subscriber, only that coroutine waits.
        viewModelScope.launch { _uiEvent.emit(event) }
    }

    companion object {
        /**
         * The activity reads the same key to decide whether the guide is visible.
         */
        const val KEY_GUIDE_DONE = "MEMO_CLICK_GUIDE_DONE"
    }
}
