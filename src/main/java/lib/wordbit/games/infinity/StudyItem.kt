/*
 * Models a study entry in two variants that share id, name, selection, most- and recently-studied
 * flags, stage, duration and score counts. Beginner adds a category list of id and name pairs and
 * defaults its id to -1. Both variants add cleared and lock flags.
 */
package lib.wordbit.games.infinity

sealed class StudyItem {
    abstract val id: Int
    abstract val name: String
    abstract val selected: Boolean
    /**
     * Plain alias for selected, so it is always equal to it.
     */
    val isSelected: Boolean get() = selected
    abstract val isMostStudied: Boolean
    abstract val isRecentlyStudied: Boolean
    /**
     * Both variants default stage and duration to null, meaning no value has been recorded.
     */
    abstract val stage: Int?
    abstract val duration: Long?
    abstract val correctCount: Int
    /**
     * Both counts default to 0, and nothing here keeps correctCount at or below totalCount.
     */
    abstract val totalCount: Int

    /**
     * @param categories Categories for beginner stage
     * */
    data class Beginner(
        override val id: Int = -1,
        override val name: String,
        override val selected: Boolean = false,
        override val isMostStudied: Boolean = false,
        override val isRecentlyStudied: Boolean = false,
        val categories: List<Pair<Int, String>> = emptyList(),
        override val stage: Int? = null,
        val isCleared: Boolean = false,
        override val duration: Long? = null,
        override val correctCount: Int = 0,
        override val totalCount: Int = 0,
        val isLock: Boolean = false
    ) : StudyItem()

    /**
     * Unlike Beginner, Normal requires an explicit id and has no category list.
     */
    data class Normal(
        override val id: Int,
        override val name: String,
        override val selected: Boolean = false,
        override val isMostStudied: Boolean = false,
        override val isRecentlyStudied: Boolean = false,
        override val stage: Int? = null,
        val isCleared: Boolean = false,
        override val duration: Long? = null,
        override val correctCount: Int = 0,
        override val totalCount: Int = 0,
        val isLock: Boolean = false
    ) : StudyItem()
}
