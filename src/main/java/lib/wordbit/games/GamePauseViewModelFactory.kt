/*
 * Factory that builds only CrosswordGamePauseViewModel, giving it a new GameSettingRepository and
 * a GetCategoryUseCase bound to the given activity.
 */
package lib.wordbit.games

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.GameSettingRepository

class GamePauseViewModelFactory(
    private val activity: Context,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, so that request gets
        // this model too.
        if (modelClass.isAssignableFrom(CrosswordGamePauseViewModel::class.java)) {
            return CrosswordGamePauseViewModel(
                GameSettingRepository(),
                GetCategoryUseCase(activity),
            ) as T
        }
        // Any unrelated class fails here.
        throw IllegalArgumentException()
    }
}
