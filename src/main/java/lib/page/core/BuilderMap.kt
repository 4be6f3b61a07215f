/*
 * Wraps a map with a read-only switch. Iterator removal, entry removal and clear each check it
 * first and throw UnsupportedOperationException once isReadOnly is set, while reads keep working.
 */
package lib.page.core

/** A map that can be frozen read-only; its entry set (EntrySetView) reads and removes through it. */
internal class BuilderMap<K, V>(private val map: MutableMap<K, V> = LinkedHashMap()) {
    var isReadOnly = false

    val size: Int get() = map.size

    fun isEmpty(): Boolean = map.isEmpty()

    fun entriesIterator(): MutableIterator<Map.Entry<K, V>> {
        val entries = map.entries.iterator()
        return object : MutableIterator<Map.Entry<K, V>> by entries {
            override fun remove() { checkIsMutable(); entries.remove() }
        }
    }

    /**
     * Matches both key and value. The key check comes first, so a stored null value is not
     * confused with an absent key.
     */
    fun hasEntry(entry: Map.Entry<K, V>): Boolean =
        map.containsKey(entry.key) && map[entry.key] == entry.value

    fun containsAllEntries(entries: Collection<Map.Entry<K, V>>): Boolean = entries.all { hasEntry(it) }

    fun removeEntry(entry: Map.Entry<K, V>): Boolean {
        checkIsMutable()
        // An entry whose key maps to a different value stays in the map and is reported as not
        // removed.
        if (!hasEntry(entry)) return false
        map.remove(entry.key)
        return true
    }

    fun clear() {
        checkIsMutable()
        map.clear()
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }
}

/** A set of a map's entries: contains() asks containsEntry(). */
internal abstract class BaseEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean = containsEntry(element)
    abstract fun containsEntry(element: E): Boolean
}
