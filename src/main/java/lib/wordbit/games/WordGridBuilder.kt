/*
 * Builds a word-search grid: a char board indexed [x][y], with ' ' marking empty cells, into which
 * words are laid horizontally, vertically or along either diagonal. fillBoard and
 * fillBoardWithWord create a fresh board, choose directions at random and call a place method.
 * That method scans start positions and asks the matching fits check whether every cell is blank
 * or already holds the same letter. It then writes the letters and records one CharData per letter
 * in charDataMaps, keyed by word. Words that land with resolved data go into the caller's quizMap
 * under their lowercase, space-free form, and their item goes into itemCache; quizMap is cleared
 * on each call, while charDataMaps and itemCache last as long as the builder.
 */
package lib.wordbit.games

import android.graphics.Color
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import lib.page.core.ItemRepository
import lib.wordbit.data.data3.Item3

/**
 * Holds per-builder state: charDataMaps and itemCache are filled by every fill call and never
 * cleared here, so one instance accumulates entries across boards.
 */
class WordGridBuilder {
    companion object {
        const val DEFAULT_GRID_WIDTH: Int = 10
        const val DEFAULT_GRID_HEIGHT: Int = 10
        const val MAX_PLACEMENT_TRIES: Int = 20
        /**
         * Cap on itemCache entries; fillBoard stops taking new words once the cache reaches it,
         * and since the cache persists, a builder that has cached 10 words places none on later
         * fillBoard calls.
         */
        const val MAX_CACHE_SIZE: Int = 10
    }

    val easyMode = true
    /**
     * Maps each placed word to one CharData per letter with its board cell; a later placement of
     * the same word replaces the earlier list.
     */
    val charDataMaps: HashMap<String, List<CharData>> = HashMap<String, List<CharData>>()
    /**
     * Maps lowercase, space-free words to their resolved Item3; its size gates fillBoard.
     */
    val itemCache: HashMap<String, Item3> = HashMap()

    /**
     * Checks every cell from (startX, startY) rightward along x; a cell passes if it is blank or
     * already holds the same letter, which lets crossing words share letters. No bounds check is
     * made, so callers must keep startX + word.length within the board width.
     */
    fun fitsHorizontal(word: String, board: Array<CharArray>, startX: Int, startY: Int): Boolean {
        for (index in word.indices) {
            val cell = board[startX + index][startY]
            if (cell != ' ' && cell != word[index]) {
                return false
            }
        }
        return true
    }

    /**
     * Same rule as fitsHorizontal but along y; callers keep startY + word.length within the board
     * height.
     */
    fun fitsVertical(word: String, board: Array<CharArray>, startX: Int, startY: Int): Boolean {
        for (index in word.indices) {
            val cell = board[startX][startY + index]
            if (cell != ' ' && cell != word[index]) {
                return false
            }
        }
        return true
    }

    /**
     * Advances x and y together, so both startX and startY must leave room for word.length cells.
     */
    fun fitsDiagonalDown(word: String, board: Array<CharArray>, startX: Int, startY: Int, easy: Boolean): Boolean {
        for (index in word.indices) {
            val cell = board[startX + index][startY + index]
            if (cell != ' ' && cell != word[index]) {
                return false
            }
        }
        return true
    }

    /**
     * Moves x down while y goes up, so the word runs right to left across columns; startX must be
     * at least word.length - 1.
     */
    fun fitsDiagonalUp(word: String, board: Array<CharArray>, startX: Int, startY: Int, easy: Boolean): Boolean {
        for (index in word.indices) {
            val cell = board[startX - index][startY + index]
            if (cell != ' ' && cell != word[index]) {
                return false
            }
        }
        return true
    }

