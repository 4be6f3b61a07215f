/*
 * Supplies ViewModel creation extras, using the producer's result when there is one and the
 * activity's defaults otherwise.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.also {
            return it
        }
        return activity.defaultViewModelCreationExtras
    }
}
