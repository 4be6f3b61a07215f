/*
 * Centers the hammer smash and hammer hint containers on a target rectangle, then shows both.
 * Positions come from the views' current widths and heights, so run() needs views that are already
 * laid out. Until then the sizes read as zero and everything lands off-center. Both y values
 * subtract the status bar height.
 */
package lib.wordbit.games

import android.graphics.Rect
import android.view.View

class PositionHammerHintCoroutine(val activity: AlphaCrossActivity, val rect: Rect) {
    fun run() {
        val statusBarHeight = activity.getStatusBarHeight()

        // 타격 컨테이너를 rect 중심에 배치
        val swingX = rect.centerX() - activity.binding.hammerSmashContainer.width / 2
        // 상태바 높이만큼 y 위치 보정
        val swingY =
            rect.centerY() - activity.binding.hammerSmashContainer.height / 2 - statusBarHeight
        activity.binding.hammerSmashContainer.x = swingX.toFloat()
        activity.binding.hammerSmashContainer.y = swingY.toFloat()

        // 망치 힌트 컨테이너 위치 설정 (망치와 타격 이미지 크기 기준)
        val hammerX =
            rect.centerX() - activity.binding.hammerHintContainer.width / 2 +
                    activity.binding.hammer.width / 2 - activity.binding.hammerCrash.width / 2
        // The vertical shifts run opposite to the horizontal ones: up by half the hammer height
        // and down by half the crash height.
        val hammerY = rect.centerY() - activity.binding.hammerHintContainer.height / 2 -
                activity.binding.hammer.height / 2 + activity.binding.hammerCrash.height / 2 -
                statusBarHeight
        activity.binding.hammerHintContainer.x = hammerX.toFloat()
        activity.binding.hammerHintContainer.y = hammerY.toFloat()

        // Visibility is switched on only after both containers have their coordinates.
        activity.binding.hammerHintContainer.visibility = View.VISIBLE
        activity.binding.hammerSmashContainer.visibility = View.VISIBLE
    }
}