    /**
     * Scans rows top first, then columns left to right, and writes the word at the first start
     * that fits, so the result is fixed for a given board. Returns false, leaving the board
     * unchanged, when no start fits.
     */
    fun placeHorizontal(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        for (y in 0 until hBlock) {
            // The last start keeps the word inside: with wBlock 10 and a 4-letter word, x runs
            // 0..6 and the word ends at column 9; a word longer than wBlock gives an empty range.
            for (x in 0..(wBlock - word.length)) {
                if (!fitsHorizontal(word, board, x, y)) {
                    continue
                }
                // Each CharData keeps the letter's index in the word and its cell, so a caller can
                // map cells back to words.
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x + index][y] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x + index, y))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Like placeHorizontal, but rows are tried in random order; columns within a row are still
     * tried left to right.
     */
    fun placeHorizontalShuffled(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        val ys = (0 until hBlock).shuffled()
        for (y in ys) {
            for (x in 0..(wBlock - word.length)) {
                if (!fitsHorizontal(word, board, x, y)) {
                    continue
                }
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x + index][y] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x + index, y))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Scans columns, then rows, and the first fit wins; with hBlock 10 a 3-letter word can start
     * at y 0..7.
     */
    fun placeVertical(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        for (x in 0 until wBlock) {
            for (y in 0..(hBlock - word.length)) {
                if (!fitsVertical(word, board, x, y)) {
                    continue
                }
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x][y + index] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x, y + index))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Column order is randomized; row order within a column is not.
     */
    fun placeVerticalShuffled(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        val xs = (0 until wBlock).shuffled()
        for (x in xs) {
            for (y in 0..(hBlock - word.length)) {
                if (!fitsVertical(word, board, x, y)) {
                    continue
                }
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x][y + index] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x, y + index))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Both start coordinates are capped by word.length, so on a 10x10 board a 5-letter word may
     * start at x and y 0..5.
     */
    fun placeDiagonalDown(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        for (x in 0..(wBlock - word.length)) {
            for (y in 0..(hBlock - word.length)) {
                if (!fitsDiagonalDown(word, board, x, y, easy)) {
                    continue
                }
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x + index][y + index] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x + index, y + index))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Randomizes the start column only; rows are still tried in ascending order.
     */
    fun placeDiagonalDownShuffled(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        val xs = (0..(wBlock - word.length)).shuffled()
        for (x in xs) {
            for (y in 0..(hBlock - word.length)) {
                if (!fitsDiagonalDown(word, board, x, y, easy)) {
                    continue
                }
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x + index][y + index] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x + index, y + index))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Start x begins at word.length - 1 so the last letter lands at x - (length - 1) >= 0; for a
     * 4-letter word on width 10, x runs 3..9.
     */
    fun placeDiagonalUp(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        for (y in 0..(hBlock - word.length)) {
            for (x in (word.length - 1) until wBlock) {
                if (!fitsDiagonalUp(word, board, x, y, easy)) {
                    continue
                }
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x - index][y + index] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x - index, y + index))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Randomizes the start row only; columns are still tried in ascending order.
     */
    fun placeDiagonalUpShuffled(
        word: String,
        board: Array<CharArray>,
        charDataMap: HashMap<String, List<CharData>>,
        color: Int,
        wBlock: Int,
        hBlock: Int,
        easy: Boolean
    ): Boolean {
        val ys = (0..(hBlock - word.length)).shuffled()
        for (y in ys) {
            for (x in (word.length - 1) until wBlock) {
                if (!fitsDiagonalUp(word, board, x, y, easy)) {
                    continue
                }
                val charDataList: MutableList<CharData> = ArrayList()
                for (index in word.indices) {
                    board[x - index][y + index] = word[index]
                    charDataList.add(CharData(word, word[index], color, index, x - index, y + index))
                }
                charDataMap.put(word, charDataList)
                return true
            }
        }
        return false
    }

