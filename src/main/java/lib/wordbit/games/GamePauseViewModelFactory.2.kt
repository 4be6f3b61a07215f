/*
 * Creates a CrosswordGamePauseViewModel from a new GameSettingRepository and a GetCategoryUseCase
 * bound to the given activity, for requests of that class or a supertype.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.GameSettingRepository

class GamePauseViewModelFactory(
    private val activity: AlphaCrossReviewInfinityActivity,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CrosswordGamePauseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CrosswordGamePauseViewModel(
                GameSettingRepository(),
                GetCategoryUseCase(activity),
            ) as T
        }
        // Requests for any other class end in an IllegalArgumentException without a message.
        throw IllegalArgumentException()
    }
}
