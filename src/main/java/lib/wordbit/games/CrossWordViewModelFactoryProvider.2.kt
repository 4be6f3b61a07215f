/*
 * Supplies a new CrossWordViewModelFactory on every invocation, with nothing cached between calls.
 */
package lib.wordbit.games

import androidx.lifecycle.ViewModelProvider

val crossWordViewModelActivityProvider: () -> ViewModelProvider.Factory = {
    CrossWordViewModelFactory()
}
