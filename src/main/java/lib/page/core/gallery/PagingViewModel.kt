package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Pages through the photos of an album; each photo can be ticked, and ticked photos are numbered
 * in the order they were picked.
 */
class PagingViewModel : ViewModel() {
    /**
     * One photo page: [index] is its pick order (shown while [isChecked]), [radioState] the state of
     * its tick button.
     */
    data class PagingItem(
        val imageUrl: String?,
        val isChecked: Boolean = false,
        val index: Int = 0,
        val radioState: Boolean? = false
    )

    sealed class Event {
        object Back : Event()
    }

    private val _items = MutableStateFlow<List<PagingItem>>(emptyList())
    val items: StateFlow<List<PagingItem>> = _items.asStateFlow()

    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    fun setImages(urls: List<String>) {
        _items.value = urls.map { PagingItem(it) }
    }

    fun onRadioClick(item: PagingItem?) {
        item ?: return
        _items.update { list ->
            val picked = list.filter { it.isChecked && it.imageUrl != item.imageUrl }.sortedBy { it.index }
            val order = picked.mapIndexed { i, p -> p.imageUrl to i + 1 }.toMap()
            list.map { p ->
                when {
                    p.imageUrl == item.imageUrl && !item.isChecked ->
                        p.copy(isChecked = true, radioState = true, index = picked.size + 1)
                    p.imageUrl == item.imageUrl -> p.copy(isChecked = false, radioState = false, index = 0)
                    p.isChecked -> p.copy(index = order[p.imageUrl] ?: p.index)
                    else -> p
                }
            }
        }
    }

    fun onBackClick() {
        _event.trySend(Event.Back)
    }
}
