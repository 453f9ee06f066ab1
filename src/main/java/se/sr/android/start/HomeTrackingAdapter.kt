package se.sr.android.start

import com.xwray.groupie.GroupAdapter as e_2
import com.xwray.groupie.GroupieViewHolder as h_2

import se.sr.android.start.items.sections.CarouselItem

/**
 * Notifies carousel items each time they are bound, so it runs again when an item scrolls back
 * into view.
 */
class HomeTrackingAdapter<VH : h_2> : e_2<VH>() {

    override fun onBindViewHolder(viewHolder: VH, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(viewHolder, position, payloads)

        val item = getItem(position)
        val theItem = item as? CarouselItem?
        theItem?.isDisplayed()
    }

}
