package lib.page.core

/**
 * One album of the gallery picker: its name, how many images it holds and the image shown as its
 * cover.
 */
data class AlbumItem(
    val name: String,
    val count: Int,
    val coverUri: String? = null
)
