/*
 * Fills the settings screen's app-info row with the installed version name as soon as it is built.
 */
package lib.page.core

import lib.wordbit.R
import lib.wordbit.databinding.ActivitySettingBinding

/** The app's version. */
class AppInfoSub(val binding: ActivitySettingBinding) {
    init {
        val context = binding.root.context
        // A failed package lookup gives null instead of throwing.
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        binding.itemAppInfo.show(R.string.setting_app_info, version)
    }
}
