/*
 * A shared parameterless callback that does nothing when it is invoked.
 */
package lib.wordbit.games

internal object NoOpUnitListener : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
