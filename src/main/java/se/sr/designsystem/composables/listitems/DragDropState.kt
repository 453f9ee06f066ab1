package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State of a drag to reorder a LazyColumn. The row under the pointer at onDragStart is the
 * selected item; while it is dragged it follows the pointer (dragMovementUpdatedY), and when its
 * middle passes over another row, onMove(from, to) is called so the list can move it there.
 * Dragging it past the top or bottom edge scrolls the list.
 */
class DragDropState(
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val onMove: (from: Int, to: Int) -> Unit,
) {
    /**
     * The dragged row, as laid out at its current index; null when nothing is dragged.
     */
    var selectedItem by mutableStateOf<LazyListItemInfo?>(null)
        private set

    /**
     * How far the dragged row is drawn from its laid-out place.
     */
    var dragMovementUpdatedY by mutableFloatStateOf(0f)
        private set

    fun onDragStart(offset: Offset) {
        selectedItem = state.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            offset.y.toInt() in item.offset..(item.offset + item.size)
        }
        dragMovementUpdatedY = 0f
    }

    fun onDrag(offset: Offset) {
        dragMovementUpdatedY += offset.y
        val stored = selectedItem ?: return
        // Take the row's place as laid out now, since the list may have scrolled meanwhile; the
        // distance drawn is counted from there so it stays under the pointer.
        val current = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == stored.index } ?: stored
        dragMovementUpdatedY += stored.offset - current.offset
        selectedItem = current

        val top = current.offset + dragMovementUpdatedY
        val middle = (top + current.size / 2f).toInt()
        val target = state.layoutInfo.visibleItemsInfo.firstOrNull { item ->
            item.index != current.index && middle in item.offset..(item.offset + item.size)
        }
        if (target != null) {
            onMove(current.index, target.index)
            // The dragged row is laid out in the target's place from now on; the distance drawn
            // is counted from there so it stays under the pointer.
            dragMovementUpdatedY += current.offset - target.offset
            selectedItem = target
        } else {
            scrollWhenPastEdge(top, top + current.size)
        }
    }

    fun onDragStop() {
        selectedItem = null
        dragMovementUpdatedY = 0f
    }

    private fun scrollWhenPastEdge(top: Float, bottom: Float) {
        val viewportStart = state.layoutInfo.viewportStartOffset
        val viewportEnd = state.layoutInfo.viewportEndOffset
        val overscroll = when {
            bottom > viewportEnd -> bottom - viewportEnd
            top < viewportStart -> top - viewportStart
            else -> 0f
        }
        if (overscroll != 0f) {
            scope.launch { state.scrollBy(overscroll) }
        }
    }
}
