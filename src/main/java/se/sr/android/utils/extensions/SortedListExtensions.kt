/*
 * Lets a RecyclerView SortedList be used in for loops and searched. The iterator reads elements by
 * index in their current sorted order, and find builds on that loop.
 */
package se.sr.android.utils.extensions

import androidx.recyclerview.widget.SortedList
import kotlin.collections.AbstractIterator

operator fun <T> SortedList<T>.iterator(): Iterator<T> =
    object : AbstractIterator<T>() {
        private var iteratorIndex = 0

        override fun computeNext() {
            // size() is checked again on every step, so items added or removed during iteration
            // shift which elements are visited.
            if (iteratorIndex == size()) {
                done()
            } else {
                setNext(get(iteratorIndex))
                iteratorIndex++
            }
        }
    }

/**
 * Returns the first match in sorted order, or null if none matches or the list is empty.
 */
public fun <T> SortedList<T>.find(predicate: (T) -> Boolean): T? {
    for (element in this) if (predicate(element)) return element
    return null
}
