/*
 * Hides the activity's background Lottie view when Glide delivers an image and shows it again when
 * loading fails.
 */
package lib.wordbit.games.commonmistakes

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BackgroundLoadListener(private val activity: CommonMistakesActivity) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        with(activity.binding.backgroundLottie) {
            // post queues the visibility change on the view's message queue rather than applying
            // it inside Glide's callback.
            post {
                visibility = View.GONE
            }
        }
        // Returning false lets Glide still hand the resource to the target, so the crossfade runs.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        with(activity.binding.backgroundLottie) {
            post {
                visibility = View.VISIBLE
            }
        }
        // Returning false lets Glide set the error drawable on the target.
        return false
    }
}
