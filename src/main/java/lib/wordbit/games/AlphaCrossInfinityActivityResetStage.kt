/*
 * Sets the stage counter to zero and rebuilds the puzzle from the current blocks, with a callback
 * that forwards to onAllWordsExhausted; the scene key is ignored.
 */
package lib.wordbit.games

class `AlphaCrossInfinityActivityResetStage`(
    private val activity: AlphaCrossInfinityActivity,
) : Function1<String, Unit> {
    override fun invoke(_sceneKey: String) {
        activity.stage.value = 0
        activity.makeCrossPuzzle(
            activity.hBlock,
            activity.vBlock,
        ) { AlphaCrossInfinityActivityWordsExhaustedCallback(activity).invoke() }
    }
}
