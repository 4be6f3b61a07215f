/*
 * Implements a letter grid view's hint and shuffle effects as small callable objects, each holding
 * the view or values it needs and running through invoke. The hammer path turns a target cell into
 * a rect widened by an inset and hands it to a suspend block, while the thunderbolt path passes an
 * empty rect. Hint marking recolors cells one by one with pauses. Shuffling swaps in random
 * letters, clears lines, cancels fillJob, then rerolls letters until its scope is cancelled.
 */
package lib.wordbit.games

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lib.page.core.c83
import lib.wordbit.R

/**
 * A view that draws a grid of letters and plays the hint and shuffle effects on it.
 */
class CustomGridView {

    private fun cellRectFor(
        targetRow: Int,
        targetColumn: Int,
        rowSpan: Int,
        columnSpan: Int,
        inset: Int,
    ): Rect {
        // Each start moves back by inset and clamps at zero, while each span grows by inset on
        // both sides. Example: targetColumn 4, columnSpan 2, inset 1 gives startColumn 3 and span
        // 4, covering columns 3 to 6. At targetColumn 0 the start clamps to 0 but the span stays
        // 4.
        return rectForCell(
            startColumn = (targetColumn - inset).coerceAtLeast(0),
            startRow = (targetRow - inset).coerceAtLeast(0),
            columnSpan = columnSpan + 2 * inset,
            rowSpan = rowSpan + 2 * inset,
        )
    }

    /**
     * Runs [block] with the hammer target rect; does nothing when there is no rect.
     */
    private class HammerAnimation(
        private val rect: Rect?,
        private val block: suspend CoroutineScope.(Rect) -> Unit
    ) {
        suspend operator fun invoke(coroutineScope: CoroutineScope) {
            // A null rect ends the call early, so block never runs.
            val visible = this.rect ?: return
            this.block(coroutineScope, visible)
        }
    }

    /**
     * Computes the rect covered by a hammer hint around [cell].
     */
    private class HammerHintCells(private val view: CustomGridView, private val cell: Pair<Int, Int>, private val rowSpan: Int, private val colSpan: Int, private val inset: Int) {
        suspend operator fun invoke(): Rect =
            view.cellRectFor(
                targetRow = cell.first,
                targetColumn = cell.second,
                rowSpan = rowSpan,
                columnSpan = colSpan,
                inset = inset,
            )
    }

    /**
     * Runs [block] for the thunderbolt hint with an empty rect.
     */
    private class ThunderboltAnimation(private val block: suspend CoroutineScope.(Rect) -> Unit) {
        /**
         * The new Rect has all bounds zero, so any bounds the block reads are zero.
         */
        suspend operator fun invoke(coroutineScope: CoroutineScope) =
            block(coroutineScope, Rect())
    }

    /**
     * Marks [cells] one after another in [color], redrawing and pausing between them.
     */
    private class HintCellUpdate(private val cells: List<Pair<Int, Int>>, private val view: CustomGridView, private val color: Int) {

        suspend operator fun invoke() {
            cells.forEach { cell ->
                val row = cell.first
                val col = cell.second
                // The cell keeps its letter but gets a fresh Paint copied from the text paint with
                // only the color changed, so the shared paint is not altered.
                view.grid[row][col] = Triple(
                    view.grid[row][col].first,
                    Paint(view.textPaintOf()).apply { this.color = this@HintCellUpdate.color },
                    true
                )
                view.invalidate()
                // The 150 ms pause per cell makes the marking step through the list: four cells
                // take about 600 ms. Android's invalidate must be called on the UI thread.
                delay(150)
            }
        }
    }

    /**
     * Refills the grid with random letters, clears the drawn lines and keeps
     * reshuffling the letters while [CoroutineScope] stays active.
     */
    private class HintLoop(private val rows: Int, private val columns: Int, private val view: CustomGridView) {

        suspend operator fun invoke(coroutineScope: CoroutineScope) {
            // The full replacement grid is built before any on-screen state changes. Each cell
            // gets its own Paint copy and false as the third value.
            val newGrid = Array(rows) {
                CharArray(columns) {
                    ('A'..'Z').random()
                }.map {
                    Triple(it, Paint(view.textPaintOf()), false)
                }.toMutableList()
            }

            // Grid, line and layout changes each run on the main dispatcher, where the view's
            // state is also read for drawing.
            withContext(Dispatchers.Main) { ShuffleClearAndFill(view, newGrid).invoke() }

            withContext(Dispatchers.Main) { view.linePath.reset() }

            withContext(Dispatchers.Main) { ShuffleClearCorrectLines(view).invoke() }

            withContext(Dispatchers.Main) {
                ShuffleRequestLayout(view).invoke()
            }
            view.fillJob?.cancel()
            view.fillJob = null

            // The loop ends only when the caller's scope is cancelled. Each pass rerolls the
            // letters on the main dispatcher, then requests a redraw about every 100 ms.
            // postInvalidate, unlike invalidate, may be called off the UI thread.
            while (coroutineScope.isActive) {
                withContext(Dispatchers.Main) {
                    ShuffleRandomizeLetters(view).invoke()
                }
                view.postInvalidate()
                delay(100)
            }
        }
    }

    private class ShuffleClearAndFill(private val view: CustomGridView, private val lists: Array<MutableList<Triple<Char, Paint, Boolean>>>) {

        /**
         * The existing grid list is refilled rather than replaced, so any holder of view.grid sees
         * the new rows.
         */
        suspend operator fun invoke() = view.grid.run {
            clear()
            addAll(lists)
        }
    }

    private class ShuffleClearCorrectLines(private val view: CustomGridView) {

        suspend operator fun invoke() = view.correctLines.run {
            forEach { it.animator.cancel() }
            clear()
        }
    }

    private class ShuffleRequestLayout(private val view: CustomGridView) {

        suspend operator fun invoke() = view.requestLayout()
    }

    private class ShuffleRandomizeLetters(private val view: CustomGridView) {

        suspend operator fun invoke() {
            // Only the letter changes. The second and third values carry over, so hint colors and
            // marks survive the shuffle.
            for (col in view.grid.indices) for (row in view.grid[col].indices) {
                val color = view.grid[col][row].second
                val isCorrect = view.grid[col][row].third
                view.grid[col][row] = Triple(
                    ('A'..'Z').random(), // random char
                    color,
                    isCorrect
                )
            }
        }
    }

    private class TextPaintInitializer(private val context: Context) : () -> Paint {
        /**
         * Each call builds a new Paint. Center alignment makes the draw x the cell's center.
         */
        override fun invoke() = Paint().apply {
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            color = Color.WHITE
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        }
    }

    /**
     * Applies the hint to [view] at [position].
     */
    private class HintViewAnimation(private val view: View, private val position: Int) {
        suspend operator fun invoke() {
            c83.i(view, position)
        }
    }
}
