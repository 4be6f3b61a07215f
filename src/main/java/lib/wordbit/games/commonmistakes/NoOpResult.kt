/*
 * A callback that does nothing when it is invoked.
 */
package lib.wordbit.games.commonmistakes

class NoOpResult : () -> Unit {
    override fun invoke() {
    }
}
