/*
 * Glide request listener that keeps the Lottie cloud view in step with the background photo: a
 * loaded image hides the cloud and a failed load shows it. The binding is re-read from the
 * activity on every callback. Both callbacks return false, so Glide still sets the loaded image or
 * its error drawable on the target.
 */
package lib.wordbit.games

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide 이미지 로드 결과에 따라 구름 배경(LottieAnimationView)의 표시 여부를 동기화합니다.
 * - 이미지 로드 성공 (onResourceReady): 구름 배경 숨김
 * - 이미지 로드 실패 (onLoadFailed): 구름 배경 표시
 *
 * visibility 변경은 post {} 블록 내에서 적용합니다.
 */
internal class GlideCloudVisibilityListener(
    private val activity: AlphaCrossInfinityActivity
) : RequestListener<Drawable> {
    private val binding get() = activity.binding
    private fun showCloud(lottieCloud: LottieAnimationView) {
        lottieCloud.visibility = View.VISIBLE
    }

    private fun hideCloud(lottieCloud: LottieAnimationView) {
        lottieCloud.visibility = View.GONE
    }
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val lottieCloud = binding.lottieCloud
        // post queues the visibility change on the view's message queue, so it runs after this
        // callback returns rather than inside Glide's dispatch.
        lottieCloud.post {
            hideCloud(lottieCloud)
        }
        return false // ImageView가 정상적으로 drawable을 설정하도록 허용
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val lottieCloud = binding.lottieCloud
        lottieCloud.post {
            showCloud(lottieCloud)
        }
        return false // ImageView가 error drawable로 폴백하도록 허용
    }
}
