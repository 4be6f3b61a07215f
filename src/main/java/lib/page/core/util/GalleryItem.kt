package lib.page.core.util

import androidx.camera.view.LifecycleCameraController

/** One cell of a gallery grid: the camera tile or an image. */
sealed class GalleryItem {
    data class Camera(
        val hasCameraPermission: Boolean,
        val lifecycleCameraController: LifecycleCameraController,
    ) : GalleryItem()

    data class Image(
        val uri: String,
    ) : GalleryItem()
}
