/*
 * A function object that returns a new CrossWordViewModelFactory on every call.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModelProvider

internal object CrossWordViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = CrossWordViewModelFactory()
}

/*
 * Supplies a new CrossWordViewModelFactory on every invocation, with nothing cached between calls.
 */
val crossWordViewModelActivityProvider: () -> ViewModelProvider.Factory = {
    CrossWordViewModelFactory()
}
