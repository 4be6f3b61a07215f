/*
 * Draws a word-search letter grid, lets the user drag straight lines across it to pick words, and
 * colors cells as hints. The setters post their updates to the UI thread: setData fills the grid,
 * setAnswers fills the answer list and both hint queues, and setCharDataMap maps each answer to
 * its cells. Touch events turn a drag into a list of (row, column) cells. On release the letters
 * are joined, checked against the answers and reported through the word callback, and matched
 * lines are kept in correctLines for onDraw. Hint coroutines on a private scope recolor cells and
 * pass screen rectangles to an animation block, while fever mode scrolls a repeating gradient
 * along the strokes.
 */
package lib.wordbit.games

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.page.core.WordMean
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import lib.page.core.util.EventLogger

/**
 * The view is the whole board: it measures to a whole number of square cells, draws lines and
 * letters, and consumes every touch event, since onTouchEvent always returns true.
 */
class CustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Runs on each finger release over a non-empty grid, whether or not the dragged line spells an
     * answer; it defaults to a no-op, so it is invoked without a null check.
     */
    @Volatile
    private var onWordSelected:(WordLine) -> Unit = {}

    /**
     * Job of the last hint fill started by useHint; the next useHint joins it before polling its
     * queue, and setData cancels it.
     */
    @Volatile private var fillJob: Job? = null
    /**
     * Coroutine started by startHintJob; a second call while it is active returns at once.
     */
    @Volatile private var hintJob: Job? = null

    /**
     * Cells are (row, column) pairs, the order also used by grid, selectedCells and charDataMap;
     * dragStart is fixed on touch-down.
     */
    @Volatile private var dragStart: Pair<Int, Int>? = null
    @Volatile private var dragEnd: Pair<Int, Int>? = null
    /**
     * Answer words; a released word counts only if it equals one of these, both sides uppercased.
     */
    private val answers = mutableListOf<WordMean>()
    /**
     * Found words in the order found; onDraw strokes each one from its first to its last position
     * with its own paint.
     */
    val correctLines = mutableListOf<WordLine>()
    /**
     * Side of one square cell in pixels, set by onMeasure and onSizeChanged; it stays 0 until a
     * grid has been measured.
     */
    @Volatile private var cellSize: Int = 0
    /**
     * Each cell holds its letter, the paint it is drawn with and whether that paint is a hint
     * color; cells are replaced by new Triples rather than edited in place.
     */
    private val grid = mutableListOf<MutableList<Triple<Char, Paint, Boolean>>>()
    /**
     * Maps a word to its cell positions; startHintJob rewrites each list to the unfound cells in
     * shuffled order, a found word's list is emptied, and useHint reads the list of the answer it
     * polls.
     */
    private val charDataMap = hashMapOf<String, List<Pair<Int, Int>>>()
    /**
     * Cells under the current drag in order from the start cell: either a straight run from
     * lineBetween or just the start cell.
     */
    private val selectedCells = mutableListOf<Pair<Int, Int>>()
    /**
     * Base letter paint; every cell and every hint gets its own copy, so recoloring one cell never
     * touches another.
     */
    private val textPaint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    private var selectionPaint: Paint
    /**
     * Stroke for the live drag; onDraw resets its width to cellSize, and each touch-down replaces
     * its shader.
     */
    private var pathPaint: Paint
    private val touchPath = Path()
    private val linePath = Path()
    /**
     * Atomic because setIsFeverMode can be called from any thread while touch and draw code read
     * the flag.
     */
    private val feverMode = AtomicBoolean(false)
    /**
     * Runs on the Default dispatcher under a SupervisorJob, so a failed hint coroutine does not
     * cancel its siblings; work that touches the grid or views switches to Main.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Lets only one useHint at a time poll its queue and start a fill.
     */
    private val hintMutex = Mutex()

    private val feverAnimator by lazy {
        // Animates from 0 to 1000 over 2 seconds, without end. The fever gradient is 1000 pixels
        // wide and repeats, so a shift of 1000 looks the same as 0 and the restart shows no jump;
        // after one second the shift is 500.
        ValueAnimator.ofFloat(0f, 1000f).apply {
            duration = 2000L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            addUpdateListener { animator ->
                val shift = animator.animatedValue as Float

                val shaderMatrix = android.graphics.Matrix()
                pathPaint.shader?.getLocalMatrix(shaderMatrix)
                // setTranslate replaces the whole matrix, so the gradient sits at exactly -shift
                // instead of drifting further each frame.
                shaderMatrix.setTranslate(-shift, 0f)
                pathPaint.shader?.setLocalMatrix(shaderMatrix)

                postInvalidate()
            }
        }
    }


    /**
     * Start and end colors for the stroke gradient outside fever mode; one pair is picked at
     * random for each drag.
     */
    private val lightColorPairs = listOf(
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

    init {
        selectionPaint = Paint().apply {
            color = Color.parseColor("#CC000617")
            strokeWidth = 50f
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // With round caps a one-cell selection shows as a dot, since onDraw adds a zero-length
        // segment at the first cell.
        pathPaint = Paint().apply {
            strokeWidth = 50f
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    /**
     * Cancelling scope is permanent, so hint coroutines launched on it afterwards never run;
     * stopping the animators ends their frame updates.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
        feverAnimator.cancel()
        correctLines.forEach { it.animator.cancel() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val size = cellSize

        // Lines join cell centers: with size 100, cell (2, 3) is centered at x = 350, y = 250.
        correctLines.forEach { line ->
            val first = line.positions.firstOrNull()
            val last = line.positions.lastOrNull()
            first?.let { f ->
                last?.let { l ->
                    val startX = f.second * size + size / 2f
                    val startY = f.first * size + size / 2f
                    val endX = l.second * size + size / 2f
                    val endY = l.first * size + size / 2f

                    canvas.drawLine(startX, startY, endX, endY, line.paint)
                }
            }

            // Only lines found in fever mode animate, and each draw makes their animators follow
            // the current mode, starting when fever is on and stopping when it is off.
            if (line.isAddedInFeverMode){
                if (feverMode.get()){
                    if(!line.animator.isRunning) {
                        line.animator.start()
                    }
                } else {
                    if(line.animator.isRunning) {
                        line.animator.cancel()
                    }
                }
            }
        }

        // The selection path is drawn before the letters so the letters stay visible on top of it.
        selectedCells.forEachIndexed { index, rt ->
            val x = rt.second * size + size / 2f
            val y = rt.first * size + size / 2f
            if (index == 0) {
                linePath.moveTo(x, y); linePath.lineTo(x, y) // 첫 번째 좌표로 이동
            } else linePath.lineTo(x, y) // 이후 좌표를 이어서 그림
        }

        // A stroke as wide as a cell, with round caps, covers the selected cells from edge to
        // edge.
        pathPaint.strokeWidth = size.toFloat()
        canvas.drawPath(linePath, pathPaint)

        grid.forEachIndexed { row, rowList ->
            rowList.forEachIndexed { col, (char, paint, isHintColor) ->
                val x = col * size
                val y = row * size
                val isSelected = selectedCells.contains(row to col)

                // A hint-colored letter under the live selection is drawn with a white copy, which
                // leaves the stored paint unchanged for later frames.
                val textPerpaint = if(isHintColor && paint.color != Color.WHITE && isSelected){
                    Paint(paint).apply {
                        color = Color.WHITE
                    }
                } else {
                    paint
                }

                // Size and alignment are set on the stored paint on every frame, so they follow
                // cellSize after a resize.
                paint.apply {
                    textAlign = Paint.Align.CENTER
                    textSize = size * 0.5f
                }

                // ascent is negative and descent positive, so subtracting their mean centers the
                // glyphs: for a cell at y = 200 of size 100, the baseline is 250 minus (ascent +
                // descent) / 2, a little below the middle.
                val baseline = y+(size) / 2f - (paint.ascent() + paint.descent()) / 2
                canvas.drawText(char.toString().uppercase(), x + size / 2f, baseline, textPerpaint)
            }
        }
    }

    /**
     * Cells are square and sized by the tighter axis: a 10-column, 12-row grid given 1080 by 1200
     * gets min(108, 100) = 100 and asks for 1000 by 1200. With no grid yet, View's default
     * measuring applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (grid.isNotEmpty()) {
            val rows = grid.size
            val cols = grid[0].size

            val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
            val maxHeight = MeasureSpec.getSize(heightMeasureSpec)

            val size = minOf(maxWidth / cols, maxHeight / rows)
            cellSize = size

            val totalWidth = size * cols
            val totalHeight = size * rows

            // resolveSize keeps each request within the limit an EXACTLY or AT_MOST spec sets.
            setMeasuredDimension(
                resolveSize(totalWidth, widthMeasureSpec),
                resolveSize(totalHeight, heightMeasureSpec)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (grid.isNotEmpty()) {
            val rows = grid.size
            val cols = grid[0].size

            // Recomputed from the size actually granted, which can differ from the request;
            // integer division leaves any spare pixels at the right or bottom edge.
            cellSize = min(w / cols, h / rows)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            // Touch-down starts a new selection; the stroke is rebuilt from selectedCells on the
            // next draw.
            MotionEvent.ACTION_DOWN -> {
                touchPath.moveTo(x, y)
                // Null when the touch misses every cell's octagon; moves then never select
                // anything, so the whole gesture selects nothing.
                dragStart = cellAt(x, y, cellSize)
                selectedCells.clear()

                dragStart?.let { selectedCells.add(it) }

                if (feverMode.get()) {
                    // The fever gradient spans a fixed 1000 pixels with REPEAT tiling, which
                    // matches feverAnimator's 0 to 1000 range.
                    pathPaint.shader = LinearGradient(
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
                            Color.parseColor("#5CF6FF")
                        ),
                        null,
                        Shader.TileMode.REPEAT
                    )
                    if (!feverAnimator.isRunning) {
                        feverAnimator.start()
                    }
                } else {
                    // Outside fever mode the gradient runs across the full view width and clamps
                    // at its ends; alpha is then set to 128, half opacity.
                    pathPaint.shader = LinearGradient(
                        0f,
                        0f,
                        width.toFloat(),
                        0f,
                        getRandomLightColor().toList().map { Color.parseColor(it) }.toIntArray(),
                        null,
                        Shader.TileMode.CLAMP
                    )
                    pathPaint.alpha = (127.5f).roundToInt()
                }

                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                touchPath.lineTo(x, y)
                // dragEnd is null when the finger is between octagons or off the grid, and the
                // last straight selection then stays.
                dragEnd = cellAt(x, y, cellSize)

                // Only a move at an exact multiple of 45 degrees from the start replaces the
                // selection, so a bent drag keeps the last straight line.
                if (dragStart != null && dragEnd != null &&
                    isStraightAngle(angleBetween(dragStart!!, dragEnd!!))
                ) {
                    val newCells = lineBetween(dragStart!!, dragEnd!!)
                    selectedCells.clear();linePath.reset() // 이전 선택 초기화
                    selectedCells.addAll(newCells)            // 현재 드래그 경로 추가
                }

                invalidate()
            }

            // Release scores the drag, resets all touch state and redraws; with no grid it only
            // resets.
            MotionEvent.ACTION_UP -> {
                if (grid.isNotEmpty()) {
                    val dragLine = selectedCells.toList()

                    // Letters join in drag order, so dragging an answer from its last letter to
                    // its first gives the reversed string, which matches only if that string is
                    // itself an answer.
                    val dragWord = dragLine.joinToString("") {
                        grid[it.first][it.second].first.toString().uppercase()
                    }

                    val isFeverLine = feverMode.get()

                    // The copy keeps this drag's shader, so a found line keeps its colors after
                    // pathPaint gets a new gradient.
                    val dragPaint = Paint(pathPaint)
                    val tmpAnimator = ValueAnimator.ofFloat(0f, 1000f).apply {
                        duration = 2000L
                        repeatMode = ValueAnimator.RESTART
                        repeatCount = ValueAnimator.INFINITE
                        interpolator = LinearInterpolator()
                        // Starting at feverAnimator's fraction lines up the saved line's gradient
                        // with where the live stroke's gradient was at release.
                        setCurrentFraction(feverAnimator.animatedFraction)

                        addUpdateListener { animator ->
                            val shift = animator.animatedValue as Float

                            val shaderMatrix = android.graphics.Matrix()
                            dragPaint.shader?.getLocalMatrix(shaderMatrix)
                            shaderMatrix.setTranslate(-shift, 0f)
                            dragPaint.shader?.setLocalMatrix(shaderMatrix)

                            invalidate()
                        }
                    }

                    val newDragLine = WordLine(
                        dragLine,
                        dragWord,
                        dragPaint,
                        isFeverLine,
                        tmpAnimator
                    )

                    val wordList = answers.map { it.word.uppercase() }
                    if (wordList.contains(dragWord)) {
                        val existDragLine =
                            correctLines.firstOrNull { it.word == newDragLine.word }

                        // A word found a second time is not added again, but its cells are still
                        // reset to plain letters below.
                        if (existDragLine == null) {
                            correctLines.add(newDragLine)
                            // A found word's positions are hinted no more (the key stays, so the
                            // hint loop's pass over the map is not disturbed).
                            charDataMap.keys.filter { it.equals(dragWord, ignoreCase = true) }
                                .forEach { charDataMap[it] = emptyList() }
                        }
                        // The selected letters of any matched word go back to a plain copy of
                        // textPaint with the hint flag cleared, which removes hint colors there.
                        for (char in selectedCells) {
                            val currentPaint = grid[char.first][char.second]
                            grid[char.first][char.second] =
                                Triple(currentPaint.first, Paint(textPaint), false)
                        }
                    }


                    // Runs for every release over a non-empty grid, including an empty or wrong
                    // word; a correct line is already in correctLines when the callback sees it.
                    onWordSelected.invoke(newDragLine)
                }

                linePath.reset()
                touchPath.reset()
                selectedCells.clear()
                dragStart = null
                dragEnd = null

                invalidate()
            }
        }

        return true
    }

    /**
     * Posted to the UI thread, so the lists change on the same thread that reads them in touch
     * code and the hint coroutines.
     */
    fun setAnswers(answerList: List<WordMean>) {
        post {
            answers.clear()
            answers.addAll(answerList)
            // Both queues start with every answer in list order; each hint polls one, so each
            // answer gets at most one hint of each kind until setAnswers runs again.
            synchronized(hammerHintQueue) {
                hammerHintQueue.clear()
                hammerHintQueue.addAll(answerList)
            }
            synchronized(thunderHintQueue) {
                thunderHintQueue.clear()
                thunderHintQueue.addAll(answerList)
            }
        }
    }

    /**
     * useHint looks up the polled answer's word as an exact key, while release empties any key
     * equal to the found word, ignoring case.
     */
    fun setCharDataMap(map: HashMap<String, List<Pair<Int, Int>>>) {
        post{
            charDataMap.clear()
            charDataMap.putAll(map)
        }
    }

    /** Redraws the board. */
    fun refreshGrid() = postInvalidate()

    /**
     * Blank cells get a random letter from A to Z; any other character is kept and drawn
     * uppercased.
     */
    fun setData(data: Array<CharArray>) {
        post{
            grid.clear()
            grid.addAll(data.map { row ->
                row.map { char ->
                    val alphabet = char.takeIf { !it.isWhitespace() } ?: ('A'..'Z').random()
                    Triple(alphabet, Paint(textPaint), false)
                }.toMutableList()
            }.toMutableList())
            // A new board drops found lines, their animators and any hint fill still running;
            // requestLayout re-measures, since new row and column counts change cellSize.
            linePath.reset()
            correctLines.forEach { it.animator.cancel() }
            correctLines.clear()
            fillJob?.cancel()
            fillJob = null
            requestLayout()
            invalidate()
        }
    }

    fun setIsFeverMode(isFeverMode: Boolean) {
        // Succeeds only when the current value is the opposite one, so the flag ends equal to
        // isFeverMode either way.
        feverMode.compareAndSet(!isFeverMode, isFeverMode)
        // The posted block reads the flag when it runs, so after several quick calls the animator
        // follows the last one.
        post {
            if (feverMode.get()) {
                if (!feverAnimator.isRunning) {
                    feverAnimator.start()
                }
            } else {
                if (feverAnimator.isRunning) {
                    feverAnimator.cancel()
                }
            }
        }
    }

    fun setOnWordSelected(selected: ((WordLine) -> Unit)?) {
        onWordSelected = selected ?: {}
    }

    /**
     * Delays are in seconds: with 3 and 5, the first hint comes 3 s after the start and another
     * every 5 s, until no word has a position left or the job is cancelled.
     */
    fun startHintJob(initialDelay:Int, delayPerAction: Int) {
        if (hintJob?.isActive == true) return

        hintJob = scope.launch(Dispatchers.Main) {
            // The pass runs over a copy, so the entries of charDataMap can be replaced during it.
            HashMap<String, List<Pair<Int, Int>>>().apply {
                putAll(charDataMap.mapValues { ArrayList(it.value) })
            }.onEach { word ->
                val currentSelected = (selectedCells + correctLines.flatMap { it.positions }).toSet()

                // Drops cells already under the drag or in a found line, then shuffles, so the
                // first hinted cell of each word is a random unfound one.
                charDataMap[word.key] = word.value.filterNot { it in currentSelected }.shuffled()

            }.also {
                // With no words placed there is nothing to hint.
                if (it.isEmpty()) return@launch

                delay((initialDelay * 1000L))

                while (isActive) {
                    // Each pass hints the word with the most remaining positions; a found word has
                    // none left, so the hint moves on to a word not yet found.
                    val positionList = charDataMap.values.maxByOrNull { positions -> positions.size }
                    // Ties go to the first largest list in map order; once every list is empty,
                    // firstOrNull gives null and the loop ends.
                    val pairPosition = positionList?.firstOrNull()

                    if(pairPosition != null && grid.isNotEmpty()){
                        val rowChar = Paint(textPaint).apply {
                            color = getRandomVividColor()
                        }

                        // The hinted cell keeps its letter and takes the next color of the vivid
                        // cycle, with the hint flag set so onDraw can whiten it under a drag.
                        val triple = grid[pairPosition.first][pairPosition.second]
                        grid[pairPosition.first][pairPosition.second] =
                            Triple(triple.first, rowChar, true)
                        invalidate()
                    } else {
                        break
                    }

                    delay((delayPerAction * 1000L))
                }
            }
        }
    }

    fun cancelHintJob(){
        hintJob?.cancel()
        hintJob = null
    }

    /**
     * Set to false when a hint finishes or has no target.
     */
    val hintInProgress = AtomicBoolean(false)
    /**
     * Answers not yet used for a hammer or thunderbolt hint, in setAnswers order; each queue is
     * locked on itself while changed or polled.
     */
    val hammerHintQueue: Queue<WordMean> = LinkedList()
    val thunderHintQueue: Queue<WordMean> = LinkedList()

    enum class HintType {
        Hammer,
        Thunderbolt
    }

    /**
     * The mean view keyed by the polled answer's word gets the hint color; animationBlock receives
     * a screen rectangle, one cell for a hammer and the whole view for a thunderbolt.
     */
    fun useHint(
        meanViewMap: HashMap<String, View>,
        hint: HintType,
        isFever: Boolean,
        animationBlock: suspend CoroutineScope.(Rect) -> Unit
    ) {
        scope.launch {
            // Joining the previous fillJob while holding the mutex makes hints run one after
            // another, each starting only after the last fill has ended.
            hintMutex.withLock {
                fillJob?.join()
                var meanId = ""
                val targetPoint = withContext(Dispatchers.Main) {
                    val queue = if (hint == HintType.Hammer) hammerHintQueue else thunderHintQueue
                    // poll gives null once the queue is empty, which leaves targetPoint null and
                    // ends this hint below.
                    val answer = synchronized(queue) { queue.poll() }
                    answer?.let {
                        meanId = it.word
                        charDataMap[it.word]
                    }
                }
                val gridSnapshot = withContext(Dispatchers.Main) { grid.map { it.toList() } }
                if (gridSnapshot.isEmpty() || gridSnapshot.getOrNull(0)?.isEmpty() == true) return@withLock
                val rows = gridSnapshot.size
                val cols = gridSnapshot[0].size
                val size = cellSize
                // The color is taken before the target check, so the vivid cycle advances even for
                // a hint with no target.
                val pointColor = getRandomVividColor()
                if (targetPoint == null) {
                    hintInProgress.set(false)
                    return@withLock
                }
                // Logged only for a hint that has a target.
                EventLogger.sendEventLog("word_search_infinite_action_" + if (hint == HintType.Hammer) "hammer" else "thunder")
                // An exception while coloring the mean view is printed, and the cell hint still
                // runs.
                try {
                    val view = meanViewMap[meanId]
                    if (view != null) {
                        withContext(Dispatchers.Main) {
                            view.setBackgroundColor(pointColor)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This launch is a child of the outer coroutine and keeps running after the lock
                // is released; the next useHint waits for it through fillJob.
                fillJob = when (hint) {
                    HintType.Hammer -> launch {
                        // In fever mode a hammer colors every cell of the word in turn, each with
                        // its own animationBlock call; otherwise it colors only the first cell of
                        // the stored list, whose order startHintJob may have shuffled.
                        if (isFever) {
                            targetPoint.forEach {
                                performHammerHint(pointColor, it, rows, cols, size, animationBlock)
                            }
                        } else {
                            performHammerHint(pointColor, targetPoint.firstOrNull(), rows, cols, size, animationBlock)
                        }
                    }

                    HintType.Thunderbolt -> launch {
                        performThunderboltHint(pointColor, meanViewMap, targetPoint, animationBlock)
                    }
                }
            }
        }
    }

    /**
     * The coloring and the animation run at the same time, and the flag is cleared once both have
     * ended, however they end.
     */
    private suspend fun performThunderboltHint(
        pointColor: Int,
        meanViewMap: HashMap<String, View>,
        targetPoint: List<Pair<Int, Int>>,
        block: suspend CoroutineScope.(Rect) -> Unit
    ){
        try {
            val jobs = listOf(
                scope.launch(Dispatchers.Main) {
                    // The rectangle is the whole view in screen coordinates, built from
                    // getLocationOnScreen plus width and height.
                    val location = IntArray(2)
                    getLocationOnScreen(location)
                    block(Rect(location[0], location[1], location[0] + width, location[1] + height))
                },
                scope.launch(Dispatchers.Main) {
                    // Every cell of the word gets the same color and the hint flag, followed by a
                    // single redraw.
                    targetPoint.forEach { (row, col) ->
                        val triple = grid[row][col]
                        val rowChar = Paint(textPaint).apply { color = pointColor }
                        grid[row][col] = Triple(triple.first, rowChar, true)
                    }
                    invalidate()
                }
            )

            jobs.joinAll()
        } finally {
            hintInProgress.set(false)
        }
    }

    /**
     * Colors one cell, then passes its screen rectangle to block; a null position ends at once.
     * The flag is cleared in finally on every path, and in a fever loop once per cell.
     */
    private suspend fun performHammerHint(
        pointColor: Int,
        positionPair: Pair<Int, Int>?,
        gridRows: Int,
        gridCols: Int,
        gridCell: Int,
        block: suspend CoroutineScope.(Rect) -> Unit
    ) {
        try {
            if (positionPair == null) return
            val (row, col) = positionPair

            // Grid changes run on Main, the thread onDraw reads the grid on.
            withContext(Dispatchers.Main) {
                val rowList = grid[row]
                val char = grid[row][col].first
                val rowChar = Paint(textPaint).apply { color = pointColor }
                rowList[col] = Triple(char, rowChar, true)
                invalidate()
            }

            val hammerRect = withContext(Dispatchers.Main) {
                cellRectOf(row, col, gridRows, gridCols, gridCell)
            }

            withContext(Dispatchers.Main) {
                if (hammerRect != null) {
                    block(hammerRect)
                }
            }

        } finally {
            hintInProgress.set(false)
        }
    }

    /**
     * Steps through vividColors in fixed order, one per call; after the tenth color the next call
     * returns the first again.
     */
    private fun getRandomVividColor(): Int {
        val color = vividColors[colorIndex]
        colorIndex = (colorIndex + 1) % vividColors.size
        return color
    }

    private var colorIndex = 0
    private val vividColors = listOf(
        Color.parseColor("#82F0FF"),
        Color.parseColor("#F082FF"),
        Color.parseColor("#FFF78C"),
        Color.parseColor("#82FFE4"),
        Color.parseColor("#FF9F82"),
        Color.parseColor("#BD97FF"),
        Color.parseColor("#FF97D0"),
        Color.parseColor("#97CDFF"),
        Color.parseColor("#FFD597"),
        Color.parseColor("#9CFF97")
    )


    /**
     * Each pair is equally likely, and its order sets which end of the gradient each color takes.
     */
    private fun getRandomLightColor(): Pair<String, String> {
        return lightColorPairs.random()
    }

    /**
     * Angle in degrees from a to b, counterclockwise from the column axis, in [0, 360). Rows grow
     * downward, so dy is flipped: from (5, 2) to (3, 4), dx = 2 and dy = 2, which gives 45.
     */
    private fun angleBetween(a: Pair<Int, Int>, b: Pair<Int, Int>): Double {
        val dx = (b.second - a.second).toDouble()
        val dy = (a.first - b.first).toDouble()
        val angle = Math.toDegrees(atan2(dy, dx))
        return if (angle < 0) angle + 360 else angle
    }

    /**
     * Accepts 0, 45, 90 and so on: from (0, 0) to (0, 3) gives 0 and passes, while to (1, 2) it
     * gives about 333.43 and fails; the same cell twice gives 0 and passes.
     */
    private fun isStraightAngle(angle: Double): Boolean {
        return angle % 45 == 0.0
    }

    /**
     * Returns the cell's square in screen coordinates, or null outside the grid: with cellSize 100
     * and the view at (10, 200), cell (2, 3) spans x 310 to 410 and y 400 to 500.
     */
    private fun cellRectOf(row: Int, col: Int, rows: Int, cols: Int, cellSize: Int): Rect? {
        if (row !in 0..<rows || col !in 0..<cols) return null
        val left = col * cellSize
        val top = row * cellSize
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        return Rect(left+location[0], top+location[1], left + cellSize+location[0], top + cellSize+location[1])
    }

    private fun octagonPath(
        row: Int,
        col: Int,
        cellSize: Int
    ): Path {
        val path = Path()
        val left = col * cellSize.toFloat()
        val top = row * cellSize.toFloat()
        val right = left + cellSize
        val bottom = top + cellSize

        // With cut = s / (2 + √2), each diagonal edge is cut·√2, the same length as the straight
        // edges s − 2·cut, which gives a regular octagon; for s = 100 the cut is about 29.3
        // pixels.
        val cut = cellSize.toFloat() / (2 + sqrt(2.0)).toFloat()

        val points = listOf(
            Pair(left + cut, top),         // 상단 왼쪽
            Pair(right - cut, top),        // 상단 오른쪽
            Pair(right, top + cut),        // 우측 위
            Pair(right, bottom - cut),     // 우측 아래
            Pair(right - cut, bottom),     // 하단 오른쪽
            Pair(left + cut, bottom),      // 하단 왼쪽
            Pair(left, bottom - cut),      // 좌측 아래
            Pair(left, top + cut)          // 좌측 위
        )

        points.forEachIndexed { index, (x, y) ->
            if (index == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        path.close()
        return path
    }

    /**
     * Finds the cell by dividing by cellSize, then accepts the touch only inside that cell's
     * octagon, so a touch near a corner where four cells meet selects none of them. With cellSize
     * 100, the point (5, 5) lies in cell (0, 0) but outside its octagon, giving null.
     */
    private fun cellAt(x: Float, y: Float, cellSize: Int): Pair<Int, Int>? {
        val col = (x / cellSize).toInt()
        val row = (y / cellSize).toInt()

        // Rows are checked first, so grid[0] is read only when the grid has rows.
        if (row !in grid.indices || col !in grid[0].indices) return null

        // 팔각형의 경로 생성
        val path = octagonPath(row, col, cellSize)

        // 터치 좌표가 팔각형 내부에 있는지 확인
        val region = Region()
        val bounds = Rect(
            col * cellSize,      // left
            row * cellSize,      // top
            (col + 1) * cellSize, // right
            (row + 1) * cellSize  // bottom
        )
        // Region.setPath clips the octagon to the cell bounds, and contains then tests the
        // truncated touch point.
        region.setPath(path, Region(bounds))

        // 터치 좌표를 팔각형의 범위 내에 있으면 해당 셀을 반환
        return if (region.contains(x.toInt(), y.toInt())) Pair(row, col) else null
    }

    /**
     * Bresenham's line over (row, column) cells, both ends included: (0, 0) to (3, 3) gives (0,
     * 0), (1, 1), (2, 2), (3, 3). Callers pass only straight or diagonal pairs, so each step moves
     * one cell.
     */
    private fun lineBetween(start: Pair<Int, Int>, end: Pair<Int, Int>): List<Pair<Int, Int>> {
        val result = mutableListOf<Pair<Int, Int>>()

        var x0 = start.second
        var y0 = start.first
        val x1 = end.second
        val y1 = end.first

        val dx = abs(x1 - x0)
        val sx = if (x0 < x1) 1 else -1
        val dy = -abs(y1 - y0)
        val sy = if (y0 < y1) 1 else -1
        // err tracks how far the ideal line is from the current cell; a step moves in x, in y or
        // in both as 2·err crosses dy or dx.
        var err = dx + dy

        while (true) {
            result.add(Pair(y0, x0))

            if (x0 == x1 && y0 == y1) break

            val doubleError = err * 2
            if (doubleError >= dy) {
                err += dy
                x0 += sx
            }
            if (doubleError <= dx) {
                err += dx
                y0 += sy
            }
        }

        return result
    }

    /**
     * A dragged line as passed to the callback and, when it is an answer, kept in correctLines;
     * its paint and animator belong to this line alone.
     */
    data class WordLine(
        val positions: List<Pair<Int, Int>>,
        val word: String,
        val paint: Paint,
        val isAddedInFeverMode: Boolean,
        val animator: Animator,
    )
}
