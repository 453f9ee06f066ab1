/*
 * A Groupie adapter that, after the normal bind, calls isDisplayed on a CarouselItem at the bound
 * position. Other item types get no extra step.
 */
package se.sr.android.mypage

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import se.sr.android.start.items.sections.CarouselItem

class MyPageTrackingAdapter<VH : GroupieViewHolder> : GroupAdapter<VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        when (val item = getItem(position)) {
            is CarouselItem -> {
                item.isDisplayed()
            }
        }
    }
}
