/*
 * Renders list rows that can be picked up and reordered, plus a preview that wires them to a lazy
 * list. DragDropListItem reads the selected item from a DragDropState and, for the matching index,
 * lifts, shrinks, shadows and offsets the row by the state's vertical drag distance, then passes
 * the selection flag to its content. In the preview, long-press drag gestures on the LazyColumn
 * are forwarded to the state's start, drag and stop methods, and a reorder callback moves one
 * element of the backing list.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Sets background color for dragged item that
 * gives us a typical "drag" effect
 *
 * @param index index of this item, compared against the selected item
 * @param dragDropState the drag state to fetch from
 * @param content the UI contents
 */
@Composable
fun DragDropListItem(
    modifier: Modifier = Modifier,
    dragDropState: DragDropState,
    index: Int,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit,
) {
    // When nothing is selected, selectedItem is null and the row counts as not selected.
    val isSelected = dragDropState.selectedItem?.let { index == it.index } ?: false
    val backgroundPrimary = StilTheme.colors.backgroundPrimary

    val highlightModifier = if (isSelected) {
        // A zIndex of 1 draws the lifted row above its neighbours while it is translated across
        // them.
        Modifier.zIndex(1f).graphicsLayer {
            scaleY = 0.95f
            scaleX = 0.95f
            spotShadowColor = backgroundPrimary
            shadowElevation = 15f
            // The drag distance is applied as a translation, so the row follows the finger without
            // its layout slot moving.
            translationY = dragDropState.dragMovementUpdatedY
        }.background(
            Brush.verticalGradient(
                listOf(
                    StilTheme.colors.backgroundSecondary,
                    Color.Transparent,
                ),
            ),
        )
    } else {
        // Unselected rows get a plain Modifier and keep the caller's styling unchanged.
        Modifier
    }

    Column(
        modifier = modifier.then(highlightModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selection flag is passed to the content as isDragging so callers can restyle the
        // dragged row.
        content(isSelected)
    }
}

@Composable
@UiModePreview
fun PreviewDragDropListItem() {
    // Holds the values 0 to 19, which also serve as unique item keys.
    val list = remember { mutableStateOf(List(20) { it }) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on listState, so a new DragDropState is built only when the list state changes.
    val dragDropState = remember(listState) {
        DragDropState(
            scope = coroutineScope,
            state = listState,
        ) { fromIndex, toIndex ->
            list.value = list.value.toMutableList().apply {
                // removeAt runs first and the insert index applies to the shortened list: moving 0
                // to 2 in [0,1,2] leaves [1,2] and then gives [1,2,0].
                add(toIndex, removeAt(fromIndex))
            }
        }
    }

    StilTheme {
        LazyColumn(
            modifier = Modifier.pointerInput(dragDropState) {
                // A drag starts only after a long press, and both end and cancel call onDragStop,
                // so an interrupted gesture finishes the same way as a completed one.
                detectDragGesturesAfterLongPress(
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropState.onDrag(offset)
                    },
                    onDragStart = { offset -> dragDropState.onDragStart(offset) },
                    onDragEnd = { dragDropState.onDragStop() },
                    onDragCancel = { dragDropState.onDragStop() },
                )
            },
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keys are the item values, so rows keep their identity when the list is reordered
            // instead of being matched by position.
            itemsIndexed(
                list.value,
                key = { _, item -> item },
            ) { index, item ->
                DragDropListItem(
                    dragDropState = dragDropState,
                    index = index,
                ) { isDragging ->
                    val color = if (isDragging) {
                        Brush.verticalGradient(
                            listOf(
                                StilTheme.colors.highlightStatic,
                                Color.Transparent,
                            ),
                        )
                    } else {
                        // Both gradient stops use the same colour, which gives a solid fill for
                        // rows that are not being dragged.
                        Brush.verticalGradient(
                            listOf(
                                StilTheme.colors.backgroundPrimary,
                                StilTheme.colors.backgroundPrimary,
                            ),
                        )
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color),
                    ) {
                        Text(
                            text = "Item $item",
                            modifier = Modifier.padding(StilTheme.dimensions.size2),
                            color = StilTheme.colors.foregroundPrimary,
                        )
                    }
                }
            }
        }
    }
}
