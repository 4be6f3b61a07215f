/*
 * Declares one method that reads chars into a buffer slice and returns an Int.
 */
package lib.page.core

internal interface CharReader {
    fun read(buffer: CharArray, bufferOffset: Int, count: Int): Int
}
