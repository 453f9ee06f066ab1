/*
 * ItemTouchHelper callback that fades swiped list rows and deletes them behind an undo window. A
 * swipe tells the presenter which item was swiped and then shows a snackbar. Tapping cancel asks
 * the presenter to undo, and any dismissal without cancel confirms the deletion. The adapter
 * decides which positions can be swiped and supplies the id and display name used for messages and
 * presenter calls.
 */
package se.sr.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import se.sr.android.R
import se.sr.android.structure.SwipablePresenterOrViewModel
import se.sr.android.structure.adapters.ISwipeableAdapter
import se.sr.android.utils.extensions.setTheme

/**
 * Enables drag in all four directions and swipe left or right; the open properties let a subclass
 * narrow the adapter and presenter types.
 */
open class SwipeToDeleteCallback(
    open val adapter: ISwipeableAdapter,
    open val presenter: SwipablePresenterOrViewModel,
    open val context: Context,
    open val view: View
) :
    ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {

    companion object {
        val TAG = SwipeToDeleteCallback::class.java.simpleName
    }

    /**
     * Shared between the cancel action and the dismiss callback, and reset each time a snackbar
     * appears.
     */
    private var undoClicked: Boolean = false

    open override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Swipes on non-swipeable rows draw nothing here, and only drags are passed to the default
        // drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && adapter.itemIsSwipeable(viewHolder.absoluteAdapterPosition)) {
            // Fades linearly with distance; a 270px swipe on a 1080px row gives alpha 0.75.
            val alphaValue =
                1 - Math.abs(dX) / viewHolder.itemView.width

            viewHolder.itemView.alpha = alphaValue
            viewHolder.itemView.translationX = dX
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Reordering is refused here; SwipeToDeleteOrReorderCallback overrides this.
        return false
    }


    @SuppressLint("WrongConstant")
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val currentPosition = viewHolder.absoluteAdapterPosition
        // Ignores swipes on rows the adapter marks as not swipeable.
        if (!adapter.itemIsSwipeable(currentPosition)) {
            return
        }
        val timeStamp = adapter.getItemSwipeId(currentPosition)
        val message = adapter.getItemDisplayName(currentPosition) + context.getString(R.string.was_deleted)

        // The presenter is notified at once; confirmation or undo follows later from the snackbar.
        presenter.onItemsSwiped(timeStamp)
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setTheme(context)
            .setAction(R.string.cancel) {
                // Marks the undo so the dismissal that follows the action does not also confirm.
                undoClicked = true
                presenter.onSwipeUndo(timeStamp)
            }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Any dismissal other than through cancel, such as a timeout or a swipe-away,
                    // confirms the deletion.
                    if (!undoClicked) {
                        presenter.onSwipeConfirm(timeStamp)
                    }
                }

                override fun onShown(transientBottomBar: Snackbar?) {
                    super.onShown(transientBottomBar)
                    // Reset on show so an earlier undo does not suppress this snackbar's
                    // confirmation.
                    undoClicked = false
                }
            })
            .setDuration(Snackbar.LENGTH_LONG).show()


    }
}
