/*
 * Builds ResponseGptViewModel instances that all share one repository.
 * AbstractSavedStateViewModelFactory gives each one a SavedStateHandle tied to the given owner and
 * defaultArgs.
 */
package lib.wordbit.aichat.util

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import lib.wordbit.aichat.data.GptApiRemoteRepository
import lib.wordbit.aichat.ui.ResponseGptViewModel

class GptViewModelFactory(
    private val repository: GptApiRemoteRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // isAssignableFrom accepts ResponseGptViewModel or any of its supertypes. Any other
        // requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ResponseGptViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ResponseGptViewModel(repository, handle) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
