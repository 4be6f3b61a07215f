/*
 * An Int callback that ignores its argument, for places that require a listener.
 */
package lib.wordbit.games

internal object NoOpIntListener : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // no-op
    }
}
