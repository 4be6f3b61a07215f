/*
 * Returns the given flags array itself, not a copy, for polling.
 */
package lib.wordbit.games

class HintAnimationResultCoroutine(private val flags: Array<Boolean>) {
    fun run(): Array<Boolean> = flags
}
