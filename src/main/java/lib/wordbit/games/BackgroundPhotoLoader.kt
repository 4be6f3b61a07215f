/*
 * Loads an image URI into the activity's background photo view with reduced opacity and a 500 ms
 * cross-fade, falling back to the bundled review background drawable when loading fails.
 */
package lib.wordbit.games

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import lib.wordbit.R

// 背景写真のロード
internal fun BackgroundPhotoLoader(
    activity: AlphaCrossReviewInfinityActivity,
    it: String
) {
    Glide.with(activity)
        .load(it)
        .error(R.drawable.infinity_game_review_background)
        .apply(
            RequestOptions.bitmapTransform(OpacityTransformation())
        )
        .transition(
            DrawableTransitionOptions.withCrossFade(500)
        )
        .into(activity.binding.bgPhotoField)
}
