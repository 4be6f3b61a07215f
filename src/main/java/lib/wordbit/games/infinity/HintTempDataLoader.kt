/*
 * Copies the grid's rows of char, paint and flag triples into a new outer list.
 */
package lib.wordbit.games.infinity

import android.graphics.Paint

internal class HintTempDataLoader(private val view: InfinityCustomGridView) {
    suspend fun load(): List<List<Triple<Char, Paint, Boolean>>> {
        return InfinityCustomGridView.gridOf(view).toList()
    }
}
