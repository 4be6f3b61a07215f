package lib.wordbit.games

/**
 * gui 초기화할 때의 빈 코루틴
 */
class InitGuiEmptyCoroutine {
    /**
     * Has no body; calling run changes nothing.
     */
    fun run() {

    }
}
