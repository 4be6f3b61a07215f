package lib.wordbit.games

/** Ends the infinity game's pause: ads and clock run again. */
object PauseHelper {
    fun resetPause(act: AlphaCrossInfinityActivity) {
        PauseTimerAction(act)()
        act.isPause = false
    }
}
