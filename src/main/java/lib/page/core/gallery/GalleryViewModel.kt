package lib.page.core.gallery

import androidx.camera.view.CameraController
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import lib.page.core.AlbumItem

/**
 * State of the gallery picker's album list: the album the user picked and the camera card. The
 * album rows and the camera card call the click handlers; the screen collects [event].
 */
class GalleryViewModel : ViewModel() {
    sealed class Event {
        object OpenCamera : Event()
        data class OpenAlbum(val album: AlbumItem) : Event()
    }

    private val _selectedAlbum = MutableStateFlow<AlbumItem?>(null)
    val selectedAlbum: StateFlow<AlbumItem?> = _selectedAlbum.asStateFlow()

    private val _event = Channel<Event>(Channel.BUFFERED)
    val event = _event.receiveAsFlow()

    /** Controller the screen binds to its lifecycle; the camera card shows its preview. */
    var cameraController: CameraController? = null

    fun onClickCamera() {
        _event.trySend(Event.OpenCamera)
    }

    fun onClickItem(item: AlbumItem?) {
        item ?: return
        _selectedAlbum.value = item
        _event.trySend(Event.OpenAlbum(item))
    }
}
