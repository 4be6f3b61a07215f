/*
 * Models the game's selectable levels as a sealed hierarchy, so a `when` over a GameLevel must
 * handle both cases. Every level has an id, a name and selection and study flags. A Beginner entry
 * also holds a list of id-and-name category pairs.
 */
package lib.wordbit.games

sealed class GameLevel {
    abstract val id: Int
    abstract val name: String
    abstract val selected: Boolean
    abstract val isMostStudied: Boolean
    abstract val isRecentlyStudied: Boolean

    /**
     * Beginner defaults its id to -1, so it can be built from a name alone; Normal needs an
     * explicit id.
     */
    data class Beginner(
        override val id: Int = -1,
        override val name: String,
        override val selected: Boolean = false,
        override val isMostStudied: Boolean = false,
        override val isRecentlyStudied: Boolean = false,
        val categories: List<Pair<Int, String>> = emptyList(),
        val isCompleted: Boolean = false,
        val isFreeTrialLevel: Boolean = false,
        val latest: Boolean = false,
        val areaLatest: Boolean = false,

        ): GameLevel()

    data class Normal(
        override val id: Int,
        override val name: String,
        override val selected: Boolean = false,
        override val isMostStudied: Boolean = false,
        override val isRecentlyStudied: Boolean = false,
        val isCompleted: Boolean = false,
        val isFreeTrialLevel: Boolean = false,
        val latest: Boolean = false,
        val areaLatest: Boolean = false
        ): GameLevel()
}
