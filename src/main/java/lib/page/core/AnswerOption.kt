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

/** The same characters under the name the option check uses. */
typealias AnimalCharacter = AnswerOption

/** The waddle hint kinds, the hint view's types. */
typealias HintKind = lib.wordbit.games.waddle.WaddleHintView.HintType
