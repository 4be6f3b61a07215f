/*
 * Adapts an untyped producer to one that returns a ViewModelStoreOwner; any other result type
 * throws ClassCastException.
 */
package lib.wordbit.aichat.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer() as ViewModelStoreOwner
  }
}
