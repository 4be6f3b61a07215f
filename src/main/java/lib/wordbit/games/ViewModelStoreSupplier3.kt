/*
 * Supplies the activity's own ViewModelStore each time it is invoked, as a zero-argument callback.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import lib.page.core.Callback
import lib.page.core.Lambda

class ViewModelStoreSupplier3(
    private val activity: ComponentActivity,
) : Lambda(0), Callback<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
