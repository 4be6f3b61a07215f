/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package lib.wordbit.games

class `AlphaCrossInfinityActivityEmptyCallback`(): Function0<Unit> {
    override fun invoke() {
    }
}
