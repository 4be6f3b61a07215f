package lib.wordbit.data.user

/**
 * The items to review: favourites and items marked unknown or uncertain, latest first.
 * ReviewRepository.UserWordStore is the word store itself.
 */
object ReviewRepository {
    /** type: 1 unknown, 2 uncertain, 5 favourite. */
    class ReviewItem(val itemId: Int, val type: Int)

    val UserWordStore = lib.wordbit.data.user.UserWordStore

    fun getReviewItems(limit: Int): ArrayList<ReviewItem> =
        UserWordStore.reviewEntries().take(limit).mapTo(ArrayList()) { ReviewItem(it.first, it.second) }
}
