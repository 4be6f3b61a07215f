/*
 * A Glide bitmap transformation that redraws each loaded bitmap onto a pooled bitmap through a
 * paint with a fixed alpha.
 */
package lib.wordbit.games

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import lib.page.core.DimenUtil

// 透明度を適用する
class OpacityTransformation : BitmapTransformation() {
    /**
     * The alpha is DimenUtil's pixel value for 102, so it can differ between screen densities.
     */
    private val alpha = DimenUtil.toPx(102.0f)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            alpha = this@OpacityTransformation.alpha
        }
        // The result keeps the source's size, not outWidth and outHeight, and uses ARGB_8888 when
        // the source reports no config.
        return pool.get(
            toTransform.width,
            toTransform.height,
            toTransform.config ?: Bitmap.Config.ARGB_8888
        ).also {
            Canvas(it).drawBitmap(toTransform, 0f, 0f, paint)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            "OpacityTransformation".toByteArray(Charsets.UTF_8)
        )
        // Only the low eight bits of alpha enter the key, next to the class name, so Glide's disk
        // cache keeps results apart by that byte.
        messageDigest.update(alpha.toByte())
    }
}
