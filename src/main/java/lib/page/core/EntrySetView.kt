/*
 * Presents a BuilderMap's entries as a mutable set view: size, lookup, iteration and removal go
 * straight to the backing map, so the view always reflects its current contents. Adding entries
 * throws UnsupportedOperationException, while bulk removeAll and retainAll first have the map
 * confirm it is mutable before running the base set's logic.
 */
package lib.page.core

internal class EntrySetView<K: Any, V: Any>(private val backing: BuilderMap<K, V>) : BaseEntrySet<Map.Entry<K, V>, K, V>() {
    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator() = backing.entriesIterator()

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean =
        backing.containsAllEntries(elements)

    override fun containsEntry(element: Map.Entry<K, V>): Boolean =
        backing.hasEntry(element)

    override fun remove(element: Map.Entry<K, V>): Boolean =
        backing.removeEntry(element)

    override fun clear() = backing.clear()

    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }
}
