/*
 * A two-part list header that shows a fixed leading string and then a title. It observes a list of
 * carousel cards: on each change it takes the collection title of the first playlist card, falling
 * back to the constructor title, and calls notifyChanged so bind runs again with the new value.
 */
package se.sr.android.start.items

import androidx.lifecycle.Observer

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.ModuleHeaderDecoratedItemBinding
import se.sr.android.structure.SRApplication

/**
 * Carousel header item
 */
@Suppress("EqualsOrHashCode")
internal open class CarouselModuleDecoratedHeaderItem(
    private val title: String = ""
) : Item<GroupieViewHolder>(), Observer<List<CarouselCardViewData>> {
    private var overrideTitle: String? = null

    override fun getLayout() = R.layout.module_header_decorated_item

    /**
     * Any two items of this class with equal constructor titles count as the same row during
     * diffing, even if their override titles differ.
     */
    override fun isSameAs(other: Item<*>): Boolean = when {
        this == other -> true
        other !is CarouselModuleDecoratedHeaderItem -> false
        else -> title == other.title
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(ModuleHeaderDecoratedItemBinding.bind(viewHolder.itemView)) {
            moduleHeaderFirst.text = SRApplication.appContext.getString(R.string.home_playlist_collection_leading_title)
            // Before the first onChanged call overrideTitle is null, so the constructor title is
            // shown.
            overrideTitle?.let { moduleHeaderSecond.text = it } ?: run { moduleHeaderSecond.text = title }
        }
    }

    override fun onChanged(list: List<CarouselCardViewData>) {
        list ?: return
        // Example: cards [episode, playlist titled "Summer"] give "Summer"; a list with no
        // playlist card gives the constructor title.
        overrideTitle = list.firstOrNull {
            it is CarouselCardViewData.PlaylistCardViewData
        }.let { (it as? CarouselCardViewData.PlaylistCardViewData)?.collectionTitle } ?: title
        notifyChanged()
    }
}
