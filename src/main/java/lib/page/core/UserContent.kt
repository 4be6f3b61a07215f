package lib.page.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One memo the user wrote: a word or phrase with its meaning, and when it was written. */
@Parcelize
data class UserContent(
    val id: Int = 0,
    val content: String = "",
    val meaning: String = "",
    val date: Long = 0L,
) : Parcelable
