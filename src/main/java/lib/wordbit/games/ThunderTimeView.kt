package lib.wordbit.games

import android.content.Context
import android.util.AttributeSet
import lib.wordbit.games.infinity.InfinityThunderTimeView

/** The time-attack thunderbolt (line hint) button: the infinity game's, counted in the same store. */
class ThunderTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    InfinityThunderTimeView(context, attrs, defStyle) {
    fun addCount(count: Int) = addThunderCount(count)
}
