/*
 * Supplies CreationExtras for ViewModel creation, preferring the optional producer and otherwise
 * using the activity's defaults.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls through to the defaults; a non-null producer's result is returned
        // unchanged.
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
