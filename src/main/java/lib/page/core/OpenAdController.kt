/*
 * Abstract base for opening-ad controllers that holds the activity, dialog, display duration and
 * optional action; subclasses supply config binding, readiness, attaching, showing and rendering.
 */
package lib.page.core

import android.view.ViewGroup
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig

abstract class OpenAdController(var activity: BaseActivity2, var dialog: AdDialog,  val durationMillis: Long, val action: String?){
    abstract fun bindConfig(adConfig: FirebaseOpenAdConfig.KeysetModel)
    abstract fun isReady():Boolean

    abstract fun attach(container: ViewGroup)
    abstract fun show()

    abstract fun render(adConfig: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup)
}
