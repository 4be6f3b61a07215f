package lib.page.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One memo the user wrote: a word or phrase with its meaning, when it was written, its kind
 * (goal, note, todo, wish) and whether the user has marked it done.
 */
@Parcelize
data class UserContent(
    val id: Int = 0,
    val content: String = "",
    val meaning: String = "",
    val date: Long = 0L,
    val type: String = "",
    val done: Boolean = false,
) : Parcelable
