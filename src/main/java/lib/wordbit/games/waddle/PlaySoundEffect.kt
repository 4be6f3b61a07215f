/*
 * Forwards the sound type to the activity's soundPoolManager through its load call.
 */
package lib.wordbit.games.waddle

internal fun WaddleActivity.playSoundEffect(type: String) {
    soundPoolManager.load(type)
}
