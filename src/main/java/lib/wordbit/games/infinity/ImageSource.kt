/*
 * Two kinds of image source: a camera entry with a permission flag and a preview controller, or an
 * image URI with a selected flag.
 */
package lib.wordbit.games.infinity

import androidx.camera.view.LifecycleCameraController

sealed class ImageSource {
    /**
     * Only hasCameraPermission takes part in equals and copy. The controller is set later and
     * throws if it is read first.
     */
    data class Camera(
        var hasCameraPermission: Boolean
    ) : ImageSource() {
        /** The live preview of the camera tile. */
        lateinit var lifecycleCameraController: LifecycleCameraController
    }

    data class Image(
        var uri: String,
        var isSelected: Boolean
    ) : ImageSource()


}
