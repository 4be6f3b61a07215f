/*
 * Grants a bonus of five of each hint and one million points, then refreshes the score display.
 */
package lib.wordbit.games

class AddBonusScoreCoroutine(val activity: AlphaCrossActivity) {
    fun run() {
        activity.binding.hint.addCount(5)
        activity.binding.longHint.addCount(5)

        activity.totalScore += 1000000
        activity.binding.countField.setValue(activity.totalScore)
    }
}
