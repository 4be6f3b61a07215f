/*
 * Wraps a BufferedReader as a lazily read Sequence of lines. hasNext reads one line ahead and next
 * hands it out.
 */
package lib.page.core

import java.io.BufferedReader

class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        // Once readLine returns null, done stops any further reads.
        private var done = false

        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextValue
            // Clearing the buffered line makes the next hasNext read a fresh line.
            nextValue = null
            return answer!!
        }
    }
}