    /**
     * Builds a new board from the caller's list, trying each word in order. Mutates both inputs:
     * quizMap is cleared and refilled, and words that were placed and resolved are removed from
     * words, so a later call can work through the rest.
     */
    suspend fun fillBoard(
        words: ArrayList<Triple<Int, Int, String>>,
        wBlock: Int,
        hBlock: Int,
        quizMap: ConcurrentHashMap<String, Triple<Int, Int, String>>
    ): Array<CharArray> {
        val board = Array(wBlock) { CharArray(hBlock) { ' ' } }
        val usedWords = ArrayList<Triple<Int, Int, String>>()
        quizMap.clear()
        for (pair in words) {
            try {
                if (itemCache.size >= MAX_CACHE_SIZE) {
                    break
                }
                // Spaces are stripped so phrases fill contiguous cells; quizMap and itemCache use
                // the lowercase form of this.
                val sanitizedWord = pair.third.replace(" ", "")
                val color = randomColor()
                // Result is unused; the directions below are shuffled instead
                Random.nextInt(4)
                var wordPlaced = false
                val shuffledDirections = arrayOf(0, 1, 2, 3).also { directions ->
                    directions.shuffle()
                }
                var wordData: Item3? = null
                // The word is placed in the first direction that fits; only words with data enter the quiz
                for (direction in shuffledDirections) {
                    val placementSucceeds = when (direction) {
                        0 -> placeHorizontal(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                        1 -> placeVertical(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                        2 -> placeDiagonalDown(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                        3 -> placeDiagonalUp(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                        else -> false
                    }
                    // On success the letters are already on the board; the item lookup happens
                    // only then.
                    if (placementSucceeds) {
                        val resolvedData = ItemRepository.getItem(pair.first)
                        // Keeps the item only when it resolves and its detail holds at least one
                        // item; otherwise wordData stays null.
                        if (!resolvedData?.detail?.items.isNullOrEmpty()) {
                            wordData = resolvedData
                        }
                        wordPlaced = true
                        break
                    }
                }
                // A word placed without usable data keeps its letters on the board and its
                // CharData entry. It is left out of quizMap, itemCache and usedWords, so it stays
                // in words.
                if (!wordPlaced || wordData == null) {
                    continue
                }
                runCatching {
                    // Keyed by the lowercase form, so a repeated word replaces the earlier entry.
                    quizMap.put(sanitizedWord.lowercase(Locale.ROOT), pair)
                }
                itemCache.put(sanitizedWord.lowercase(Locale.ROOT), wordData)
                usedWords.add(pair)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Removal uses Triple equality, so every entry equal to a used one goes, duplicates
        // included.
        words.removeAll(usedWords.toSet())
        return board
    }

    /**
     * Places a single word on a fresh board using one randomly chosen direction with no fallback,
     * so if that direction fails the board is returned blank and quizMap stays empty.
     */
    suspend fun fillBoardWithWord(
        wordItem: Triple<Int, Int, String>,
        wBlock: Int,
        hBlock: Int,
        quizMap: ConcurrentHashMap<String, Triple<Int, Int, String>>
    ): Array<CharArray> {
        val board = Array(wBlock) { CharArray(hBlock) { ' ' } }
        val usedWords = ArrayList<Triple<Int, Int, String>>()
        quizMap.clear()
        try {
            val sanitizedWord = wordItem.third.replace(" ", "")
            val color = randomColor()
            val placed = when (Random.nextInt(4)) {
                0 -> placeHorizontalShuffled(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                1 -> placeVerticalShuffled(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                2 -> placeDiagonalDownShuffled(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                3 -> placeDiagonalUpShuffled(sanitizedWord, board, charDataMaps, color, wBlock, hBlock, easyMode)
                else -> false
            }
            // Unlike fillBoard, the word enters quizMap whether or not its item resolves, and
            // itemCache gets the item only when getItem returns non-null.
            if (placed) {
                quizMap.put(sanitizedWord.lowercase(Locale.ROOT), wordItem)
                ItemRepository.getItem(wordItem.first)?.let { resolvedData ->
                    itemCache.put(sanitizedWord.lowercase(Locale.ROOT), resolvedData)
                }
                usedWords.add(wordItem)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return board
    }

    /**
     * Picks a random hue from 0 to 359 at full saturation and value, giving a vivid ARGB color
     * int.
     */
    fun randomColor() = Color.HSVToColor(floatArrayOf(Random.nextInt(360).toFloat(), 1f, 1f))

    /**
     * One letter of a placed word: the word, its letter, the word's color, the letter's position
     * in the word and its board cell.
     */
    class CharData(
        val word: String,
        val char: Char,
        val color: Int,
        val index: Int,
        val x: Int,
        val y: Int
    ) {
        // Equal only when all six fields match.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CharData) {
                return false
            }
            if (word != other.word) {
                return false
            }
            if (char != other.char) {
                return false
            }
            if (color != other.color) {
                return false
            }
            if (index != other.index) {
                return false
            }
            if (x != other.x) {
                return false
            }
            return y == other.y
        }

        // Combines the same six fields with multiplier 31, so equal objects get equal hashes.
        override fun hashCode(): Int {
            var result = word.hashCode()
            result = 31 * result + char.code
            result = 31 * result + color
            result = 31 * result + index
            result = 31 * result + x
            result = 31 * result + y
            return result
        }

        // Lists all six fields in declaration order.
        override fun toString(): String {
            return ("CharData(word=" + word + ", char=" + char + ", color=" + color + ", index=" + index + ", x=" + x + ", y=" + y + ')'
                    )
        }
    }
}
