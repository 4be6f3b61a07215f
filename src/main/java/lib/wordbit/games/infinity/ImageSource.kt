package lib.wordbit.games.infinity

/**
 * Either the camera entry or a picked image; fields are mutable vars.
 */
sealed class ImageSource {
    data class Camera(
        var hasCameraPermission: Boolean
    ) : ImageSource()

    data class Image(
        var uri: String,
        var isSelected: Boolean
    ) : ImageSource()


}
