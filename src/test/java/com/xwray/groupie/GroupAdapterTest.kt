package com.xwray.groupie

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The groupie stand-in laid out in a RecyclerView: nested sections that hide while empty, a row
 * that appears and disappears like the app's carousels, and update() diffing by isSameAs.
 * No item class of the app compiles yet (they wait for their bindings and layouts), so the items
 * here are written the way the app writes its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupAdapterTest {

    private class TextItem(val text: String) : Item<GroupieViewHolder>() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            (viewHolder.itemView as TextView).text = text
        }

        override fun getLayout(): Int = android.R.layout.simple_list_item_1

        override fun isSameAs(other: Item<*>): Boolean = other is TextItem && other.text == text
    }

    /** One row while it has cards and none otherwise, telling its parent as the app's carousels do. */
    private class CardsItem : Item<ViewHolder>() {
        private var cards = 0

        fun setCards(count: Int) {
            val wasEmpty = cards == 0
            cards = count
            if (wasEmpty && count > 0) {
                parentDataObserver?.onItemInserted(this, 0)
                notifyChanged()
            } else if (!wasEmpty && count == 0) {
                parentDataObserver?.onItemRemoved(this, 0)
                notifyChanged()
            } else {
                notifyChanged()
            }
        }

        override fun bind(viewHolder: ViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(android.R.id.text1).text = "$cards cards"
        }

        override fun getLayout(): Int = android.R.layout.simple_list_item_2

        override fun getItemCount(): Int = if (cards > 0) 1 else 0
    }

    private fun recyclerViewFor(adapter: GroupAdapter<GroupieViewHolder>): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<Application>()
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Without animations the children are exactly the rows of the adapter after each layout.
            itemAnimator = null
            this.adapter = adapter
        }
    }

    private fun shownTexts(recyclerView: RecyclerView): List<String> {
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
        )
        recyclerView.layout(0, 0, 480, 2000)
        return (0 until recyclerView.childCount).map { index ->
            val child = recyclerView.getChildAt(index)
            (if (child is TextView) child else child.findViewById<TextView>(android.R.id.text1)).text.toString()
        }
    }

    @Test
    fun sectionsShowTheirHeaderOnlyWhileTheirBodyHasRows() {
        val cards = CardsItem()
        val carouselSection = Section().apply {
            setHideWhenEmpty(true)
            setHeader(TextItem("Carousel header"))
            add(cards)
        }
        val channelsSection = Section().apply {
            setHideWhenEmpty(true)
            setHeader(TextItem("Channels header"))
            add(TextItem("Channels"))
        }
        val screen = Section().apply {
            setHideWhenEmpty(true)
            add(carouselSection)
            add(channelsSection)
        }
        val adapter = GroupAdapter<GroupieViewHolder>()
        val recyclerView = recyclerViewFor(adapter)
        adapter.update(listOf(screen))

        assertEquals(listOf("Channels header", "Channels"), shownTexts(recyclerView))

        cards.setCards(3)
        assertEquals(4, adapter.itemCount)
        assertEquals(listOf("Carousel header", "3 cards", "Channels header", "Channels"), shownTexts(recyclerView))
        assertSame(cards, adapter.getItem(1))
        assertEquals(android.R.layout.simple_list_item_2, adapter.getItemViewType(1))

        cards.setCards(5)
        assertEquals(listOf("Carousel header", "5 cards", "Channels header", "Channels"), shownTexts(recyclerView))

        cards.setCards(0)
        assertEquals(listOf("Channels header", "Channels"), shownTexts(recyclerView))
    }

    @Test
    fun updateKeepsRowsThatAreTheSameItemAndClearEmptiesTheList() {
        val adapter = GroupAdapter<GroupieViewHolder>()
        val recyclerView = recyclerViewFor(adapter)
        adapter.update(listOf(TextItem("a"), TextItem("b"), TextItem("c")))
        assertEquals(listOf("a", "b", "c"), shownTexts(recyclerView))

        // Rows counted by kind of change: new instances of the same rows are rebound in place.
        val changes = mutableMapOf("changed" to 0, "inserted" to 0, "removed" to 0)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes["changed"] = changes.getValue("changed") + itemCount
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                changes["inserted"] = changes.getValue("inserted") + itemCount
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                changes["removed"] = changes.getValue("removed") + itemCount
            }
        })
        adapter.update(listOf(TextItem("a"), TextItem("c"), TextItem("d")))
        assertEquals(listOf("a", "c", "d"), shownTexts(recyclerView))
        assertEquals(mapOf("changed" to 2, "inserted" to 1, "removed" to 1), changes)

        adapter.clear()
        assertEquals(0, adapter.itemCount)
        assertEquals(emptyList<String>(), shownTexts(recyclerView))
    }
}
