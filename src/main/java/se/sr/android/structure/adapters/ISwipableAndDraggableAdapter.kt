package se.sr.android.structure.adapters

/**
 * An adapter whose rows can also be dragged to a new place.
 */
interface ISwipableAndDraggableAdapter : ISwipeableAdapter {
    fun itemIsDraggable(fromPosition: Int, toPosition: Int): Boolean

    /**
     * Moves the row in the adapter's data; notifyItemDragged tells the list.
     */
    fun moveItem(fromPosition: Int, toPosition: Int)

    fun notifyItemDragged(fromPosition: Int, toPosition: Int)
}
