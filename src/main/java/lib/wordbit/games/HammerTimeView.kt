package lib.wordbit.games

import android.content.Context
import android.util.AttributeSet
import lib.wordbit.games.infinity.InfinityHammerTimeView

/** The time-attack hammer (point hint) button: the infinity game's, counted in the same store. */
class HammerTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    InfinityHammerTimeView(context, attrs, defStyle) {
    fun addCount(count: Int) = addHammerCount(count)
}
