package lib.wordbit.games

/** A word the player flagged during a game, stored by item id in FLAGGED_WORDS. */
data class FlaggedWord(val itemId: Int, val word: String)
