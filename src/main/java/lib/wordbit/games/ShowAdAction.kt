/*
 * Shows an ad through adController, doing nothing when it is null.
 */
package lib.wordbit.games

internal class ShowAdAction(
    private val activity: AlphaCrossInfinityActivity
) : () -> Unit {
    override fun invoke() {
        activity.adController?.showAd(activity)
    }
}
