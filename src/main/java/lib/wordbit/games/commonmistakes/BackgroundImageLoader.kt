/*
 * Loads a URL with Glide into the activity's background view. The image is drawn through
 * OpacityTransformation and crossfades over 500 ms. On error it falls back to the bundled
 * drawable, and BackgroundLoadListener toggles the Lottie view.
 */
package lib.wordbit.games.commonmistakes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import lib.wordbit.R

class BackgroundImageLoader(private val activity: CommonMistakesActivity) {

    fun load(url: String?) {
        val request = Glide
            .with(activity)
            .load(url)
            .addListener(BackgroundLoadListener(activity))
            .error(R.drawable.common_mistakes_background)
            .apply(RequestOptions.bitmapTransform(OpacityTransformation()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
        request.into(activity.binding.background)
    }
}
