package lib.page.core

import android.app.Activity

/** Posted on EventBus to pause the bottom banner of an activity while a dialog covers it, and to start it again. */
class BannerControlEvent(val activity: Activity, val action: Banner.Action) {
    object Banner {
        enum class Action { BANNER_START, BANNER_PAUSE }
    }
}
