/*
 * Loads one background URI into the activity's photo view with Glide. The image is dimmed and
 * cross-faded in over 500 ms, and the default background drawable is used when the load fails.
 */
package lib.wordbit.games

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import lib.wordbit.R

internal suspend fun loadBackgroundImage(
    activity: AlphaCrossInfinityActivity,
    imageUri: String
) {
    val binding = activity.binding
    // Glide.with(activity) ties the request to the activity's lifecycle.
    Glide.with(activity)
        .load(imageUri)
        .addListener(GlideCloudVisibilityListener(activity)) // 이미지 로드 성공/실패에 따라 구름 배경(LottieAnimationView) visibility 자동 제어
        .error(R.drawable.infinity_game_default_background) // URI 미등록 또는 이미지 로드 실패 시 기본 배경 이미지 표시
        .apply(RequestOptions.bitmapTransform(OpacityTransformation())) // 배경 어둡게하기 처리
        .transition(DrawableTransitionOptions.withCrossFade(500)) // 순환하며 표시 로딩시 이미지간 페이드 전환 알파 효과
        .into(binding.bgPhotoField)
}
