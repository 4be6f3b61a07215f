/*
 * Suspending callable with no effect, usable wherever a count consumer is required.
 */
package lib.wordbit.games

class ProgressCountCollector {
    suspend operator fun invoke(count: Int) {
        // The emitted count is ignored.
    }
}
