/*
 * Fills the settings' learn-info block when constructed, and keeps both update methods public so
 * the screen can refresh the counts after studying or relearning.
 */
package lib.wordbit.setting

import androidx.core.view.isVisible
import lib.page.core.AppManager
import lib.wordbit.R
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.databinding.ActivitySettingBinding

/** The settings' head: how many items were studied and how many are at each learn level. */
class LearnInfoSub(val binding: ActivitySettingBinding) {
    private val info = binding.fieldLearnInfo
    private val context = binding.root.context

    init {
        // The uncertain count is only hidden here; updateLearnLevelCount still sets its text.
        info.textUncertainCount.isVisible = !AppManager.getConstants().hideUncertain
        updateLearnCount()
        updateLearnLevelCount()
    }

    fun updateLearnCount() {
        info.textStudyCount.text = context.getString(R.string.setting_learn_studied, CategoryTypeStore.getStudyCount())
    }

    fun updateLearnLevelCount() {
        // Levels 1, 2 and 3 are unknown, uncertain and learned, matching the quiz's learn-level
        // filter and scoring.
        info.textUnknownCount.text = context.getString(R.string.setting_learn_unknown, UserWordStore.getIdsAtLevel(1).size)
        info.textUncertainCount.text = context.getString(R.string.setting_learn_uncertain, UserWordStore.getIdsAtLevel(2).size)
        info.textLearnedCount.text = context.getString(R.string.setting_learn_learned, UserWordStore.getIdsAtLevel(3).size)
    }
}
