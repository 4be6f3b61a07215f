/*
 * Builds a word-search letter grid. Each word starts at a random cell in one of four directions
 * and may reuse cells that already hold the same letter. generateGrid picks a colour and shuffles
 * the directions, then asks each place function in turn. Each place function probes random starts
 * with its matching fits check before writing letters. Placed words are recorded in charDataMap,
 * in wordCategories and in the caller's quizMap.
 */
package lib.wordbit.games

import android.graphics.Color
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import lib.page.core.ItemRepository
import lib.page.core.TextNormalizer
import kotlin.random.Random

class WordGridBuilder2 {
    /**
     * For each placed word, its letters with their cells and colour. Keys are the word as placed,
     * not lowercased. The map is never cleared here, so a repeated word overwrites its entry and
     * entries from earlier grids remain.
     */
    val charDataMap : HashMap<String, List<CharData>> = HashMap()
    private val easy : Boolean = true /*쉬운 난이도. */

    companion object {
        const val MIN_WORD_LENGTH = 5 /* 단어의 최소길이 */

        const val GRID_WIDTH = 10 /* 가로 길이 */
        const val GRID_HEIGHT = 10 /* 세로 길이 */

        /**
         * Random starts tried per direction before that direction is given up, so one word gets at
         * most 80 tries.
         */
        const val MAX_ATTEMPTS = 20 /* 최대 시도횟수 */
    }


    private object Direction {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val DIAGONAL_DOWN = 2
        const val DIAGONAL_UP = 3
    }

    /**
     * One letter of a placed word: index is its position in the word, and x and y are its cell as
     * grid[x][y].
     */
    data class CharData(
        val word: String,
        val char: Char,
        val color: Int,
        val index: Int,
        val x: Int,
        val y: Int
    )

    /**
     * Maps each lowercased placed word to the normalized category names of its item.
     */
    val wordCategories = HashMap<String, Set<String>>()


