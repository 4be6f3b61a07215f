/*
 * Fills the level-clear panel from a LevelClear event plus the activity's timing and binding
 * state, then swaps which container is visible. Call update only after the activity's binding is
 * inflated, because every step writes through it. Only one panel is meant to show at a time, so
 * the play and stage-clear containers are hidden in the same pass.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.SpellBoxHelper
import lib.wordbit.R

/** 레벨 클리어 화면 UI를 업데이트하는 컴포넌트. */
class LevelClearUiUpdater(
    private val activity: AlphaCrossReviewInfinityActivity,
    private val info: AlphaCrossInfinityActivity.ClearEvent.LevelClear,
) {
    fun update() {
        // 카테고리 정보 업데이트
        activity.binding.levelClearContainer.levelClearTitle.setText(
            activity.getString(R.string.game_infinity_level_clear_title, info.currentCategory?.second)
        )
        // A later step in this method overwrites this text with info.count, so the event's count
        // is what stays on screen.
        activity.binding.levelClearContainer.levelClearCorrectCount.setText(activity.meanViewMap2.size.toString())
        // Elapsed time is the stored duration plus time since currentStart; e.g. 60000 ms stored
        // plus 15000 ms running gives 75000 ms.
        activity.binding.levelClearContainer.levelClearPlayTime.setText(
            SpellBoxHelper.SpellBoxChecker.formatDuration(activity.duration + (System.currentTimeMillis() - activity.currentStart))
        )
        activity.binding.levelClearContainer.setNextLevelButtonText(activity.getString(R.string.game_infinity_level_clear_go_next, info.nextCategory?.name))
        activity.binding.levelClearContainer.setCurrLevelButtonText(activity.getString(R.string.game_infinity_level_clear_go_current, info.currentCategory?.second))
        // The next-level button hides whenever there is no next category.
        activity.binding.levelClearContainer.nextLevel.visibility = if (info.nextCategory == null) View.GONE else View.VISIBLE
        activity.binding.levelClearContainer.levelClearCorrectCount.setText("${info.count}")
        activity.binding.levelClearContainer.playTime.setText("${info.currentCategory?.second} ${activity.getString(R.string.game_infinity_stage_clear_total_play_time)}")

        activity.binding.playGameContainer.visibility = View.GONE
        activity.binding.stageClearContainer.root.visibility = View.GONE
        activity.binding.levelClearContainer.root.visibility = View.VISIBLE
    }
}
