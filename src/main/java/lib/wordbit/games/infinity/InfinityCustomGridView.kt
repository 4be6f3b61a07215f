/*
 * Draws a square letter grid for a word search, lets the user drag across it to select straight
 * runs of cells, and keeps selections that spell an answer as lasting colored lines. Setters post
 * the grid, answers and letter-position map onto the UI thread, and onMeasure and onSizeChanged
 * then derive one square cell size that drawing, touch handling and hit tests all share. On a
 * touch, cellAt maps points to cells and lineCells fills the run between start and end; on lift,
 * the spelled word is checked against the answers and passed to the listener. Hints run on a
 * background coroutine scope behind a mutex: each takes the next word from its own queue, finds
 * that word's cells through the letter map, recolors them and gives a caller-supplied animation
 * block a screen rectangle. A fever flag switches the selection stroke to a scrolling gradient
 * driven by an endless animator, and lines found during fever get their own copy of that
 * animation.
 */
package lib.wordbit.games.infinity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Region
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.page.core.WordMean
import lib.page.core.util.EventLogger
import lib.wordbit.games.CustomGridView
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * All game state lives in memory here, and the coroutine scope is cancelled on detach, so launches
 * after that point do not run.
 */
open class InfinityCustomGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Answer words in the order given to setAnswers; ACTION_UP compares selections with their
     * uppercased words.
     */
    private val answers = mutableListOf<WordMean>()
    /**
     * Maps a one-character string to the (row, col) cells holding that letter; hintTarget looks up
     * only the uppercased first letter of an answer, so keys must use that form.
     */
    private val charDataMap = hashMapOf<String, List<Pair<Int, Int>>>()
    /**
     * Row-major cells of (letter, paint, hinted flag). Bounds checks and sizes read grid[0], so
     * rows are expected to be as long as the first. Each cell has its own paint, so a hint can
     * recolor one cell without touching the others.
     */
    private val grid = mutableListOf<MutableList<Triple<Char, Paint, Boolean>>>()
    /**
     * Found words, at most one line per word, drawn in insertion order by onDraw and exposed
     * through getCorrectLines.
     */
    private val correctLines = mutableListOf<CustomGridView.WordLine>()

    /**
     * Cells of the current drag as (row, col), start cell first; rebuilt on every move that lands
     * on an aligned angle and cleared on lift or cancel.
     */
    private val selectedCells: MutableList<Pair<Int, Int>> = mutableListOf()

    /**
     * Template paint copied into each cell; hints color the copies, never this instance.
     */
    private val textPaint: Paint by lazy { createTextPaint(context) }
    private val borderPaint = Paint().apply {
        color = Color.parseColor("#CC000617")
        strokeWidth = 50f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    /**
     * Stroke for the live drag; onDraw resets its width to the cell size, each ACTION_DOWN
     * replaces its shader, and ACTION_UP copies it into the found line.
     */
    private val selectionPaint = Paint().apply {
        strokeWidth = 50f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    private val touchPath = Path()
    /**
     * Path through the centers of selectedCells; onDraw appends to it, and it is reset whenever
     * the selection changes or ends.
     */
    private val selectedPath = Path()

    /**
     * Cell under ACTION_DOWN, or null when the touch began outside every octagon; while it is
     * null, moves never fill selectedCells.
     */
    @Volatile
    private var touchStartCell: Pair<Int, Int>? = null
    /**
     * Latest cell reached by ACTION_MOVE; a move onto a cut corner gives null and leaves the
     * previous selection in place.
     */
    @Volatile
    private var touchEndCell: Pair<Int, Int>? = null
    private val feverMode = AtomicBoolean(false)

    /**
     * Side of one square cell in pixels, the smaller of width/cols and height/rows; zero until the
     * first measure or size change.
     */
    @Volatile
    private var cellSize = 0
    @Volatile
    private var onWordSelected: ((CustomGridView.WordLine) -> Unit)? = null

    /**
     * Start and end colors for the normal selection gradient; one pair is picked at random on each
     * touch down.
     */
    private val lightColors =
        listOf(
            "#b355fbff" to "#b3fdffdd",
            "#b3a36eff" to "#b3bfffc8",
            "#b3feffd3" to "#b362ffcb",
            "#b3ff8e6c" to "#b3fff197",
            "#b34eaaff" to "#b3e1ffdd",
            "#b3ffe072" to "#b3ffb8ba",
            "#b3fff9a9" to "#b3877aff",
            "#b3a07aff" to "#b3a6e3ff",
            "#b3f0ff99" to "#b370f8ff",
            "#b36893ff" to "#b3f0b4ff"
        )

    /**
     * Hint colors, handed out in order by getRandomVividColor.
     */
    private val vividColors =
        listOf(
            "#82F0FF", "#F082FF", "#FFF78C", "#82FFE4", "#FF9F82", "#BD97FF", "#FF97D0", "#97CDFF", "#FFD597", "#9CFF97"
        ).map { Color.parseColor(it) }

    /**
     * Index of the next vivid color; useHint advances it from its coroutine on
     * Dispatchers.Default.
     */
    private var colorIndex = 0

    /**
     * Picks uniformly, so two touches in a row can get the same pair.
     */
    private fun getRandomLightColor(): Pair<String, String> = lightColors.random()
    /**
     * Cycles instead of choosing at random: with ten colors, calls one to ten return each color
     * once and call eleven returns the first again.
     */
    private fun getRandomVividColor(): Int {
        val color = vividColors[colorIndex]
        colorIndex = (colorIndex + 1) % vividColors.size
        return color
    }

    /**
     * Slides the fever gradient left by 0 to 1000 pixels every 2 seconds, forever. The fever
     * gradient is 1000 pixels wide, tiles with REPEAT, and ends on the color it starts with, so
     * the jump from 1000 back to 0 does not show.
     */
    private val feverModeAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1000f).apply {
            duration = 2000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                // A fresh matrix each frame; setTranslate overwrites what getLocalMatrix copied
                // in, so the offset is absolute, not accumulated.
                val matrix = Matrix()
                selectionPaint.shader?.getLocalMatrix(matrix)
                matrix.setTranslate(-value, 0f)
                selectionPaint.shader?.setLocalMatrix(matrix)
                postInvalidate()
            }
        }
    }

    /**
     * Returns a default Paint; onDraw sets its alignment and size per cell, and hints set its
     * color.
     */
    private fun createTextPaint(context: Context): Paint {
        return Paint()
    }

    /**
     * Replaces the answers and refills both hint queues with the same words in the same order, so
     * hammer and thunderbolt hints each go through every answer on their own.
     */
    private fun applyAnswers(answers: List<WordMean>) {
        this.answers.clear()
        this.answers.addAll(answers)

        synchronized(hammerHintQueue) {
            hammerHintQueue.clear()
            hammerHintQueue.addAll(answers)
        }
        synchronized(thunderHintQueue) {
            thunderHintQueue.clear()
            thunderHintQueue.addAll(answers)
        }
    }

    /**
     * Copies the entries, so later changes to the caller's map are not seen here.
     */
    private fun applyCharDataMap(map: HashMap<String, List<Pair<Int, Int>>>) {
        charDataMap.clear()
        charDataMap.putAll(map)
    }

    /**
     * Rebuilds the grid from raw characters and starts a fresh round: found lines, the drawn
     * selection and any running hint job are dropped, and a layout pass recomputes cellSize for
     * the new row and column counts.
     */
    private fun applyGridData(data: Array<CharArray>) {
        grid.clear()

        // Convert each row of CharArray to a MutableList<Triple<Char, Paint, Boolean>>,
        // blank cells get a random letter
        val newGrid = data.map { row ->
            row.map { c ->
                val char = if (c.isWhitespace()) ('A'..'Z').random() else c
                val paint = Paint(textPaint)
                Triple(char, paint, false)
            }.toMutableList()
        }
        grid.addAll(newGrid)

        // Reset session state
        selectedPath.reset()
        correctLines.clear()
        // Cancels any hint job still working on the old grid.
        fillJob?.cancel()
        fillJob = null

        requestLayout()
        invalidate()
    }

    /**
     * Background scope for pulses and hints; with SupervisorJob, one failed child does not cancel
     * the others. Detach cancels it for good.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    @Volatile
    private var pulseJob: Job? = null

    /** Start pulse hint for the given cell if not already running */
    fun startPulse(i: Int, j: Int) {
        // Only one pulse runs at a time: a second call while one is active is ignored, even for a
        // different cell.
        if (pulseJob?.isActive == true) return
        pulseJob = scope.launch { hintPulse(i, j) }
    }

    /** Stop pulse and release resources */
    fun stopPulse() {
        // Cancellation arrives at a delay inside hintPulse, whose finally block restores full
        // alpha.
        pulseJob?.cancel()
        pulseJob = null
    }

    /** Pulses the alpha of the given cell until cancelled */
    private suspend fun hintPulse(i: Int, j: Int) {
        // Indices out of range, or an empty grid, end the pulse at once without drawing.
        val paint = grid.getOrNull(i)?.getOrNull(j)?.second ?: return
        try {
            // Switches between half and full opacity every 500 ms, a one-second cycle, until
            // cancelled.
            while (true) {
                paint.alpha = 128
                postInvalidate()
                delay(500)
                paint.alpha = 255
                postInvalidate()
                delay(500)
            }
        } finally {
            // Also runs on cancellation, so the cell is never left half transparent after
            // stopPulse.
            paint.alpha = 255
            postInvalidate()
        }
    }

    /** Perform the Thunderbolt hint: color the target cells while the animation block runs */
    suspend fun performThunderboltHint(
        pointColor: Int, meanViewMap: HashMap<String, View>,
        target: List<Pair<Int, Int>>,
        animationBlock: suspend (CoroutineScope, Rect) -> Unit
    ) {
        // Runs the caller's animation and the recoloring side by side on the main thread and waits
        // for both. The finally block clears hintInProgress whether they finish or the job is
        // cancelled.
        try {
            // The animation block gets an empty Rect
            coroutineScope { listOf(
                launch(Dispatchers.Main) {
                    animationBlock(this, Rect())
                },
                launch(Dispatchers.Main) {
                    thunderHintTarget(pointColor, target)
                }
            ).joinAll() }
        } finally {
            hintInProgress.set(false)
        }
    }

    /**
     * Gives each target cell a new paint in the hint color and marks it hinted, so onDraw shows it
     * in white while it is under the selection. Targets come from hintTarget, which returns only
     * in-grid cells.
     */
    private fun thunderHintTarget(pointColor: Int, target: List<Pair<Int, Int>>) {
        // Apply color to target cells
        target.forEach { (x, y) ->
            val paint = Paint(textPaint).also { it.color = pointColor }
            grid[x][y] = Triple(grid[x][y].first, paint, true)
        }
        invalidate()
    }

    /**
     * Serializes the start of hints, so two calls cannot take words or start jobs at the same
     * time.
     */
    private val hintMutex = Mutex()
    /**
     * The current hint's drawing job; the next useHint cancels it and waits for it to end before
     * going on.
     */
    @Volatile
    private var fillJob: Job? = null
    /**
     * This class only sets it to false: when a hint's work ends, or when no target is found.
     */
    val hintInProgress = AtomicBoolean(false)
    /**
     * Per-hint queues of answers not yet hinted; each hint polls one word, so every answer is
     * offered once per hint type until setAnswers refills the queues.
     */
    val hammerHintQueue: Queue<WordMean> = LinkedList()
    val thunderHintQueue: Queue<WordMean> = LinkedList()

    /**
     * Takes the next word for the hint type, finds it on the grid, colors its meaning view and
     * launches that type's drawing job. Queue and grid reads happen on the main thread; color
     * choice and logging run on the background scope.
     */
    fun useHint(
        meanViewMap: HashMap<String, View>,
        hint: CustomGridView.HintType,
        addedInFeverMode: Boolean,
        animationBlock: suspend (CoroutineScope, Rect) -> Unit
    ) {
        scope.launch {
            hintMutex.withLock {
                // 이미 진행 중인 fillJob은 취소하고 종료를 기다림
                fillJob?.cancelAndJoin()

                // Set inside the main-thread block; it stays empty when the queue had no word
                // left.
                var word = ""
                val target = withContext(Dispatchers.Main) {
                    word = hintWord(hint)
                    hintTarget(word)
                }
                // Shallow snapshot taken on the main thread; only its row and column counts are
                // used.
                val cells = withContext(Dispatchers.Main) { grid.toList() }

                // An empty grid or an empty first row skips the hint entirely.
                if (cells.isNotEmpty() && cells.getOrNull(0)?.isEmpty() != true) {
                    val rows = cells.size
                    val cols = cells[0].size
                    // Captured once, so the hammer rectangle uses the size in force when the hint
                    // started.
                    val cellSize = cellSize
                    val hintColor = getRandomVividColor()

                    // Null when the queue was empty, the word is already found, or no straight run
                    // spells it; the word is still used up from its queue.
                    if (target != null) {
                        EventLogger.sendEventLog("word_search_action_${if (hint == CustomGridView.HintType.Hammer) "hammer" else "thunder"}")

                        try {
                            // meanViewMap is looked up with the uppercased word; a missing key
                            // skips the background color but not the cell hint.
                            val wordView = meanViewMap[word]
                            if (wordView != null) {
                                withContext(Dispatchers.Main) {
                                    hintAnimation(wordView, hintColor)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // fillJob 내부에서 순차 실행
                        fillJob = when (hint) {
                            CustomGridView.HintType.Hammer -> launch {
                                // Hammer reveals one random cell of the word; a null position ends
                                // the hint without drawing.
                                performHammerHint(hintColor, target.randomOrNull(), rows, cols, cellSize, animationBlock)
                            }
                            CustomGridView.HintType.Thunderbolt -> launch {
                                performThunderboltHint(hintColor, meanViewMap, target, animationBlock)
                            }
                        }
                    } else {
                        hintInProgress.set(false)
                    }
                }
            }
        }
    }


    /**
     * Removes the head of the hint type's queue and uppercases it; an empty queue gives an empty
     * string, which hintTarget treats as having no target.
     */
    private fun hintWord(hint: CustomGridView.HintType): String {
        val answerRaw = when (hint) {
            CustomGridView.HintType.Hammer -> {
                if (hammerHintQueue.isEmpty()) return ""
                hammerHintQueue.poll().word   // removes head
            }
            CustomGridView.HintType.Thunderbolt -> {
                if (thunderHintQueue.isEmpty()) return ""
                thunderHintQueue.poll().word
            }
        }
        return answerRaw.uppercase()
    }

    /**
     * Tries the eight directions in order, and within each, every cell holding the first letter,
     * stepping one cell per character until a mismatch or the edge; the first full match wins. For
     * "CAT" starting at (2,3) going right, it checks (2,3), (2,4) and (2,5).
     */
    private fun hintTarget(answer: String): List<Pair<Int, Int>>? {
        if (answer.isEmpty()) return null

        val directions = listOf(
            0 to 1,   // → 가로
            1 to 1,   // ↘ 대각선
            1 to 0,   // ↓ 세로
            1 to -1,  // ↙ 대각선
            0 to -1,  // ← 가로 역방향
            -1 to 1,  // ↗ 대각선 위
            -1 to 0,  // ↑ 세로 위
            -1 to -1  // ↖ 대각선 위 왼쪽
        )

        // A word already found on the board gets no target.
        for (name in correctLines.map { it.word }) {
            if (answer == name) return null
        }

        for ((rowDelta, colDelta) in directions) {
            val startChar = answer[0].toString()
            // A first letter missing from the map skips this direction; the same lookup repeats
            // for each direction.
            val startPositions = charDataMap[startChar] ?: continue

            for ((startRow, startCol) in startPositions) {
                val wordPositions = mutableListOf<Pair<Int, Int>>()

                for (i in answer.indices) {
                    val row = startRow + i * rowDelta
                    val col = startCol + i * colDelta

                    // Check bounds
                    if (row !in grid.indices || col !in grid[0].indices) break

                    val currentChar = grid[row][col].first.uppercaseChar()
                    if (currentChar != answer[i]) break

                    wordPositions.add(row to col)

                    // Reached only after every letter matched, so a one-letter word matches at its
                    // first start cell.
                    if (i == answer.lastIndex) {
                        return wordPositions
                    }
                }
            }
        }
        return null
    }

    /** Marks the meaning view of the hinted word with the hint color */
    private fun hintAnimation(wordView: View, hintColor: Int) {
        wordView.setBackgroundColor(hintColor)
    }

    /**
     * Returns the live list, not a copy, so callers see later additions.
     */
    fun getCorrectLines(): List<CustomGridView.WordLine> = correctLines

    /**
     * Draws three layers: found lines, then the selection stroke, then the letters on top, all
     * placed from cellSize so they line up with cellAt's hit tests.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val scaledCellSize = cellSize

        correctLines.forEach { line ->
            val start = line.positions.firstOrNull()
            val end = line.positions.lastOrNull()
            if (start != null && end != null) {
                // Line ends sit at cell centers: with cellSize 100, cell (2,3) has its center at x
                // 350, y 250.
                val cx = start.second * scaledCellSize + scaledCellSize / 2f
                val cy = start.first * scaledCellSize + scaledCellSize / 2f
                val ex = end.second * scaledCellSize + scaledCellSize / 2f
                val ey = end.first * scaledCellSize + scaledCellSize / 2f
                canvas.drawLine(cx, cy, ex, ey, line.paint)
            }
            // Control animator based on fever mode
            if (line.isAddedInFeverMode) {
                if (feverMode.get()) {
                    if (!line.animator.isRunning) line.animator.start()
                } else {
                    if (line.animator.isRunning) line.animator.cancel()
                }
            }
        }

        // Appends the selection's centers to selectedPath; a single cell becomes a zero-length
        // segment, which the round cap draws as a dot.
        selectedCells.forEachIndexed { index, pair ->
            val centerX = pair.second * scaledCellSize + scaledCellSize / 2f
            val centerY = pair.first * scaledCellSize + scaledCellSize / 2f

            if (index == 0) {
                selectedPath.moveTo(centerX, centerY)
                selectedPath.lineTo(centerX, centerY)
            } else {
                selectedPath.lineTo(centerX, centerY)
            }
        }

        selectionPaint.apply {
            // A stroke as wide as a cell covers each selected cell from edge to edge across the
            // line.
            strokeWidth = scaledCellSize.toFloat()
        }
        canvas.drawPath(selectedPath, selectionPaint)

        // Letters
        for (i in grid.indices) {
            for (j in grid[i].indices) {
                val x = j * scaledCellSize
                val y = i * scaledCellSize

                val entry = grid.getOrNull(i)?.getOrNull(j) ?: break

                // Hinted cells under the current selection are drawn in white
                val paintToDraw = if (entry.third && entry.second.color != Color.WHITE) {
                    if (selectedCells.contains(i to j)) {
                        Paint(entry.second).apply { color = Color.WHITE }
                    } else {
                        entry.second
                    }
                } else {
                    entry.second
                }

                // Centers text horizontally on x and sizes it to half a cell.
                val paint = entry.second.apply {
                    textAlign = Paint.Align.CENTER
                    textSize = scaledCellSize * 0.5f
                }
                // Vertical centering: ascent is negative and descent positive, so subtracting
                // their half-sum from the cell middle puts the middle of the glyphs on the cell
                // center.
                val textY = y + scaledCellSize / 2f - (paint.descent() + paint.ascent()) / 2
                canvas.drawText(
                    entry.first.toString().uppercase(Locale.ROOT), x + scaledCellSize / 2f, textY, paintToDraw
                )
            }
        }
    }

    /**
     * Fits square cells into the offered space. For 1080 by 1500 pixels and 8 rows by 6 columns,
     * width allows 180 and height 187, so cells are 180 and the view asks for 1080 by 1440.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (grid.isNotEmpty()) {
            val rows = grid.size
            val cols = grid[0].size

            val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
            val maxHeight = MeasureSpec.getSize(heightMeasureSpec)

            val cellWidth = maxWidth / cols
            val cellHeight = maxHeight / rows

            cellSize = minOf(cellWidth, cellHeight)

            val desiredWidth = cols * cellSize
            val desiredHeight = rows * cellSize

            setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Recomputes cellSize from the final size, which can differ from the measured one when the
     * parent imposes its own.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (grid.isNotEmpty()) {
            val cols = grid[0].size
            val rows = grid.size
            cellSize = minOf(w / cols, h / rows)
        }
    }

    /**
     * Returns true for every event, so the view keeps receiving the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val x = event.x
        val y = event.y

        when (action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                touchPath.moveTo(x, y)
                // A touch on a cut corner or outside the grid starts no selection.
                touchStartCell = cellAt(x, y, cellSize)
                selectedCells.clear()
                touchStartCell?.let { pos -> selectedCells.add(pos) }

                // Animate gradient if fever mode
                if (feverMode.get()) {
                    // Replaced on each touch down, so every stroke starts with a new shader;
                    // feverModeAnimator moves whichever shader is current.
                    selectionPaint.shader = LinearGradient(
                        0f,
                        0f,
                        1000f,
                        0f,
                        intArrayOf(
                            Color.parseColor("#5CF6FF"),
                            Color.parseColor("#6A67FF"),
                            Color.parseColor("#CB5EFF"),
                            Color.parseColor("#FFFBA0"),
                            Color.parseColor("#76FFB5"),
                            Color.parseColor("#5CF6FF") // перезапускаем тот же цвет
                        ),
                        null,
                        Shader.TileMode.REPEAT
                    )


                    if (!feverModeAnimator.isRunning) feverModeAnimator.start()
                } else {
                    // The normal gradient runs across the view width and keeps its end colors
                    // beyond it.
                    selectionPaint.shader = LinearGradient(
                        0f,
                        0f,
                        width.toFloat(),
                        0f,
                        getRandomLightColor().let { (color1, color2) ->
                            intArrayOf(Color.parseColor(color1), Color.parseColor(color2))
                        },
                        null,
                        Shader.TileMode.CLAMP
                    )
                }

                invalidate()
            }

            android.view.MotionEvent.ACTION_MOVE -> {
                touchPath.lineTo(x, y)
                // A move into a cut corner gives null, so the selection keeps its last valid shape
                // until the finger reaches an octagon again.
                touchEndCell = cellAt(x, y, cellSize)

                val start = touchStartCell
                val end = touchEndCell

                if (start != null && end != null) {
                    val degree = angleBetween(start, end)

                    // Only multiples of 45 degrees update the selection. From (2,2), dragging to
                    // (0,4) gives dx 2, dy 2 and 45 degrees, which is accepted; dragging to (1,4)
                    // gives about 26.6 degrees, and the previous selection stays.
                    if (isAlignedAngle(degree)) {
                        val newCells = lineCells(start, end)
                        selectedCells.clear()
                        selectedPath.reset()

                        selectedCells.addAll(newCells)
                    }
                }
                invalidate()
            }

            android.view.MotionEvent.ACTION_CANCEL -> {
                clearSelection()
                invalidate()
            }

            android.view.MotionEvent.ACTION_UP -> {
                if (grid.isNotEmpty()) {
                    // Copied first because clearSelection empties selectedCells below, while the
                    // WordLine keeps this list.
                    val selectedPositions = selectedCells.toMutableList()
                    val selectedWord = selectedPositions.joinToString("") { (x, y) ->
                        grid[x][y].first.toString().uppercase()
                    }

                    // Stored in the WordLine, so onDraw knows whether this line animates.
                    val enterFeverMode = feverMode.get()
                    // Each found line keeps its own paint, so later touches that replace the
                    // selection shader do not recolor it.
                    val clonedPaint = Paint(selectionPaint)
                    // Same 2-second, 0 to 1000 cycle as feverModeAnimator, started at that
                    // animator's current fraction so the line's gradient keeps in step with the
                    // stroke it came from.
                    val animator = ValueAnimator.ofFloat(0f, 1000f).apply {
                        duration = 2000
                        repeatMode = ValueAnimator.RESTART
                        repeatCount = ValueAnimator.INFINITE
                        interpolator = LinearInterpolator()
                        setCurrentFraction(feverModeAnimator.animatedFraction)
                        addUpdateListener {
                            val value = it.animatedValue as Float
                            val matrix = Matrix()
                            clonedPaint.shader?.getLocalMatrix(matrix)
                            matrix.setTranslate(-value, 0f)
                            clonedPaint.shader?.setLocalMatrix(matrix)
                            this@InfinityCustomGridView.invalidate()
                        }
                    }
                    val wordLine = CustomGridView.WordLine(
                        selectedPositions,
                        selectedWord,
                        clonedPaint,
                        enterFeverMode,
                        animator
                    )

                    val answerWords = answers.map { wordMean -> wordMean.word.uppercase() }

                    // Selections that spell no answer, including an empty one, still reach the
                    // listener below.
                    if (selectedWord in answerWords) {
                        // A found word is added only once
                        if (correctLines.find { it.word == wordLine.word } == null) {
                            correctLines.add(wordLine)
                        }

                        // Reset the paint of the selected cells
                        selectedCells.forEach { (x, y) ->
                            grid[x][y] = grid[x][y].copy(
                                second = Paint(textPaint),
                                third = false
                            )
                        }
                    }

                    // Called for every lift on a non-empty grid, whether the word matched or not.
                    onWordSelected?.invoke(wordLine)
                }

                clearSelection()

                invalidate()
            }
        }
        return true
    }

    /**
     * Forgets the gesture; onDraw rebuilds selectedPath only from selectedCells, so both are reset
     * together.
     */
    private fun clearSelection() {
        selectedPath.reset()
        touchPath.reset()
        selectedCells.clear()
        touchStartCell = null
        touchEndCell = null
    }


    /**
     * Angle in degrees from start to end, from 0 up to but not including 360, with rows flipped so
     * up is positive: from (3,1) to (1,3), dx 2 and dy 2 give 45.
     */
    fun angleBetween(start: Pair<Int, Int>, end: Pair<Int, Int>): Double {
        val dx = end.second - start.second
        val dy = start.first - end.first // y увеличивается вниз
        val radians = atan2(dy.toDouble(), dx.toDouble())
        val degrees = Math.toDegrees(radians)
        return if (degrees < 0) degrees + 360 else degrees
    }

    // Public API
    fun setAnswers(answers: List<WordMean>) {
        // Posted, so the change is applied on the UI thread in call order with setData and
        // setCharDataMap.
        post { applyAnswers(answers) }
    }

    fun setCharDataMap(charDataMap: HashMap<String, List<Pair<Int, Int>>>) {
        post { applyCharDataMap(charDataMap) }
    }

    fun setData(data: Array<CharArray>) {
        post { applyGridData(data) }
    }

    fun setIsFeverMode(value: Boolean) {
        // compareAndSet from the opposite value leaves the flag equal to value in either case; the
        // animator is then started or stopped on the UI thread.
        feverMode.compareAndSet(!value, value)

        post {
            if (feverMode.get()) {
                if (!feverModeAnimator.isRunning) feverModeAnimator.start()
            } else {
                if (feverModeAnimator.isRunning) feverModeAnimator.cancel()
            }
        }

    }

    fun setOnWordSelected(listener: ((CustomGridView.WordLine) -> Unit)?) {
        onWordSelected = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (feverMode.get() && !feverModeAnimator.isRunning) feverModeAnimator.start()
    }

    /**
     * Stops every animator and cancels the coroutine scope; a cancelled scope cannot be restarted,
     * so later pulses and hints do not run.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        feverModeAnimator.cancel()
        correctLines.forEach { it.animator.cancel() }
        scope.cancel()
    }

    /**
     * Generates an octagon path that fits tightly inside a square cell.
     * Top & bottom edges are flat (parallel to the screen horizon),
     * left & right edges are vertical as well – just cut corners at 135°/45°.
     */
    fun octagonPath(
        row: Int, col: Int, cellSize: Int
    ): Path {
        val path = Path()
        val left = col * cellSize.toFloat()
        val top = row * cellSize.toFloat()
        val right = left + cellSize
        val bottom = top + cellSize

        // Distance from each corner to the start/end point of the cut,
        // keeping the corner angle exactly 135°.
        val cutLength = cellSize / (2 + sqrt(2.0)).toFloat()

        // With cellSize 100, cutLength is 100 / 3.414, about 29.3, so each flat side is about
        // 41.4, equal to each cut side (29.3 times the square root of 2), and the octagon is
        // regular.
        val points = listOf(
            // Top edge
            left + cutLength to top, right - cutLength to top,

            // Right edge
            right to top + cutLength, right to bottom - cutLength,

            // Bottom edge
            right - cutLength to bottom, left + cutLength to bottom,

            // Left edge
            left to bottom - cutLength, left to top + cutLength
        )

        points.forEachIndexed { idx, (px, py) ->
            if (idx == 0) path.moveTo(px, py)
            else path.lineTo(px, py)
        }
        path.close()
        return path
    }

    /**
     * Screen rectangle of a cell, offset by the view's position on screen; the bounds check uses
     * the row and column counts passed in, not the current grid.
     */
    fun getCellScreenRect(
        row: Int,
        col: Int,
        rows: Int,
        cols: Int,
        cellSize: Int
    ): Rect? {
        if (row !in 0 until rows || col !in 0 until cols) return null

        val cellLeft = col * cellSize
        val cellTop = row * cellSize

        val location = IntArray(2)
        getLocationOnScreen(location)
        val screenLeft = location[0]
        val screenTop = location[1]

        return Rect(
            screenLeft + cellLeft,
            screenTop + cellTop,
            screenLeft + cellLeft + cellSize,
            screenTop + cellTop + cellSize
        )
    }

    /** Convert view coordinates to a row/col cell (null if outside the cell's octagon). */
    fun cellAt(x: Float, y: Float, cellSize: Int): Pair<Int, Int>? {
        // Finds the cell by integer division, then tests the point against that cell's octagon, so
        // touches near a corner shared by four cells select nothing. With cellSize 100, point
        // (5,5) falls in cell (0,0) but outside its cut corner, so the result is null.
        val col = (x / cellSize).toInt()
        val row = (y / cellSize).toInt()
        if (row !in grid.indices || col !in grid[0].indices) return null
        val path = octagonPath(row, col, cellSize)

        val region = Region()
        val bounds = Rect(
            col * cellSize,
            row * cellSize,
            (col + 1) * cellSize,
            (row + 1) * cellSize
        )
        // Clipping to the cell's square gives the path a bounded region for the point test.
        region.setPath(path, Region(bounds))
        return if (region.contains(x.toInt(), y.toInt())) row to col else null
    }


    /**
     * Bresenham walk from start to end, both included, giving (row, col) pairs; for a diagonal
     * such as (0,0) to (2,2) it yields (0,0), (1,1), (2,2).
     */
    fun lineCells(start: Pair<Int, Int>, end: Pair<Int, Int>): List<Pair<Int, Int>> {
        val cells = mutableListOf<Pair<Int, Int>>()

        var x0 = start.second
        var y0 = start.first
        val x1 = end.second
        val y1 = end.first

        val dx = abs(x1 - x0)
        val dy = -abs(y1 - y0)
        val sx = if (x0 < x1) 1 else -1
        val sy = if (y0 < y1) 1 else -1
        var err = dx + dy // error value e_xy

        while (true) {
            cells.add(y0 to x0)
            if (x0 == x1 && y0 == y1) break
            val e2 = 2 * err
            if (e2 >= dy) {
                err += dy; x0 += sx
            } // x step
            if (e2 <= dx) {
                err += dx; y0 += sy
            } // y step
        }

        return cells
    }

    fun isAlignedAngle(angle: Double): Boolean {
        // True only for exact multiples of 45; a drag two across and one down gives about 333.4
        // and is rejected.
        return angle % 45 == 0.0
    }

    /**
     * Colors one cell in the hint color on the main thread, then passes its screen rectangle to
     * the animation block. The finally block clears hintInProgress, also on an early return for a
     * null position or on cancellation.
     */
    suspend fun performHammerHint(
        randomVividColor: Int,
        randomPosition: Pair<Int, Int>?,
        rows: Int,
        cols: Int,
        cellSize: Int,
        animationBlock: suspend (CoroutineScope, Rect) -> Unit
    ) {
        try {
            randomPosition ?: return

            val (x, y) = randomPosition
            withContext(Dispatchers.Main) {
                val paint = Paint(textPaint).apply { color = randomVividColor }
                grid[x][y] = Triple(grid[x][y].first, paint, true)
                invalidate()
            }

            val rect = withContext(Dispatchers.Main) {
                getCellScreenRect(x, y, rows, cols, cellSize)
            }
            withContext(Dispatchers.Main) {
                if (rect != null) {
                    animationBlock(this, rect)
                }
            }
        } finally {
            hintInProgress.set(false)
        }
    }

    /** The hint steps and the grid state under the names the hint pieces call them by. */
    companion object {
        /**
         * Passes its arguments unchanged to the instance method on the given view.
         */
        suspend fun runHammerHint(
            view: InfinityCustomGridView, color: Int, cell: Pair<Int, Int>?, rows: Int, cols: Int, cellSize: Int,
            block: suspend (CoroutineScope, Rect) -> Unit,
        ) = view.performHammerHint(color, cell, rows, cols, cellSize, block)

        suspend fun runThunderboltHint(
            view: InfinityCustomGridView, color: Int, meanViewMap: HashMap<String, View>, target: List<Pair<Int, Int>>,
            block: suspend (CoroutineScope, Rect) -> Unit,
        ) = view.performThunderboltHint(color, meanViewMap, target, block)

        /**
         * Returns the view's live map, not a copy.
         */
        fun getCharDataMapOf(view: InfinityCustomGridView): Map<String, List<Pair<Int, Int>>> = view.charDataMap

        /**
         * Returns the view's live grid, so later changes through the view show up in what the
         * caller holds.
         */
        fun gridOf(view: InfinityCustomGridView): List<List<Triple<Char, Paint, Boolean>>> = view.grid
    }
}