    suspend fun generateGrid(
        words: List<Triple<Int, Int, String>>,
        wBlock : Int,
        hBlock: Int,
        limit: Int,
        quizMap: ConcurrentHashMap<String, Triple<Int, Int, String>>
    ): Array<CharArray> {

        /**
         * The outer index is x across wBlock columns and the inner index is y across hBlock rows.
         * A ' ' marks an empty cell, which the fits checks rely on.
         */
        val grid = Array(wBlock) { CharArray(hBlock) { ' ' } }

        /**
         * Each word is tried on its own. A word that fits in no direction is left out of the grid
         * and of every map, and an exception only skips that word.
         */
        for (word in words.take(limit)) {
            try {
                // Spaces are stripped so a multi-word entry becomes one run of letters; for
                // example, "ice cream" takes 8 cells.
                val ret = word.third.replace(" ", "")
                val color = randomColor()
                Random.nextInt(4)

                val directions = arrayOf(0,1,2,3)
                // A random direction order per word varies the layout, and a blocked direction
                // falls through to the next.
                directions.shuffle()

                for (dir in directions) {
                    val placed = when (dir) {
                        Direction.HORIZONTAL -> placeHorizontal(ret, grid, charDataMap, color, wBlock, hBlock,  easy)
                        Direction.VERTICAL -> placeVertical(ret, grid, charDataMap, color, wBlock, hBlock, easy)
                        Direction.DIAGONAL_DOWN -> placeDiagonalDown(ret, grid, charDataMap, color, wBlock, hBlock, easy)
                        Direction.DIAGONAL_UP -> placeDiagonalUp(ret, grid, charDataMap, color, wBlock, hBlock, easy)
                        else -> false
                    }

                    if (placed) {
                        quizMap[ret.lowercase(Locale.ROOT)] = word

                        val itemId = word.first
                        val categories = ItemRepository.getItem(itemId)?.getData()?.getCategories()?.map { TextNormalizer.normalize(it).toString() }?.let { it.toSet() }
                        // Falls back to emptySet() when the item, its data or its categories are
                        // null.
                        wordCategories[ret.lowercase(Locale.ROOT)] = categories ?: emptySet()

                        break
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return grid
    }

    /**
     * A random hue at full saturation and value gives a vivid colour, shared by every letter of
     * one word.
     */
    fun randomColor(): Int {
        val hue = Random.nextInt(360).toFloat()
        return Color.HSVToColor(floatArrayOf(hue, 1.0f, 1.0f))
    }

// ========================= [ 배치 가능 여부 계산 ] =========================
    fun fitsHorizontal(word: String, grid: Array<CharArray>, x: Int, y: Int): Boolean {
        // A cell accepts a letter if it is empty or already holds that letter, which lets words
        // cross. There is no bounds check, so callers must choose a start that keeps the whole
        // word inside the grid.
        for (i in word.indices) {
            val cell = grid[x + i][y]
            if (cell != ' ' && cell != word[i]) return false
        }
        return true
    }

    fun fitsVertical(word: String, grid: Array<CharArray>, x: Int, y: Int): Boolean {
        for (i in word.indices) {
            val cell = grid[x][y + i]
            if (cell != ' ' && cell != word[i]) return false
        }
        return true
    }

    fun fitsDiagonalDown(word: String, grid: Array<CharArray>, x: Int, y: Int, easy: Boolean): Boolean {
        for (i in word.indices) {
            val cell = grid[x + i][y + i]
            if (cell != ' ' && cell != word[i]) return false
        }
        return true
    }

    fun fitsDiagonalUp(word: String, grid: Array<CharArray>, x: Int, y: Int, easy: Boolean): Boolean {
        for (i in word.indices) {
            val cell = grid[x - i][y + i]
            if (cell != ' ' && cell != word[i]) return false
        }
        return true
    }

// ========================= [ 방향별 배치 함수 ] =========================
    fun placeHorizontal(
        word: String,
        grid: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        if (word.length > wBlock) return false
        for (attempt in 1..MAX_ATTEMPTS) {
            // The range leaves room for the whole word: with wBlock 10 and five letters, x is
            // 0..5, so the last letter lands at x 9.
            val x = Random.nextInt(wBlock - word.length + 1)
            val y = Random.nextInt(hBlock)

            // Letters are written only after the whole word passes the check, so a failed attempt
            // leaves the grid untouched.
            if (fitsHorizontal(word, grid, x, y)) {
                val parts = mutableListOf<CharData>()
                word.indices.forEach { i ->
                    grid[x + i][y] = word[i]
                    parts.add(CharData(word, word[i], color, i, x + i, y))
                }
                charDataMap[word] = parts
                return true
            }
        }
        return false
    }

    fun placeVertical(
        word: String,
        grid: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        if (word.length > hBlock) return false
        for (attempt in 1..MAX_ATTEMPTS) {
            val x = Random.nextInt(wBlock)
            val y = Random.nextInt(hBlock - word.length + 1)

            if (fitsVertical(word, grid, x, y)) {
                val parts = mutableListOf<CharData>()
                word.indices.forEach { i ->
                    grid[x][y + i] = word[i]
                    parts.add(CharData(word, word[i], color, i, x, y + i))
                }
                charDataMap[word] = parts
                return true
            }
        }
        return false
    }

    fun placeDiagonalDown(
        word: String,
        grid: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        // Both dimensions must hold the word, because a diagonal moves x and y by one per letter.
        if (word.length > wBlock || word.length > hBlock) return false
        for (attempt in 1..MAX_ATTEMPTS) {
            val x = Random.nextInt(wBlock - word.length + 1)
            val y = Random.nextInt(hBlock - word.length + 1)

            if (fitsDiagonalDown(word, grid, x, y, easy)) {
                val parts = mutableListOf<CharData>()
                word.indices.forEach { i ->
                    grid[x + i][y + i] = word[i]
                    parts.add(CharData(word, word[i], color, i, x + i, y + i))
                }
                charDataMap[word] = parts
                return true
            }
        }
        return false
    }

    fun placeDiagonalUp(
        word: String,
        grid: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        if (word.length > wBlock || word.length > hBlock) return false
        for (attempt in 1..MAX_ATTEMPTS) {
            // x is at least word.length - 1 because letters step left. With wBlock 10 and five
            // letters, x is 4..9 and the last letter lands at x - 4, never below 0.
            val x = Random.nextInt(wBlock - word.length + 1) + word.length - 1
            val y = Random.nextInt(hBlock - word.length + 1)

            if (fitsDiagonalUp(word, grid, x, y, easy)) {
                val parts = mutableListOf<CharData>()
                word.indices.forEach { i ->
                    grid[x - i][y + i] = word[i]
                    parts.add(CharData(word, word[i], color, i, x - i, y + i))
                }
                charDataMap[word] = parts
                return true
            }
        }
        return false
    }
}
