/*
 * Shows a list of carousel cards as one Groupie item that owns a nested adapter. Card data arrives
 * through onChanged, which keeps at most ten cards, optionally filters them by title, and turns
 * each into a card item through itemGenerator; itemGenerator also records recommendation ids. bind
 * picks the binding and layout manager that match getLayout, attaches the shared nested adapter
 * and the scroll listeners, and restores the scroll position kept in index and offset. isDisplayed
 * sends the display tracking and recommendation events once per instance, using the cards and ids
 * collected by earlier onChanged calls.
 */
package se.sr.android.start.items.sections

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
import se.sr.android.start.CarouselSwipeTracker
import se.sr.android.start.items.EditorialCardItem
import se.sr.android.start.items.EpisodeCardItem
import se.sr.android.start.items.HighlightedCardItem
import se.sr.android.start.items.LinkItem
import se.sr.android.start.items.LiveLargeCardItem
import se.sr.android.start.items.NewsArticleCardItem
import se.sr.android.start.items.PlaylistCardItem
import se.sr.android.start.items.PremiumCardItem
import se.sr.android.start.items.ProgramCardItem
import se.sr.android.start.items.ReloadItem
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.extensions.linearLayoutManager
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.models.home.toCustomDefinitions
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * The two card sizes are passed to different card types, and orientation, isSmallMarginCarousel
 * and shouldUseGridCarousel together choose both the layout and the binding.
 */
