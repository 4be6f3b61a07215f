package lib.page.core.ad.nativead.rect

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * The rectangle native ad slot. The AdMob native-ad SDK is not part of this build (its stand-in
 * serves no ads), so load() reports a failure and the slot stays hidden, like the app's other ads.
 */
class NativeAdmobView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface LoadListener {
        fun onFail()
        fun onLoaded()
    }

    fun load(key: String, model: FirebaseOpenAdConfig.KeysetModel, listener: LoadListener) = listener.onFail()
}
