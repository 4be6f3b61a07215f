/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is first resolved when this
 * is invoked.
 */
package lib.wordbit.aichat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
