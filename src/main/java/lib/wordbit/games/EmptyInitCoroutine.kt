/*
 * Holds a run() with an empty body that has no effect.
 */
package lib.wordbit.games

object EmptyInitCoroutine {
    fun run() {

    }
}
