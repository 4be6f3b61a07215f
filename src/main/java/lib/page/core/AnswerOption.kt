package lib.page.core

/**
 * The two characters of the Common Mistakes game: the owl stands by the first option, the penguin
 * by the second. color tints the option's "<fg>" part and, on the result screen, the correct
 * answer. Passed between the screens as a Serializable extra.
 */
enum class AnswerOption(val color: String) {
    Owl("#ffb23e"),
    Penguin("#4fc3ff"),
    ;

    val highlightColor: String get() = color
}

/** The same characters under the names the result screen and the option check use. */
typealias Crd_mstk_play_char = AnswerOption
typealias AnimalCharacter = AnswerOption

/** The waddle hint kinds, the hint view's types. */
typealias HintKind = lib.wordbit.games.waddle.WaddleHintView.HintType
