/*
 * Keeps one app-wide item list with a cursor for stepping forward and back. setQueue replaces the
 * list without moving the cursor, and setCurrentItem places the cursor by id.
 */
package se.sr.player.utils

import se.sr.player.ItemProvider

object ItemQueue {
    private const val INVALID_INDEX = -1

    private var currentIndex = INVALID_INDEX
    private val queue: MutableList<ItemProvider.Item> = mutableListOf()

    fun getNext(): ItemProvider.Item? {
        return try {
            // The index is incremented before it is read, so from -1 the first call returns item
            // 0.
            queue[++currentIndex]
        } catch (exception: IndexOutOfBoundsException) {
            null
        }
    }

    fun getPrevious(): ItemProvider.Item? {
        return try {
            if (currentIndex > 0) {
                --currentIndex
            }

            queue[currentIndex]
        } catch (exception: IndexOutOfBoundsException) {
            null
        }
    }

    fun isEmpty(): Boolean {
        return queue.isEmpty()
    }

    fun setCurrentItem(contentId: String) {
        // An unknown id gives -1, so the next getNext starts again at item 0.
        currentIndex = queue.indexOfFirst { it.id == contentId }
    }

    fun setQueue(items: List<ItemProvider.Item>) {
        queue.clear()
        queue.addAll(items)
    }
}
