/*
 * Fills the level-clear panel from a LevelClear event and the activity's timing state. It then
 * hides the play and stage-clear containers, leaving only the level-clear panel visible.
 */
package lib.wordbit.games

import android.view.View
import lib.page.core.SpellBoxHelper
import lib.wordbit.R

class LevelClearUpdate(
    private val activity: AlphaCrossInfinityActivity,
    private val levelClear: AlphaCrossInfinityActivity.ClearEvent.LevelClear
) {
    fun run() {
        activity.binding.levelClearContainer.run {
            levelClearTitle.text = activity.getString(
                R.string.game_infinity_level_clear_title,
                levelClear.currentCategory?.second
            )
            levelClearCorrectCount.text = activity.meanViewMap2.size.toString()
            // Play time is the stored duration plus the time elapsed since currentStart: e.g.
            // 60000 ms stored plus 15000 ms elapsed formats 75000 ms.
            levelClearPlayTime.text = SpellBoxHelper.formatDuration(activity.duration + (System.currentTimeMillis() - activity.currentStart))
            setNextLevelButtonText(
                activity.getString(
                    R.string.game_infinity_level_clear_go_next,
                    levelClear.nextCategory?.name
                )
            )
            setCurrLevelButtonText(
                activity.getString(
                    R.string.game_infinity_level_clear_go_current,
                    levelClear.currentCategory?.second
                )
            )
            // Visibility depends on nextCategory: a null there hides the next-level button.
            nextLevel.visibility =
                if (levelClear.nextCategory == null) View.GONE else View.VISIBLE
            levelClearCorrectCount.text = levelClear.count.toString()
            playTime.text =
                activity.getString(
                    R.string.game_infinity_stage_clear_total_play_time
                )
        }
        // Switching the containers last means the panel is already populated when it appears.
        activity.binding.playGameContainer.visibility = View.GONE
        activity.binding.stageClearContainer.root.visibility = View.GONE
        activity.binding.levelClearContainer.root.visibility = View.VISIBLE
    }
}
