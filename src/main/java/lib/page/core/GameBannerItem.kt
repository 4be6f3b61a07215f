package lib.page.core

/** One card of the game invite banner: its backgrounds, texts and game picture (resource ids). */
data class GameBannerItem(
    val background: Int,
    val imageBackground: Int,
    val title: String,
    val description: String,
    val image: Int,
)
