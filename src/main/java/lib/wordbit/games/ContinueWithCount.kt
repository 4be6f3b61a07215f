package lib.wordbit.games

// The collected count needs no further handling.
internal suspend fun continueWithCount(count: Int) {
}
