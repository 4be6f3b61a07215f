/*
 * Redraws each bitmap at the fixed alpha onto a pooled bitmap of the source's own size, ignoring
 * outWidth and outHeight. The disk cache key combines the class name with the alpha, so a
 * different alpha produces separate cache entries.
 */
package lib.wordbit.games.commonmistakes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import kotlin.math.roundToInt
import java.security.MessageDigest

class OpacityTransformation : BitmapTransformation() {

    /**
     * The alpha is 102 of 255 (40% opacity) and feeds both the paint and the cache key.
     */
    private val alpha = 102f.roundToInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Glide's pool.get returns a bitmap with transparent pixels, so the drawn image blends
        // only with transparency.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config)
        val paint = Paint().apply {
            isAntiAlias = true
            alpha = this@OpacityTransformation.alpha
        }
        Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("OpacityTransformation".toByteArray())
        // 102 fits in a byte, so toByte keeps the alpha value unchanged in the key.
        messageDigest.update(alpha.toByte())
    }
}
