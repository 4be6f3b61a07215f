/*
 * Closes the memo delivery activity whenever invoked, ignoring the passed string.
 */
package lib.wordbit.userdelivery

internal class FinishActivityAction(private val activity: MemoDeliveryActivity): (String) -> Unit {
    override fun invoke(value: String) {
        activity.finish()
    }
}
