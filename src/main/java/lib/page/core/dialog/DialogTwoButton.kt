package lib.page.core.dialog

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import lib.page.core.CoreApplication
import lib.page.core.R
import lib.page.core.util.CLog

/**
 * A title and message over the resumed screen with two buttons: go to the app's settings page
 * (where a permission the system no longer asks for can be granted) or later.
 */
object DialogTwoButton {
    @JvmStatic
    fun show(
        title: String,
        message: String,
    ) {
        val activity = CoreApplication.getTopActivity()
        if (activity == null || activity.isFinishing) {
            CLog.w("DialogTwoButton", "no screen to show \"$title\" on")
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.goto_setting) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
                )
            }.setNegativeButton(R.string.txt_later, null)
            .show()
    }
}
