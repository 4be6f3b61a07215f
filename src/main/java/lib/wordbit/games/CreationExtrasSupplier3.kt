/*
 * Returns extras from the optional provider, and falls back to the activity's default extras when
 * the provider is absent or returns null.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import lib.page.core.Callback
import lib.page.core.Lambda

class CreationExtrasSupplier3(
    private val extrasProvider: Callback<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Lambda(0), Callback<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
