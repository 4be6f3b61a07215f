package lib.wordbit.games.infinity

import android.graphics.Paint
import lib.page.core.c1
import lib.page.core.cs7

/**
 * Returns getGridData passed through c1, with no further change.
 */
suspend fun tempDataCoroutine(view: FeverCustomGridView): List<List<cs7<Char, Paint, Boolean>>> {
    return FeverCustomGridView.getGridData(view).c1()
}
