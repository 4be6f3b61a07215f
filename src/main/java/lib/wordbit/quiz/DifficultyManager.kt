package lib.wordbit.quiz

import lib.page.core.Prefs

/** The difficulty the talk delivery and the quiz use, kept in Prefs. */
object DifficultyManager {
    enum class DifficultyLevel { EASY, NORMAL, HARD }

    private const val KEY = "QUIZ_DIFFICULTY"

    fun getDifficulty(): DifficultyLevel =
        DifficultyLevel.values().firstOrNull { it.name == Prefs.getString(KEY, "") } ?: DifficultyLevel.NORMAL

    fun setDifficulty(level: DifficultyLevel) = Prefs.putString(KEY, level.name)
}
