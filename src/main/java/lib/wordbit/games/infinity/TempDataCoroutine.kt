package lib.wordbit.games.infinity

import android.graphics.Paint

/**
 * Returns getGridData passed through toList, with no further change.
 */
suspend fun tempDataCoroutine(view: FeverCustomGridView): List<List<Triple<Char, Paint, Boolean>>> {
    return FeverCustomGridView.getGridData(view).toList()
}
