@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collections

/** Performs the given [operation] on each element. */
public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    // Consumes the iterator; elements already taken by earlier next calls are not visited.
    for (element in this) operation(element)
}

/** Returns this iterator itself. */
@kotlin.internal.InlineOnly
public inline fun <T> Iterator<T>.asIterator() = this

/** Returns an [IndexingIterator] wrapping the original [Iterator], returning an [IndexedValue] for each element. */
public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)
