/*
 * Binds Groupie items as usual and then calls isDisplayed on any CarouselItem. This happens on
 * every bind, including rebinds with payloads, so the call can repeat for the same item.
 */
package se.sr.android.episodes.page

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import se.sr.android.news.start.items.sections.CarouselItem

class MyPageTrackingAdapter<VH : GroupieViewHolder> : GroupAdapter<VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val item = getItem(position)
        if (item is CarouselItem) {
            item.isDisplayed()
        }
    }
}
