/*
 * A carousel section header that shows its title and, depending on the cards it observes, a
 * show-all action wired to the optional clickAction. onChanged recomputes displayNavigation from
 * the latest card list and calls notifyChanged, so bind runs again. bind shows the action only
 * when navigation is wanted and a click action exists. isSmallHeader selects between two layouts.
 */
package se.sr.android.start.items

import androidx.lifecycle.Observer

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.ModuleHeaderItemBinding
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

/**
 * Carousel header item
 */
@Suppress("EqualsOrHashCode")
internal open class CarouselModuleHeaderItem(
    private val title: String = "",
    private val isSmallHeader: Boolean = false,
    private val clickAction: (() -> Unit)? = null
) : Item<GroupieViewHolder>(), Observer<List<CarouselCardViewData>> {
    /**
     * Starts false, so the show-all action stays hidden until a card list has been observed.
     */
    private var displayNavigation: Boolean = false

    override fun getLayout() =
        if (isSmallHeader) R.layout.module_header_item_small else R.layout.module_header_item

    /**
     * Matching uses the title only, so a rebuilt header with the same title is treated as the same
     * row.
     */
    override fun isSameAs(other: Item<*>): Boolean = when {
        this == other -> true
        other !is CarouselModuleHeaderItem -> false
        else -> title == other.title
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(ModuleHeaderItemBinding.bind(viewHolder.itemView)) {
            moduleHeader.text = title
            if (displayNavigation && clickAction != null) showAllAction.visible() else showAllAction.gone()

            // The carousel title is appended so screen readers announce which carousel the action
            // opens.
            showAllAction.contentDescription = SRApplication.appContext.getString(R.string.carousel_show_all) + " $title"
            showAllAction.setOnClickListener { clickAction?.invoke() }
        }
    }

    /**
     * Decides from the passed list whether the show-all action should be displayed.
     * */
    override fun onChanged(list: List<CarouselCardViewData>) {
        list ?: return

        val hasEpisode = list.any { item -> item is CarouselCardViewData.EpisodeCardViewData }
        val onlyPrograms = list.all { item -> item is CarouselCardViewData.ProgramCardViewData }
        // Hidden only when the list has at most 10 items that either include an episode tile or are all program tiles
        displayNavigation = !(list.size <= 10 && (hasEpisode || onlyPrograms))
        notifyChanged()
    }
}
