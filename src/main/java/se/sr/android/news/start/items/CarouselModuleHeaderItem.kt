/*
 * Draws the title row above a carousel and decides whether its show-all action appears. The item
 * observes the carousel's card list. Each emission runs onChanged, which recomputes
 * displayNavigation and calls notifyChanged so Groupie rebinds the row. bind then reads that flag
 * together with clickAction.
 */
package se.sr.android.news.start.items

import androidx.lifecycle.Observer
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.ModuleHeaderItemBinding
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

open class CarouselModuleHeaderItem(
    private val title: String? = "",
    private val isSmallHeader: Boolean = false,
    private val clickAction: (() -> Unit)? = null
) : Item<GroupieViewHolder>(), Observer<List<CarouselCardViewData>> {

    /**
     * Written only by onChanged and read by bind, it starts false, so the action stays hidden
     * until a list has been observed.
     */
    private var displayNavigation: Boolean = false

    /**
     * Navigation is hidden only when there are at most [MAX_NUMBER_OF_EPISODES_FOR_CAROUSEL] items
     * that either contain episodes or consist only of programs.
     */
    override fun onChanged(items: List<CarouselCardViewData>) {
        val containsEpisodes = items.any { it is CarouselCardViewData.EpisodeCardViewData }
        val onlyProgramCardViewData =
            items.all { it is CarouselCardViewData.ProgramCardViewData }

        // Worked cases: five program cards hide the action, five cards with one episode hide it,
        // five link cards show it, and eleven cards of any kind show it. An empty list hides it,
        // because all is true on an empty list.
        displayNavigation = when {
            items.size <= MAX_NUMBER_OF_EPISODES_FOR_CAROUSEL ->
                !(containsEpisodes || onlyProgramCardViewData)
            else -> true
        }
        notifyChanged()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewBinding = ModuleHeaderItemBinding.bind(viewHolder.itemView)
        viewBinding.moduleHeader.text = title
        // A header built without clickAction never shows the action, whatever the list holds.
        if (displayNavigation && clickAction != null) {
            viewBinding.showAllAction.visible()
        } else {
            viewBinding.showAllAction.gone()
        }
        viewBinding.showAllAction.contentDescription =
            SRApplication.appContext.getString(R.string.section_show_all_episodes_or_articles) + " " + title
        viewBinding.showAllAction.setOnClickListener {
            clickAction?.invoke()
        }
    }

    override fun getLayout(): Int =
        if (isSmallHeader == true) {
            R.layout.module_header_item_small
        } else {
            R.layout.module_header_item
        }

    override fun isSameAs(other: Item<*>): Boolean {
        if (this == other) return true
        if (other !is CarouselModuleHeaderItem) return false
        // Headers are matched by title alone, so two headers with equal titles count as the same
        // item for Groupie diffing.
        return title == other.title
    }

    companion object {
        const val MAX_NUMBER_OF_EPISODES_FOR_CAROUSEL = 10
    }
}
