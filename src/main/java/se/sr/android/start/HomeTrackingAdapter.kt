/*
 * Binds items as GroupAdapter does, then calls isDisplayed on a CarouselItem at the bound
 * position, including when it is rebound with payloads.
 */
package se.sr.android.start

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import se.sr.android.start.items.sections.CarouselItem

class HomeTrackingAdapter<VH : GroupieViewHolder> : GroupAdapter<VH>() {

    override fun onBindViewHolder(viewHolder: VH, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(viewHolder, position, payloads)

        val item = getItem(position)
        val theItem = item as? CarouselItem?
        theItem?.isDisplayed()
    }

}
