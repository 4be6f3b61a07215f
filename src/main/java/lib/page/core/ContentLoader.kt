package lib.page.core

/** Loads the study content; refresh() forgets what is cached and opens the content database again. */
class ContentLoader private constructor() {
    fun refresh() = ItemRepository.reload()

    companion object {
        val holder = ContentLoader()
    }
}
