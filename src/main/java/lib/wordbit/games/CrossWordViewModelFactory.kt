/*
 * Builds the crossword view model with a new GameSettingRepository when the requested class can
 * take a CrossWordViewModel, and throws IllegalArgumentException for any other class.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.GameSettingRepository

class CrossWordViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CrossWordViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CrossWordViewModel(GameSettingRepository()) as T
        }

        throw IllegalArgumentException()
    }
}
