/*
 * A suspending sink for a count value, with no state and no side effects.
 */
package lib.wordbit.games

class CountCollector {
    suspend fun collectCount(count: Int) {
        // The emitted count is ignored.
    }
}
