/*
 * Forwards each collected DeliveryEvent to the activity's handleEvent. Collection stays suspended
 * until that call returns, so events are handled one at a time, in order.
 */
package lib.wordbit.delivery.others

import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class ViewEventCollector(
    private val activity: DeliveryOthersActivity
) : FlowCollector<DeliveryOthersViewModel.DeliveryEvent> {

    override suspend fun emit(value: DeliveryOthersViewModel.DeliveryEvent) {
        activity.handleEvent(value)
    }
}