class CarouselItem constructor(
    private val moduleId: Long,
    val trackingLabel: String?,
    val appSection: AppSection,
    private val screenName: String,
    private val accessibleCardSize: Int,
    private val usableCardSize: Int,
    private val isSmallMarginCarousel: Boolean,
    private val orientation: Int = LinearLayoutManager.HORIZONTAL,
    private val parameters: List<String> = emptyList(),
    private val isPremiumCarousel: Boolean = false,
    private val shouldHaveDividers: Boolean = false,
    private val shouldUseGridCarousel: Boolean = false,
) : Item<GroupieViewHolder>(), CarouselListItem, Displayable {

    /**
     * Set after the first isDisplayed call and never reset, so display events go out at most once
     * per instance.
     */
    private var hasSentDisplayTrackingEvent = false

    /**
     * Pixel distance from the start padding to the first child, saved with index so bind can
     * scroll back to the same spot.
     */
    private var offset: Int = 0

    /**
     * -1 means no position has been saved yet, so bind skips restoring.
     */
    private var index: Int = -1

    /**
     * Resolved on first use, which is only when a display event is sent.
     */
    private val eventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    /**
     * Holds the last received cards, capped at ten but before the parameters filter; the grid row
     * count and premium tracking read it.
     */
    val listOfCardViewData = mutableListOf<CarouselCardViewData>()
    /**
     * Pairs of list id and card id for cards built since the last recommendation event; the
     * contains check keeps a card rebuilt by a later onChanged from being counted twice.
     */
    private val recommendationDisplayedIds = mutableListOf<Pair<String, Int>>()

    /**
     * Kept across binds so the cards survive view recycling; getItemCount also depends on its item
     * count.
     */
    private val carouselAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Save the position in the recyclerview to remember where the user left off.
     */
    private val rememberSwipePositionListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Saving only when scrolling stops avoids storing positions in the middle of a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                saveSwipePosition(recyclerView)
            }
        }
    }

    private fun saveSwipePosition(view: RecyclerView) {
        index = view.linearLayoutManager().findFirstVisibleItemPosition()
        // With first child left at 24 and start padding 16, offset becomes 8; an empty list stores
        // 0.
        val v = view.getChildAt(0)
        offset = if (v != null) {
            v.left - view.paddingStart
        } else 0
    }

    /**
     * The binding branches must mirror getLayout, since each binding class expects the view
     * inflated from its matching layout; small margin takes precedence over grid.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val recyclerView = if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (isSmallMarginCarousel) {
                ItemCarouselSmallBinding.bind(viewHolder.itemView).recyclerView
            } else if (shouldUseGridCarousel) {
                ItemGridCarouselBinding.bind(viewHolder.itemView).recyclerView
            } else {
                ItemCarouselBinding.bind(viewHolder.itemView).recyclerView
            }
        } else {
            ItemVerticalCarouselBinding.bind(viewHolder.itemView).recyclerView
        }

        recyclerView.layoutManager = if (shouldUseGridCarousel) {
            // Two rows once there is more than one card, for example 1 card gives 1 row and 5
            // cards give 2 rows.
            val i = if (listOfCardViewData.size > 1) 2 else 1
            GridLayoutManager(recyclerView.context, i, GridLayoutManager.HORIZONTAL, false)
        } else {
            LinearLayoutManager(recyclerView.context, orientation, false)
        }

        recyclerView.adapter = carouselAdapter
        // Clears listeners from an earlier bind of a recycled view, so the swipe tracker and
        // position listener are not stacked twice.
        recyclerView.clearOnScrollListeners()
        if (!trackingLabel.isNullOrEmpty()) {
            CarouselSwipeTracker(trackingLabel, screenName).attachToRecyclerView(recyclerView)
        }
        recyclerView.addOnScrollListener(rememberSwipePositionListener)
        if (index > -1) {
            recyclerView.linearLayoutManager().scrollToPositionWithOffset(index, offset)
        }

        // Walks backwards so removing at i does not shift decorations still to be visited; this
        // drops dividers from earlier binds before one is added again.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is LinkDividerItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        if (shouldHaveDividers) {
            recyclerView.addItemDecoration(LinkDividerItemDecoration(recyclerView.context, false))
        }
    }

    override fun getItemCount(): Int {
        // Counts as one row only while the nested adapter has cards, so an empty carousel takes no
        // space in the parent list.
        return if (carouselAdapter.itemCount > 0) 1 else 0
    }

    override fun getLayout(): Int {
        return if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (isSmallMarginCarousel) {
                R.layout.item_carousel_small
            } else if (shouldUseGridCarousel) {
                R.layout.item_grid_carousel
            } else {
                R.layout.item_carousel
            }
        } else {
            R.layout.item_vertical_carousel
        }
    }

    override fun isDisplayed() {
        if (!hasSentDisplayTrackingEvent) {
            sendTrackingEventsShown()
            sendRecommendationInteractionEvent()
            hasSentDisplayTrackingEvent = true
        }
    }

    /**
     * Matching on moduleId lets the parent diff treat a new instance for the same module as the
     * same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (this == other)
            true
        else if (other is CarouselItem) {
            moduleId == other.moduleId
        } else false
    }

    /**
     * Maps each card type to its item class; playlist, live, highlighted, premium and reload cards
     * get usableCardSize, while episode, program and news cards get accessibleCardSize.
     */
    private val itemGenerator: (CarouselCardViewData) -> Item<GroupieViewHolder> = {

        it.listId?.let { listId ->
            val pair = listId to it.id
            if (!recommendationDisplayedIds.contains(pair)) {
                recommendationDisplayedIds.add(pair)
            }
        }

        when (it) {
            is CarouselCardViewData.EpisodeCardViewData -> {
                EpisodeCardItem(
                    it, accessibleCardSize, trackingLabel, appSection = appSection
                )
            }
            is CarouselCardViewData.ProgramCardViewData -> {
                ProgramCardItem(
                    it, accessibleCardSize, trackingLabel, appSection = appSection
                )
            }
            is CarouselCardViewData.PlaylistCardViewData -> {
                PlaylistCardItem(
                    it, usableCardSize, trackingLabel, appSection = appSection
                )
            }
            is CarouselCardViewData.NewsArticleCardViewData -> {
                NewsArticleCardItem(
                    it, accessibleCardSize, trackingLabel, appSection = appSection
                )
            }
            is CarouselCardViewData.EditorialCollectionCardViewData -> {
                EditorialCardItem(
                    it, trackingLabel, appSection = appSection
                )
            }
            is CarouselCardViewData.LiveArticleCardViewData -> {
                LiveLargeCardItem(it, usableCardSize, trackingLabel)
            }
            is CarouselCardViewData.HighlightedCardViewData -> {
                HighlightedCardItem(it, usableCardSize, trackingLabel)
            }
            is CarouselCardViewData.PremiumCardViewData -> {
                PremiumCardItem(it, usableCardSize, trackingLabel, appSection = appSection)
            }
            is CarouselCardViewData.ReloadCardViewData -> {
                ReloadItem(reloadCardViewData = it, cardSize = usableCardSize)
            }
            is CarouselCardViewData.LinkCardViewData -> {
                LinkItem(viewData = it, trackingLabel = trackingLabel)
            }
        }
    }

    override fun onChanged(items: List<CarouselCardViewData>) {
        // Cards past the tenth are dropped before filtering, so a title listed in parameters but
        // placed eleventh never shows.
        val viewDataList = items?.take(10) ?: emptyList()
        listOfCardViewData.clear()
        listOfCardViewData.addAll(viewDataList)
        // Without parameters every card is shown; otherwise only cards whose title appears in
        // parameters are kept.
        val adapterItems = if (parameters.isEmpty()) {
            viewDataList.map(itemGenerator)
        } else {
            viewDataList
                .filter { parameters.contains(it.title) }
                .sortedWith { a, b ->
                    val containsA = parameters.contains(a.title)
                    val containsB = parameters.contains(b.title)
                    compareValues(containsA, containsB)
                }.map(itemGenerator)
        }
        // Read before the update so the change of getItemCount between 0 and 1 can be reported to
        // the parent group.
        val wasEmpty = carouselAdapter.itemCount == 0
        if (adapterItems.isEmpty()) {
            carouselAdapter.clear()
        } else {
            carouselAdapter.update(adapterItems)
        }
        // A first non-empty list takes the count from 0 to 1 and is reported as an insert at 0;
        // emptying the list reports a removal.
        if (wasEmpty && adapterItems.isNotEmpty()) {
            parentDataObserver?.onItemInserted(this, 0)
            notifyChanged()
        } else if (!wasEmpty && adapterItems.isEmpty()) {
            parentDataObserver?.onItemRemoved(this, 0)
            notifyChanged()
        }
    }

    private fun sendRecommendationInteractionEvent() {
        if (recommendationDisplayedIds.isNotEmpty()) {
            // Card ids are reported in the order they were first built; only the list id of the
            // last recorded pair is sent.
            val ids = recommendationDisplayedIds.map { it.second.toString() }
            val listId = recommendationDisplayedIds.last().first
            Messaging.send(
                RecommendationInteractionEvent.Displayed(
                    contentIds = ids,
                    recommendationListId = listId,
                    appModule = AppModule.CAROUSEL,
                    appSection = appSection
                )
            )
            // Cleared so the same ids are not reported again.
            recommendationDisplayedIds.clear()
        }
    }

    private fun sendTrackingEventsShown() {
        // Nothing is sent without a tracking label; the screen name is always Home whatever
        // screenName holds.
        if (!trackingLabel.isNullOrEmpty()) {
            if (isPremiumCarousel) {
                // Premium carousels report only the first card: the Tracking event needs it to be
                // a premium card, but the display event is sent for any first card with its title.
                listOfCardViewData.firstOrNull()?.let {
                    if (it is CarouselCardViewData.PremiumCardViewData) {
                        Messaging.send(
                            Tracking.Carousel(
                                "visas", trackingLabel, it.trackingData.toCustomDefinitions()
                            )
                        )
                    }

                    eventTracker.send(
                        Events.Module.Display(
                            screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                            puffText = EventParameters.PuffText(it.title),
                            moduleName = EventParameters.ModuleName(trackingLabel)
                        )
                    )
                }

            } else {
                eventTracker.send(
                    Events.Module.Display(
                        screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                        moduleName = EventParameters.ModuleName(trackingLabel)
                    )
                )
            }
        }
    }

    private fun stringToScreenParameter(name: String): EventParameters.ScreenName {
        return when (name) {
            "hem" -> EventParameters.ScreenName(EventParameters.ScreenName.Type.Home)
            "direkt" -> EventParameters.ScreenName(EventParameters.ScreenName.Type.Direct)
            "programavsnitt" -> EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode)
            "min sida" -> EventParameters.ScreenName(EventParameters.ScreenName.Type.MyPage)
            "artikel" -> EventParameters.ScreenName(EventParameters.ScreenName.Type.Article)
            else -> EventParameters.ScreenName(EventParameters.ScreenName.Type.Other)
        }
    }
}
