/*
 * Shows a list of carousel cards as one row in the parent list, with its own nested RecyclerView
 * inside. Card lists arrive through onChanged, which keeps the first ten, turns each card into a
 * card item through itemGenerator and loads them into a private GroupAdapter. It then tells the
 * parent observer when the row appears or disappears. bind picks the binding and layout manager
 * that match getLayout, restores the last idle scroll position, and resets listeners and divider
 * decorations on the recycled view; unbind detaches the scroll listener. The first isDisplayed
 * call sends the module display event and the recommendation display event, and later calls send
 * nothing.
 */
package se.sr.android.news.start.items.sections

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.ItemCarouselBinding
import se.sr.android.databinding.ItemCarouselSmallBinding
import se.sr.android.databinding.ItemGridCarouselBinding
import se.sr.android.databinding.ItemVerticalCarouselBinding
import se.sr.android.di.IModule
import se.sr.android.news.start.CarouselSwipeTracker
import se.sr.android.news.start.items.EpisodeCardItem
import se.sr.android.news.start.items.LinkItem
import se.sr.android.news.start.items.NewsArticleCardItem
import se.sr.android.news.start.items.ProgramCardItem
import se.sr.android.news.start.items.ReloadItem
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.extensions.linearLayoutManager
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class CarouselItem(
    private val moduleId: Long,
    private val trackingLabel: String?,
    private val appSection: AppSection,
    private val screenName: String,
    private val accessibleCardSize: Int,
    private val usableCardSize: Int,
    private val isSmallMarginCarousel: Boolean,
    private val orientation: Int = RecyclerView.HORIZONTAL,
    private val parameters: List<String> = emptyList(),
    private val isPremiumCarousel: Boolean = false,
    private val shouldHaveDividers: Boolean = false,
    private val shouldUseGridCarousel: Boolean = false,
) : Item<GroupieViewHolder>(),
    CarouselListItem,
    Displayable {

    /**
     * Set after the first isDisplayed call, so the display events are sent only once for this
     * item.
     */
    private var hasSentDisplayTrackingEvent: Boolean = false

    /**
     * Pixel distance of the first visible card from the start padding, saved together with index
     * and used to restore the scroll position.
     */
    private var offset = 0

    // The tracker module is resolved on first use
    private val eventTrackerModule: Lazy<IModule> = lazy { Modules.require(EventTracker::class.java) }

    /**
     * Backs listOfCardViewData and holds up to ten cards from the latest onChanged, including
     * cards the parameters filter left out of the adapter.
     */
    private val cardViewData = mutableListOf<CarouselCardViewData>()

    /**
     * First visible card position saved when scrolling stops; NO_POSITION means there is nothing
     * to restore on bind.
     */
    private var index = RecyclerView.NO_POSITION

    /**
     * Unique (listId, card id) pairs for cards built since the last displayed event, waiting to be
     * sent.
     */
    private val recommendationDisplayedIds = mutableListOf<Pair<String, Int>>()

    private var boundRecyclerView: RecyclerView? = null

    /**
     * Saving only when the scroll becomes idle means a rebind after recycling returns to where the
     * user stopped, not to a point in the middle of a fling.
     */
    private val rememberSwipePositionListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                saveSwipePosition(recyclerView)
            }
        }
    }

    val listOfCardViewData: List<CarouselCardViewData>
        get() = cardViewData

    /**
     * With a non-empty parameters list, only cards whose title is in it are shown, so parameters
     * ["A"] and cards titled A, B, C give one item.
     */
    override fun onChanged(t: List<CarouselCardViewData>) {
        val firstTenCards = t.take(MAX_NUMBER_OF_EPISODES_FOR_CAROUSEL)
        cardViewData.clear()
        cardViewData.addAll(firstTenCards)
        val items = if (parameters.isEmpty()) {
            firstTenCards.map(itemGenerator)
        } else {
            firstTenCards.filter { it.title in parameters }.sortedWith { o1, o2 ->
                compareValues(o1.title in parameters, o2.title in parameters)
            }.map(itemGenerator)
        }

        // Read before update or clear so that a change from empty to filled, or from filled to
        // empty, can be detected below.
        val isNewCarousel = carouselAdapter.itemCount == 0
        if (items.isEmpty()) {
            carouselAdapter.clear()
        } else {
            carouselAdapter.update(items)
        }

        // getItemCount is 1 only while the nested adapter has items, so the parent has to be told
        // when this row appears or goes away. For example, a first batch of three cards sends
        // onItemInserted at 0, and a later empty list clears the adapter and sends onItemRemoved.
        if (isNewCarousel && items.isNotEmpty()) {
            parentDataObserver?.onItemInserted(this, 0)
            notifyChanged()
        } else if (!isNewCarousel && items.isEmpty()) {
            parentDataObserver?.onItemRemoved(this, 0)
            notifyChanged()
        }
    }

    private val carouselAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Builds the item for one card and also records the card for the recommendation event; cards
     * without a listId are not recorded, and a pair already in the list is not added again.
     */
    private val itemGenerator: (CarouselCardViewData) -> Item<*> = {
        it.listId?.let { listId ->
            val pairData = listId to it.id
            if (!recommendationDisplayedIds.contains(pairData)) {
                recommendationDisplayedIds.add(pairData)
            }
        }
        when (it) {
            is CarouselCardViewData.EpisodeCardViewData -> EpisodeCardItem(
                it,
                accessibleCardSize,
                trackingLabel,
                appSection
            )
            is CarouselCardViewData.ProgramCardViewData -> ProgramCardItem(
                it,
                accessibleCardSize,
                trackingLabel,
                appSection
            )
            is CarouselCardViewData.NewsArticleCardViewData -> NewsArticleCardItem(
                it,
                accessibleCardSize,
                trackingLabel,
                appSection
            )
            is CarouselCardViewData.ReloadCardViewData -> ReloadItem(it, usableCardSize)
            is CarouselCardViewData.LinkCardViewData -> LinkItem(it, trackingLabel)
        }
    }

    /**
     * A first child whose left edge is 4 px with a start padding of 16 px gives an offset of -12,
     * so a later scrollToPositionWithOffset shows that card partly scrolled off, as it was.
     */
    private fun saveSwipePosition(recyclerView: RecyclerView) {
        val manager = recyclerView.linearLayoutManager()
        index = manager.findFirstVisibleItemPosition()
        val startView = recyclerView.getChildAt(0)
        offset = if (startView != null) {
            startView.left - recyclerView.paddingStart
        } else {
            0
        }
    }

    /**
     * Sends every recorded card id as a string under the listId of the first pair, then clears the
     * list so the same ids are not sent again.
     */
    private fun sendRecommendationInteractionEvent() {
        if (recommendationDisplayedIds.isNotEmpty()) {
            val listOfId = recommendationDisplayedIds.map {
                it.second.toString()
            }
            val listId = recommendationDisplayedIds.first().first
            Messaging.send(
                RecommendationInteractionEvent.Displayed(
                    listOfId,
                    listId,
                    AppModule.CAROUSEL,
                    appSection
                )
            )
            recommendationDisplayedIds.clear()
        }
    }

    /**
     * Sends nothing without a tracking label. A premium carousel adds the first card's title as
     * puff text and sends nothing if it has no cards.
     */
    private fun sendTrackingEventsShown() {
        if (!trackingLabel.isNullOrEmpty()) {
            if (isPremiumCarousel) {
                cardViewData.firstOrNull()?.let {
                    val puffText = EventParameters.PuffText(it.title)
                    eventTracker.send(
                        Events.Module.Display(
                            EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                            puffText,
                            EventParameters.ModuleName(trackingLabel),
                            null
                        )
                    )
                }
            } else {
                eventTracker.send(
                    Events.Module.Display(
                        EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                        null,
                        EventParameters.ModuleName(trackingLabel),
                        null
                    )
                )
            }
        }
    }

    /**
     * The first access triggers the lazy module lookup, and every access casts the result to
     * EventTracker.
     */
    private val eventTracker: EventTracker
        get() {
            return eventTrackerModule.value as EventTracker
        }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // These conditions must match getLayout, or the binding would not fit the inflated view.
        val recyclerView = if (orientation == RecyclerView.HORIZONTAL) {
            if (isSmallMarginCarousel) {
                ItemCarouselSmallBinding.bind(viewHolder.itemView).recyclerView
            } else {
                if (shouldUseGridCarousel) ItemGridCarouselBinding.bind(viewHolder.itemView).recyclerView
                else ItemCarouselBinding.bind(viewHolder.itemView).recyclerView
            }
        } else {
            ItemVerticalCarouselBinding.bind(viewHolder.itemView).recyclerView
        }
        val layoutManager = if (shouldUseGridCarousel) {
            // A grid carousel gets two rows when there is more than one card and one row
            // otherwise.
            val spanCount = if (cardViewData.size > 1) 2 else 1
            GridLayoutManager(
                recyclerView.context,
                spanCount,
                RecyclerView.HORIZONTAL,
                false
            )
        } else {
            LinearLayoutManager(recyclerView.context, orientation, false)
        }
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = carouselAdapter

        if (!trackingLabel.isNullOrEmpty()) {
            CarouselSwipeTracker(trackingLabel, screenName).also {
                it.attachToRecyclerView(recyclerView)
            }
        }

        // Removing the listener before adding it keeps only one copy when the same RecyclerView is
        // bound again.
        recyclerView.removeOnScrollListener(rememberSwipePositionListener)
        recyclerView.addOnScrollListener(rememberSwipePositionListener)
        boundRecyclerView = recyclerView
        // This works for the grid too, because GridLayoutManager is a subclass of
        // LinearLayoutManager.
        if (index > RecyclerView.NO_POSITION) {
            recyclerView.linearLayoutManager().scrollToPositionWithOffset(index, offset)
        }

        // Walks backwards so that removing a decoration does not shift the indices still to be
        // checked; this clears dividers left on a recycled view by an earlier binding.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is LinkDividerItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        if (shouldHaveDividers) {
            recyclerView.addItemDecoration(
                LinkDividerItemDecoration(
                    recyclerView.context,
                    false
                )
            )
        }

    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        boundRecyclerView?.removeOnScrollListener(rememberSwipePositionListener)
        boundRecyclerView = null
        super.unbind(viewHolder)
    }

    /**
     * The row counts as one item only while the nested adapter has cards, so an empty carousel
     * takes no space in the parent.
     */
    override fun getItemCount() = if (carouselAdapter.itemCount > 0) 1 else 0

    /**
     * For horizontal carousels the small-margin layout takes precedence over the grid flag, which
     * bind mirrors.
     */
    override fun getLayout(): Int = when {
        orientation == RecyclerView.HORIZONTAL ->
            if (isSmallMarginCarousel) R.layout.item_carousel_small else
                if (shouldUseGridCarousel) R.layout.item_grid_carousel else R.layout.item_carousel
        else -> R.layout.item_vertical_carousel
    }

    override fun isDisplayed() {
        if (!hasSentDisplayTrackingEvent) {
            sendTrackingEventsShown()
            sendRecommendationInteractionEvent()
            hasSentDisplayTrackingEvent = true
        }
    }

    companion object {
        const val MAX_NUMBER_OF_EPISODES_FOR_CAROUSEL = 10
    }

    /**
     * Items with the same moduleId count as the same row, so a new instance for a module replaces
     * the old one in place during diffing.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return when {
            this == other -> true
            else -> {
                val carouselItem = other as? CarouselItem
                carouselItem?.moduleId == moduleId
            }
        }
    }
}
