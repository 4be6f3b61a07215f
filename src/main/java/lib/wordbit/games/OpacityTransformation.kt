/*
 * Glide bitmap transformation that redraws the image onto a pooled bitmap of the same size. It
 * draws through a paint with a fixed alpha, which makes the image more transparent.
 */
package lib.wordbit.games

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.roundToInt

/**
 * 이미지(비트맵)의 불투명도를 낮추는 Glide Transformation 입니다.
 */
internal class OpacityTransformation : BitmapTransformation() {

    /**
     * The same value feeds both the paint and the disk cache key, so a change here also changes
     * cached results.
     */
    private val alpha: Int = 102f.roundToInt()

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            this.alpha = this@OpacityTransformation.alpha
        }
        // outWidth and outHeight are ignored, so the output keeps the source size; a source with
        // no config falls back to ARGB_8888.
        val bitmap = pool.get(
            toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    public override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("OpacityTransformation".toByteArray(Charsets.UTF_8))
        messageDigest.update(this.alpha.toByte())
    }
}
