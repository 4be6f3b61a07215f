/*
 * Builds a CrossWordViewModel backed by a new GameSettingRepository whenever a ViewModelProvider
 * asks for that class or one of its supertypes.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.GameSettingRepository

class CrossWordViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CrossWordViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CrossWordViewModel(
                GameSettingRepository(),
            ) as T
        }
        // Any other requested class is rejected with an exception that carries no message.
        throw IllegalArgumentException()
    }
}
