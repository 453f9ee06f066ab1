package se.sr.android.structure.multiselection

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.android.views.lists.ListItemViewData

/**
 * Reordering a list in edit mode: a drag moves the dragged row to the target, as the list's
 * move animation shows it, and a drag check for a row without a position is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiSelectableAdapterTest {

    private val adapter = MultiSelectableAdapter(true).apply {
        items = (0..5).map { ListItemViewData.HeadingViewData("row $it") }
    }

    @Test
    fun aDragDownMovesTheDraggedRowToTheTarget() {
        adapter.moveItem(2, 5)

        assertEquals(listOf(0, 1, 3, 4, 5, 2).map { "row $it" }, adapter.items.map { it.title })
    }

    @Test
    fun aRowWithoutPositionIsNotDraggable() {
        assertFalse(adapter.itemIsDraggable(-1, 2))
    }
}
