/*
 * Wires three rows of the settings screen when constructed. Feedback opens a mail composer with
 * the app name as the subject. The store row opens the market link for this package, and share
 * sends the web store link as plain text through a chooser.
 */
package lib.page.core

import android.content.Intent
import android.net.Uri
import lib.wordbit.R
import lib.wordbit.databinding.ActivitySettingBinding

/** Feedback by mail, the app's store page and sharing it. */
class SupportSub(val binding: ActivitySettingBinding) {
    init {
        with(binding) {
            val context = root.context
            val store = "https://play.google.com/store/apps/details?id=" + context.packageName
            itemFeedback.action(R.string.setting_feedback) {
                // startOutside drops the failure when no app can take the intent, here and in the
                // other two rows.
                context.startOutside(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)))
            }
            itemGoPlaystore.action(R.string.setting_go_playstore) {
                context.startOutside(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            }
            itemShare.action(R.string.setting_share) {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, store)
                context.startOutside(Intent.createChooser(send, null))
            }
        }
    }
}
