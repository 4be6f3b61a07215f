/*
 * Hides both hammer containers with GONE, then calls the optional callback, which therefore runs
 * after both are hidden.
 */
package lib.wordbit.games

import android.view.View

class HideHammerViewsCoroutine(private val activity: AlphaCrossActivity, private val callback: (() -> Unit)?) {
    fun run() {
        // 망치 힌트 및 타격 뷰 숨김
        activity.binding.hammerHintContainer.visibility = View.GONE
        activity.binding.hammerSmashContainer.visibility = View.GONE

        if (callback != null) callback()
    }
}
