package se.sr.android.episodes.lists

import se.sr.android.views.components.DottedRowView

class DottedRowViewModel {

    /**
     * Items are sorted by order, so order 0 items (time-left, played) come before order 1 items.
     */
    abstract class DottedRowItem(
        val order: Int,
        open val textItem: DottedRowView.TextItem,
    )

    /**
     * Called after every update, including when the list ends up unchanged.
     */
    var changeListener: () -> Unit = {}

    private val itemList = mutableListOf<DottedRowItem>()

    /**
     * Exposes the live backing list, so later updates show through a reference kept by a caller.
     */
    val items: List<DottedRowItem>
        get() = itemList

    /**
     * Replaces all items with the given ones
     */
    fun update(newItems: List<DottedRowItem>) {
        itemList.clear()
        itemList.addAll(newItems)
        // Listener runs after the list is fully replaced; an empty newItems clears the row.
        changeListener.invoke()
    }

    /**
     * Sets a single item: a time-left or played item replaces an existing one of either kind,
     * any other item is added. The list is then sorted by order.
     */
    fun update(singleItem: DottedRowItem) {
        when (singleItem) {
            is TimeLeftItem, is PlayedItem -> {
                // Only one time-left or played item is kept in the list
                val index = itemList.indexOfFirst { it is TimeLeftItem || it is PlayedItem }
                if (index != -1) {
                    // set returns the element it replaced; the index came from indexOfFirst, so it
                    // is in range and holds a non-null item.
                    val previous = itemList.set(index, singleItem)
                    if (previous == null) {
                        itemList.add(singleItem)
                    }
                } else {
                    itemList.add(singleItem)
                }
            }

            else -> itemList.add(singleItem)
        }

        // sortBy is stable, so items with equal order keep their insertion order.
        if (itemList.size > 1) {
            itemList.sortBy { it.order }
        }

        changeListener.invoke()
    }


    fun hasItems() = itemList.isNotEmpty()

    data class TimeLeftItem(override val textItem: DottedRowView.TextItem) :
        DottedRowItem(order = 0, textItem = textItem)

    data class PlayedItem(override val textItem: DottedRowView.TextItem) :
        DottedRowItem(order = 0, textItem = textItem)

    data class Item(override val textItem: DottedRowView.TextItem) :
        DottedRowItem(order = 1, textItem = textItem)
}
