/*
 * Creates a TutorialViewModel wired to a new GameSettingRepository and a GetCategoryUseCase built
 * on the activity, so each create call gets new dependency instances.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.GameSettingRepository

class TutorialViewModelFactory(
    private val activity: AlphaCrossReviewInfinityActivity,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TutorialViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TutorialViewModel(
                GameSettingRepository(),
                GetCategoryUseCase(activity),
            ) as T
        }
        // Requests for unrelated ViewModel classes end in an exception.
        throw IllegalArgumentException()
    }
}
