/*
 * Extends the swipe-to-delete callback with drag reordering. Rows the adapter allows are moved one
 * step at a time: each onMove notifies the presenter and updates the adapter. Drag feedback dims
 * the row, and clearView restores it and tells the presenter the gesture has ended.
 */
package se.sr.android.utils

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import se.sr.android.structure.adapters.ISwipableAndDraggableAdapter
import se.sr.android.structure.adapters.ISwipableAndDraggablePresenter

class SwipeToDeleteOrReorderCallback(
    override val adapter: ISwipableAndDraggableAdapter,
    override val presenter: ISwipableAndDraggablePresenter,
    override val context: Context,
    override val view: View
) :
    SwipeToDeleteCallback(adapter, presenter, context, view) {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Undoes the dimming set in onSelectedChanged and any fade left by a cancelled swipe.
        viewHolder.itemView.alpha = 1.0f
        presenter.onMoveCompleted()
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 disables swiping for rows the adapter rejects.
        return if (adapter.itemIsSwipeable(viewHolder.absoluteAdapterPosition)) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition
        // Called for each row crossed while dragging, so a drag from 2 to 5 can arrive as 2 to 3,
        // 3 to 4 and 4 to 5.
        return if (adapter.itemIsDraggable(fromPosition, toPosition)) {
            // Order is presenter, then adapter data, then the adapter's change notification;
            // returning true lets ItemTouchHelper track the new position.
            presenter.onMove(fromPosition, toPosition)
            adapter.moveItem(fromPosition, toPosition)
            adapter.notifyItemDragged(fromPosition, toPosition)
            true
        } else {
            false
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        val position = viewHolder?.absoluteAdapterPosition ?: RecyclerView.NO_POSITION
        // Passes the same position as both ends to ask whether the row itself may be dragged; the
        // drag-state check runs first.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG &&
            adapter.itemIsDraggable(position, position)) {
            viewHolder?.itemView?.alpha = 0.5f
        }
    }
}
