/*
 * Supplies view model creation extras. It takes them from the producer when the producer exists
 * and returns non-null, and otherwise from the activity's defaults, computed at each invocation.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProvider(
    private val producer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val extrasProducer = producer
        return extrasProducer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
    }
}
