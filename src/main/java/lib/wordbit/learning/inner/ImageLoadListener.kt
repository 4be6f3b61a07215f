/*
 * Logs the outcome of Glide drawable loads for one ImageView and address. When the result is a
 * bitmap, it logs the bitmap's byte count and pixel size and passes the view's width and height to
 * DataManager, once as the image size and once as the image bounds. Both callbacks return false,
 * so Glide still handles the failure or sets the drawable on the target itself.
 */
package lib.wordbit.learning.inner

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import lib.page.core.DataManager
import lib.page.core.util.CLog

class ImageLoadListener(
    val address: String,
    val imgView: ImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        CLog.d("TRACE_GLIDE", "GLIDE LOD ERROR!! $address")
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only BitmapDrawable results are logged and recorded; any other drawable type passes
        // through with nothing done.
        if (resource is BitmapDrawable) {
            val bitmap: Bitmap = (resource as BitmapDrawable).bitmap
            CLog.d(
                "TRACE_GLIDE",
                String.format(
                    "bitmap %,d btyes, size: %d x %d",
                    bitmap.byteCount,
                    bitmap.width,
                    bitmap.height
                )
            )
            // These are the ImageView's current dimensions, not the bitmap's; before the view is
            // laid out both are 0.
            DataManager.setImageSize(imgView.width, imgView.height)
            DataManager.setImageBounds(imgView.width, imgView.height)
        }
        return false
    }

}
