package lib.wordbit.quiz

import kotlin.random.Random
import lib.page.core.Prefs
import lib.wordbit.data.data3.Item3
import lib.wordbit.quiz.DifficultyManager.DifficultyLevel

/**
 * The quiz's settings and the rules built on them: the difficulty (kept by DifficultyManager, which
 * the talk delivery shares), the question-answer switch, the quiz mode picked for words
 * (ModeChangeDialog) and the quiz type of the item shown now (one layout per type).
 */
object QuizDifficulty {
    /** NORMAL asks the word, SWITCH asks the meaning, RANDOM picks one of the two per question. */
    enum class SwitchMode { NORMAL, SWITCH, RANDOM }

    @Suppress("EnumEntryName")
    enum class QuizType { x1CHOICE, x1CHOICE_SWITCH, SPELLING, ORDERING_WORD_SPELLING, ORDERING_SENTENCE, ORDERING_PATTERN, ORDERING_EXAM }

    var difficulty: DifficultyLevel
        get() = DifficultyManager.getDifficulty()
        set(value) = DifficultyManager.setDifficulty(value)

    var switchMode: SwitchMode
        get() = SwitchMode.values().firstOrNull { it.name == Prefs.getString("QUIZ_SWITCH_MODE", "") } ?: SwitchMode.NORMAL
        set(value) = Prefs.putString("QUIZ_SWITCH_MODE", value.name)

    /** The quiz of word items: x1CHOICE, SPELLING or ORDERING_WORD_SPELLING. */
    var wordQuizMode: QuizType
        get() = QuizType.values().firstOrNull { it.name == Prefs.getString("QUIZ_WORD_MODE", "") } ?: QuizType.x1CHOICE
        set(value) = Prefs.putString("QUIZ_WORD_MODE", value.name)

    /** The quiz type of the item on screen (set by the quiz when it shows an item). */
    var quizType: QuizType = QuizType.x1CHOICE

    /**
     * The quiz type of an item: sentences, patterns and exam items have their own; hanja is always
     * asked by choice; other words by the word quiz mode, a choice asking the meaning being the
     * switched type.
     */
    fun typeFor(item: Item3, random: Random = Random.Default): QuizType = when (item.type) {
        Item3.ItemType.SENTENCE -> QuizType.ORDERING_SENTENCE
        Item3.ItemType.PATTERN -> QuizType.ORDERING_PATTERN
        Item3.ItemType.EXAM -> QuizType.ORDERING_EXAM
        else -> {
            val mode = if (item.type == Item3.ItemType.HANJA) QuizType.x1CHOICE else wordQuizMode
            val switched = when (switchMode) {
                SwitchMode.NORMAL -> false
                SwitchMode.SWITCH -> true
                SwitchMode.RANDOM -> random.nextBoolean()
            }
            if (mode == QuizType.x1CHOICE && switched) QuizType.x1CHOICE_SWITCH else mode
        }
    }

    /** How many of an ordering quiz's pieces are put in place for the user: half, one, none. */
    fun givenPieces(count: Int): Int = when (difficulty) {
        DifficultyLevel.EASY -> count / 2
        DifficultyLevel.NORMAL -> if (count > 2) 1 else 0
        DifficultyLevel.HARD -> 0
    }

    /** The spelling quiz's hint: the first letter and a blank per letter (easy), the blanks (normal), nothing (hard). */
    fun spellingHint(word: String): String = when (difficulty) {
        DifficultyLevel.EASY -> word.take(1) + " _".repeat((word.length - 1).coerceAtLeast(0))
        DifficultyLevel.NORMAL -> word.map { if (it == ' ') ' ' else '_' }.joinToString(" ")
        DifficultyLevel.HARD -> ""
    }
}
