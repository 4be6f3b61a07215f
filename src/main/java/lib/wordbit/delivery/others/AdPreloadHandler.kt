/*
 * Handles a native-ad delivery event. With no ad keyword, it shows the current category's fragment
 * and advances to the next category. Otherwise, it releases and then preloads the ad under a key
 * built from the category and keyword.
 */
package lib.wordbit.delivery.others

import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class AdPreloadHandler(
    private val event: DeliveryOthersViewModel.DeliveryEvent,
    private val activity: DeliveryOthersActivity
) : (String) -> Unit {

    override fun invoke(message: String) {
        // The unchecked cast throws ClassCastException if this handler is given any event other
        // than NativeAdEvent.
        val adEvent = event as DeliveryOthersViewModel.DeliveryEvent.NativeAdEvent
        // Without an ad keyword, show the current category and move on to the next one
        if (adEvent.keyword.isEmpty()) {
            // getOrNull skips the fragment swap when currentIndex is outside mList, but the next
            // category still loads.
            activity.viewModel.mList.getOrNull(activity.viewModel.currentIndex)?.let {
                activity.replaceFragment(it)
            }
            activity.viewModel.loadNextCategory(false)
        } else {
            val keyword = adEvent.keyword
            // Release and preload use the same key, so any old ad under that key is dropped first;
            // e.g. category "news" with keyword "sports" gives "delivery_news_sports".
            activity.releaseAd("delivery_${adEvent.category}_$keyword")
            activity.preloadAd("delivery_${adEvent.category}_$keyword")
        }
    }
}
