/*
 * Provides CreationExtras as a plain function value and behaves the same as
 * CreationExtrasSupplier.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras producer, falling back to the activity's default creation extras.
 */
class CreationExtrasSupplier2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * With a non-null producer the activity defaults are never read, and the producer runs again
     * on every call.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras

}
