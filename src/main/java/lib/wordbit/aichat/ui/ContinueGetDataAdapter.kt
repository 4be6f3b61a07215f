/*
 * Exposes the fragment's continueGetData as a plain (String) -> Unit function.
 */
package lib.wordbit.aichat.ui

internal class ContinueGetDataAdapter(
    private val receiver: ResponseGptFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.continueGetData(text)
    }
}
