package lib.page.core

/**
 * An iterable that returns values through its iterator along with the index of each returned value.
 */
public class IndexingSequence<out T>(
    private val iteratorFactory: () -> Iterator<T>
): Iterable<IndexedValue<T>> {
    /**
     * Each call asks the factory for a new iterator, so the sequence can be iterated more than
     * once.
     */
    override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexingIterator(iteratorFactory())
    }
}
