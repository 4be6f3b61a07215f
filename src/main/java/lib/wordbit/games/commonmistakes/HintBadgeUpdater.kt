package lib.wordbit.games.commonmistakes

/**
 * 힌트 버튼 배지에 힌트 카운트 설정
 */
class HintBadgeUpdater(
    private val activity: CommonMistakesActivity
) {
    operator fun invoke(hintCount: Int) {
        // Shows the raw count, including 0.
        activity.binding.hint.badgeText = hintCount.toString()
    }
}
