/*
 * Creates the tutorial ViewModel for AlphaCrossActivity, giving it a new GameSettingRepository and
 * a GetCategoryUseCase bound to that activity.
 */
package lib.wordbit.games

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import lib.page.core.GameSettingRepository

class GameTutorialViewModelFactory(private val activity: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TutorialViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TutorialViewModel(GameSettingRepository(), GetCategoryUseCase(activity)) as T
        }
        // Any requested class that TutorialViewModel cannot be assigned to is rejected, and the
        // exception carries no message.
        throw IllegalArgumentException()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The default Factory implementation drops the extras and forwards to the single-argument
        // create, so extras never reach TutorialViewModel.
        return super.create(modelClass, extras)
    }

}
