/*
 * Glide calls transform with the view's target size. The fixed ID below gives every instance the
 * same disk-cache key, and equals and hashCode agree with that key.
 */
package lib.page.core

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Fits a game icon (the time bar's spaceship) inside its view, keeping its proportions. */
class ImageTransformation(context: Context) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    /**
     * Any two instances count as equal because the transform holds no state, and Glide needs this
     * to match the shared cache key.
     */
    override fun equals(other: Any?) = other is ImageTransformation
    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "lib.page.core.ImageTransformation"
    }
}
