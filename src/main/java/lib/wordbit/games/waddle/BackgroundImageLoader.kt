/*
 * Loads an image URI into the activity's background view with Glide, redraws it partly transparent
 * and cross-fades it in over 500 ms. The request listener switches the Lottie background animation
 * on when loading fails and off when it succeeds, posting each change to the view. On failure
 * Glide falls back to the waddle_background drawable. The transformation also writes a disk cache
 * key, so cached results are tied to the opacity value.
 */
package lib.wordbit.games.waddle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest
import kotlin.math.roundToInt
import lib.wordbit.R

private suspend fun WaddleActivity.backgroundImageLoader(imageUri: String?) {
    Glide.with(this)
        .load(imageUri)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // 背景画像の取得に失敗した場合、背景アニメーションを表示する
                with(binding.backgroundLottie) {
                    post {
                        visibility = View.VISIBLE
                    }
                }
                // Returning false lets Glide go on with its normal handling, so the error drawable
                // is still set on the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // 背景画像の取得に成功した場合、背景アニメーションは非表示する
                with(binding.backgroundLottie) {
                    post {
                        visibility = View.GONE
                    }
                }
                // False here too, so Glide still delivers the drawable to the target and runs the
                // cross-fade.
                return false
            }
        })
        .error(R.drawable.waddle_background)
        .apply(
            RequestOptions.bitmapTransform(
                // 背景を画像を透明にする
                object : BitmapTransformation() {
                    // Used as the Paint alpha (range 0 to 255) and written into the cache key;
                    // 102f rounds to 102.
                    val opacity: Int = 102f.roundToInt()

                    override fun transform(
                        pool: BitmapPool,
                        toTransform: Bitmap,
                        outWidth: Int,
                        outHeight: Int
                    ): Bitmap {
                        val paint = Paint().apply {
                            isAntiAlias = true
                            alpha = opacity
                        }
                        // The output keeps the source's width, height and config; outWidth and
                        // outHeight are not used, so nothing is resized.
                        val out = pool.get(
                            toTransform.width,
                            toTransform.height,
                            toTransform.config
                        )
                        val canvas = Canvas(out)
                        // Drawing the whole source at the origin through the alpha paint gives a
                        // faded copy.
                        canvas.drawBitmap(toTransform, 0f, 0f, paint)
                        return out
                    }


                    // BitmapTransformation を継承した場合は、
                    // 加工された画像がキャッシュ化されるように、
                    // 加工されたときに、キャッシュのキーを作る実装が必要。
                    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                        messageDigest.update("OpacityTransformation".toByteArray())
                        // Because opacity is part of the key, a different value gives a different
                        // cache entry; 102 fits in a byte without wrapping.
                        messageDigest.update(opacity.toByte())
                    }
                }))
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .into(binding.background)
}
