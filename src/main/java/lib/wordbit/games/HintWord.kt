/*
 * Parcelable list entry for a hint word, with its learning level, favorite flag and optional item.
 */
package lib.wordbit.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lib.wordbit.data.data3.Item3

@Parcelize
data class HintWord(
    val itemId: Int,
    val word: String,
    val learnLevel: Int = 0,
    val isFavorite: Boolean = false,
    val item: Item3? = null
) : Parcelable
