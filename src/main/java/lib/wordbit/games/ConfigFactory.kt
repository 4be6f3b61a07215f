/*
 * Builds a new CountDownTimerCustom on every call, with tick and finish callbacks that do nothing.
 */
package lib.wordbit.games

import lib.wordbit.games.CountDownTimerCustom

internal object ConfigFactory : () -> CountDownTimerCustom {
    override fun invoke(): CountDownTimerCustom = CountDownTimerCustom(
        tickCallback = { NoOpIntListener(it.toInt()) },
        finishCallback = NoOpUnitListener
    )
}
