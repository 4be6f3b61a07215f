package lib.wordbit.delivery.review

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import lib.wordbit.data.user.DeliveryCategory
import lib.wordbit.delivery.preview.PreviewMatchOpener
import lib.wordbit.setting.SettingActivity
import org.greenrobot.eventbus.EventBus

/**
 * Opens the delivery menu over a screen (the main screen's delivery button): a review row opens
 * that review, the review-settings row Settings, the preview matching row the preview game; the
 * other rows open their screens themselves.
 */
fun FragmentActivity.showDeliveryMenu() {
    val opener = PreviewMatchOpener(this)
    EventBus.getDefault().register(opener)
    val menu = DialogSelectDelivery()
    menu.addDismissListener { period, _ ->
        // the review-settings row: the review-delivery rows are on the Settings screen
        if (period == DeliveryCategory.ReviewPeriod.getSetting()) startActivity(Intent(this, SettingActivity::class.java))
        else ReviewActivity.open(this, period)
    }
    menu.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(opener)
    })
    menu.show(supportFragmentManager, "DialogSelectDelivery")
}
