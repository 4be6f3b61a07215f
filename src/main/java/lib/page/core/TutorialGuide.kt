/*
 * Tells whether the app counts as freshly installed for the tutorial guide, returning false once
 * the Prefs completion flag is set.
 */
package lib.page.core

import android.content.pm.PackageManager
import android.text.format.DateUtils

class TutorialGuide {

    companion object {
        private val tutorialGuideKey = "TUTORIAL_GUIDE_COMPLETE"

        fun getTutorialGuideKey() = tutorialGuideKey

        fun isRecentlyInstalled(packageManager: PackageManager, packageName: String): Boolean {
            // 이미 실행한적이 있으면 false
            if (Prefs.getBoolean(getTutorialGuideKey(), false)) {
                return false
            }

            val firstInstallTime =
                packageManager.getPackageInfo(packageName, 0).firstInstallTime
            // Example: installed 30 minutes ago gives 1,800,000 ms, under 3,600,000, so true.
            val curTime = System.currentTimeMillis()

            // Recent means within one hour of the first install.
            return curTime - firstInstallTime < DateUtils.HOUR_IN_MILLIS
        }
    }

}
