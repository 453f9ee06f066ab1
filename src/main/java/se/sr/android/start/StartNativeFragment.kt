/*
 * Shows the home screen as a RecyclerView of Groupie sections, one for each module blueprint that
 * StartNativeViewModel emits. For each module, setUpSection turns the decoding and source type
 * into a key and looks up a section view model. It then picks a channel, logo, greeting or
 * carousel item, and an optional header, and binds them to that view model's LiveData for the life
 * of the view. Scrolling, onResume and three ticks after view creation push the visible item ids
 * into trackingBus. After a 300 ms delay, ids that are still on screen are marked as displayed.
 * onViewCreated attaches the layout manager and adapter, and onDestroyView detaches them and
 * clears the subscriptions, while the adapter and disposable container live on with the fragment.
 */
package se.sr.android.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import se.sr.android.R
import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.android.databinding.FragmentStartNativeBinding
import se.sr.android.news.LatestNewsEpisodesFragment
import se.sr.android.programlists.PopularProgramsFragment
import se.sr.android.recommendations.RecommendedEpisodesFragment
import se.sr.android.start.items.CarouselModuleDecoratedHeaderItem
import se.sr.android.start.items.CarouselModuleHeaderItem
import se.sr.android.start.items.GreetingCardItem
import se.sr.android.start.items.SingleModuleHeaderItem
import se.sr.android.start.items.sections.CarouselItem
import se.sr.android.start.items.sections.CarouselListItem
import se.sr.android.start.items.sections.ChannelsItem
import se.sr.android.start.items.sections.Displayable
import se.sr.android.start.items.sections.LogoItem
import se.sr.android.start.items.sections.SectionItemKeyStart
import se.sr.android.start.items.sections.SingularItem
import se.sr.android.start.viewmodels.CarouselViewModel
import se.sr.android.start.viewmodels.HomeScreenLinksViewModel
import se.sr.android.start.viewmodels.PlaylistCollectionViewModel
import se.sr.android.start.viewmodels.SingleViewModel
import se.sr.android.structure.ISRFragment
import se.sr.android.structure.NavigationEventListener
import se.sr.android.utils.CardSizeUtils
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.AppSection
import se.sr.repo.models.home.DecodingTypesStart
import se.sr.repo.models.home.ModuleBlueprintModel
import se.sr.repo.settings.AppearanceUseCase
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

import io.reactivex.rxjava3.subjects.PublishSubject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Hilt sets the lateinit fields below when the fragment attaches, before any view exists, so
 * setUpSection can use assistFactory and the other injected fields.
 */
@AndroidEntryPoint
class StartNativeFragment :
    Fragment(),
    ISRFragment,
    NavigationEventListener {

    override val fragmentId: Int = ID

    /**
     * Both values are passed into every CarouselItem; screenName is also the name sent with the
     * screen-tracking message in onNavigationEvent.
     */
    val appSection = AppSection.HOME
    val screenName: String = "hem"

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentStartNativeBinding? = null
    private val binding: FragmentStartNativeBinding
        get() = _binding!!

    private val viewModel: StartNativeViewModel by viewModels()

    @Inject
    lateinit var assistFactory: StartAssistFactories

    @Inject
    lateinit var appearanceUseCase: AppearanceUseCase

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var routeEpisodeUseCase: RouteEpisodeUseCase

    private var shouldUseSmallCarousels = false

    /**
     * Receives the ids of the items currently visible on the screen.
     * Consumed in [subscribeToTrackingBus].
     */
    private val trackingBus: PublishSubject<List<Long>> = PublishSubject.create()

    /**
     * Builds a new StartViewModelFactory on every call and reads the value it holds for the key; a
     * null result falls through every branch in setUpSection, so the module is skipped.
     */
    private fun getViewModel(
        homeKey: SectionItemKeyStart,
        trackingLabel: String?
    ): androidx.lifecycle.ViewModel? =
        StartViewModelFactory(this, assistFactory).getViewModel(homeKey, trackingLabel).value

    /**
     * Builds the section for one module: its item and, for titled modules, a header.
     * Returns null when the module type is unknown or no item matches its view model.
     */
    private fun setUpSection(moduleBlueprintModel: ModuleBlueprintModel): Group? {
        // Modules whose type pair maps to no key are dropped here, before any view model is looked
        // up.
        val homeKey = SectionItemKeyStart.from(moduleBlueprintModel.decodingType, moduleBlueprintModel.sourceType)
            ?: return null

        val section: Section = Section()
        section.setHideWhenEmpty(true)
        // Editorial collections and link lists use carousel variation 1, all other modules 0
        val carouselVariation: Int = if (moduleBlueprintModel.decodingType == DecodingTypesStart.EDITORIAL_COLLECTION || moduleBlueprintModel.decodingType == DecodingTypesStart.LINKS) {
            1
        } else {
            0
        }
        // Example: a CHANNEL module gives 4.3 cards per screen, and CardSizeUtils turns that into
        // a width and height pair; the width is truncated to Int for CarouselItem.
        val cardsPerScreen = cardsPerScreen(moduleBlueprintModel)
        val cardSize = CardSizeUtils.getCardSize(cardsPerScreen, this.requireContext())
        val cardWidth = cardSize.first
        val cardHeight = cardSize.second

        val sectionViewModel = getViewModel(homeKey, moduleBlueprintModel.trackingLabel)
        // View models that implement LifecycleObserver are added as observers of the fragment lifecycle before
        // any item subscribes to their data.
        if (sectionViewModel is androidx.lifecycle.LifecycleObserver) {
            lifecycle.addObserver(sectionViewModel)
        }
        // Branch order matters: HomeScreenLinksViewModel is passed to the CarouselViewModel
        // overloads of observeFrom, so it must be matched before the generic CarouselViewModel
        // branch to get the links settings.
        val sectionItem: Item? = when {
            sectionViewModel is SingleViewModel -> {
                when (homeKey) {
                    // Only channels and greeting items observe the view model; LogoItem is static
                    // and gets no data.
                    SectionItemKeyStart.ChannelsKey ->
                        observeFrom(ChannelsItem(moduleBlueprintModel.id, moduleBlueprintModel.trackingLabel), sectionViewModel)
                    SectionItemKeyStart.LogoKey -> LogoItem()
                    SectionItemKeyStart.GreetingKey -> observeFrom(GreetingCardItem(moduleBlueprintModel.id), sectionViewModel)
                    else -> null
                }.also {
                    // Among single modules, only the channels module gets a header, and its click
                    // opens the live tab of the bottom menu.
                    if (homeKey == SectionItemKeyStart.ChannelsKey) {
                        val header = createSingleHeaderOrNull(homeKey, moduleBlueprintModel.title)
                        if (header != null) {
                            section.setHeader(header)
                        }
                    }
                }
            }
            sectionViewModel is HomeScreenLinksViewModel -> {
                // The carousel starts with an empty card list and is filled when the observer
                // registered just below receives data.
                CarouselItem(
                    moduleBlueprintModel.id,
                    moduleBlueprintModel.trackingLabel,
                    appSection, screenName,
                    cardHeight,
                    cardWidth.toInt(),
                    shouldUseSmallCarousels,
                    carouselVariation,
                    emptyList(),
                    isPremium = moduleBlueprintModel.decodingType == DecodingTypesStart.PREMIUM,
                    isEditorialCollections = true
                ).also {
                    observeFrom(it, sectionViewModel)
                    val title = moduleBlueprintModel.title
                    if (title != null) {
                        val header = createCarouselHeaderOrNull(homeKey, title)
                        if (header != null) {
                            section.setHeader(header)
                            // The header observes the same data as the carousel, so both update
                            // from one emission.
                            observeFrom(header, sectionViewModel)
                        }
                    }
                }
            }
            else -> {
                // PlaylistCollectionViewModel is tested before CarouselViewModel, so playlist
                // collections take the first branch even if they are also carousel view models.
                when (sectionViewModel) {
                    is PlaylistCollectionViewModel ->
                        CarouselItem(
                            moduleBlueprintModel.id,
                            moduleBlueprintModel.trackingLabel,
                            appSection, screenName,
                            cardHeight,
                            cardWidth.toInt(),
                            shouldUseSmallCarousels,
                            carouselVariation,
                            emptyList(),
                            isPremium = false,
                            isEditorialCollections = false,
                            isPlaylistCollections = true
                        ).also {
                            // The cast to CarouselViewModel selects the carousel overload of
                            // observeFrom; it throws at runtime if the view model is not one.
                            observeFrom(it, sectionViewModel as CarouselViewModel)
                            val title = moduleBlueprintModel.title
                            if (title != null) {
                                // Playlist collections always get the decorated header, which has
                                // no click action, whenever a title exists.
                                val header = CarouselModuleDecoratedHeaderItem(title)
                                section.setHeader(header)
                                observeFrom(header, sectionViewModel)
                            }
                        }
                    is CarouselViewModel ->
                        CarouselItem(
                            moduleBlueprintModel.id,
                            moduleBlueprintModel.trackingLabel,
                            appSection, screenName,
                            cardHeight,
                            cardWidth.toInt(),
                            shouldUseSmallCarousels,
                            carouselVariation,
                            emptyList(),
                            isPremium = moduleBlueprintModel.decodingType == DecodingTypesStart.PREMIUM
                        ).also {
                            observeFrom(it, sectionViewModel)
                            val title = moduleBlueprintModel.title
                            if (title != null) {
                                val header = createCarouselHeaderOrNull(homeKey, title)
                                if (header != null) {
                                    section.setHeader(header)
                                    observeFrom(header, sectionViewModel)
                                }
                            }
                        }
                    else -> null
                }
            }
        }

        // A header may already be set on the section, but the whole section is discarded when no
        // item matched.
        if (sectionItem == null) {
            return null
        }
        section.add(sectionItem)
        return section
    }

    /**
     * The route is rebuilt on each click; a key with no route makes the click do nothing.
     */
    private fun createSingleHeaderOrNull(homeKey: SectionItemKeyStart, moduleTitle: String?): SingleModuleHeaderItem? {
        return if (moduleTitle != null) {
            SingleModuleHeaderItem(moduleTitle, false) {
                val route = createNavigationMessage(homeKey)
                if (route != null) {
                    Messaging.send(route)
                }
            }
        } else {
            null
        }
    }

    /**
     * Without a route, the header is built without a click handler rather than with one that does
     * nothing.
     */
    private fun createCarouselHeaderOrNull(homeKey: SectionItemKeyStart, moduleTitle: String?): CarouselModuleHeaderItem? {
        return if (moduleTitle == null) {
            null
        } else {
            val route = createNavigationMessage(homeKey)
            if (route == null) {
                CarouselModuleHeaderItem(moduleTitle, false)
            } else {
                CarouselModuleHeaderItem(moduleTitle, false) {
                    Messaging.send(route)
                }
            }
        }
    }

    /**
     * Only these four keys lead anywhere; FragmentRequest gets a factory lambda, so the target
     * fragment is created only when the request is handled.
     */
    private fun createNavigationMessage(homeKey: SectionItemKeyStart): Navigation? = when (homeKey) {
        SectionItemKeyStart.ChannelsKey -> Navigation.BottomMenuRequest(
            R.id.main_bottom_navigation_live
        )
        SectionItemKeyStart.NewsEpisodesKey -> {
            Navigation.FragmentRequest { LatestNewsEpisodesFragment() }
        }
        SectionItemKeyStart.RecommendedEpisodeKey -> {
            Navigation.FragmentRequest { RecommendedEpisodesFragment.newInstance() }
        }
        SectionItemKeyStart.PopularProgramsKey -> {
            Navigation.FragmentRequest { PopularProgramsFragment.newInstance() }
        }
        else -> null
    }

    /**
     * Observing with viewLifecycleOwner stops delivery at onDestroyView. Each overload returns its
     * observer so it can be used inside also or when.
     */
    private fun observeFrom(observer: SingularItem, viewModel: SingleViewModel): SingularItem {
        viewModel.dataObservable.observe(viewLifecycleOwner, observer)
        return observer
    }

    private fun observeFrom(observer: CarouselListItem, viewModel: CarouselViewModel): CarouselListItem {
        viewModel.dataObservable.observe(viewLifecycleOwner, observer)
        return observer
    }

    private fun observeFrom(observer: CarouselModuleHeaderItem, viewModel: CarouselViewModel): CarouselModuleHeaderItem {
        viewModel.dataObservable.observe(viewLifecycleOwner, observer)
        return observer
    }

    private fun observeFrom(observer: CarouselModuleDecoratedHeaderItem, viewModel: CarouselViewModel): CarouselModuleDecoratedHeaderItem {
        viewModel.dataObservable.observe(viewLifecycleOwner, observer)
        return observer
    }

    /**
     * Number of cards that fit on the screen width for the module's decoding type.
     */
    private fun cardsPerScreen(moduleBlueprintModel: ModuleBlueprintModel): Double {
        // Example: PROGRAM returns 2.65, PLAYLIST_COLLECTION 1.1, and any type not listed gets
        // exactly one card.
        return when (moduleBlueprintModel.decodingType) {

            DecodingTypesStart.CHANNEL -> {
                FOUR_CARDS_PER_SCREEN
            }
            DecodingTypesStart.PROGRAM -> {
                TWO_AND_A_HALF_CARDS_PER_SCREEN
            }
            DecodingTypesStart.EPISODE -> {
                MORE_THAN_ONE_CARD_PER_SCREEN
            }
            DecodingTypesStart.PLAYLIST_COLLECTION -> {
                A_BIT_MORE_THAN_ONE_CARD_PER_SCREEN
            }
            else -> {
                ONE_CARD_PER_SCREEN
            }
        }
    }

    /**
     * Every emission rebuilds all sections and replaces the adapter content with one top-level
     * section, letting Groupie diff it against the previous list.
     */
    private fun setupModules(modules: List<ModuleBlueprintModel>) {
        val groupUnit: Section = Section()
        groupUnit.setHideWhenEmpty(true)
        modules.forEach { moduleBlueprintModel: ModuleBlueprintModel ->
            setUpSection(moduleBlueprintModel)?.let { groupUnit.add(it) }
        }
        groupAdapter.update(listOf(groupUnit))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartNativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * groupAdapter outlives the view, so detaching it here releases the old RecyclerView. clear()
     * disposes current subscriptions but keeps the container usable for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.homeCarouselRecycler.run {
            adapter = null
            clearOnScrollListeners()
        }
        _binding = null
        disposables.clear()
    }

    /**
     * These fields belong to the fragment, not the view. A rebuilt view reuses the same disposable
     * container and adapter.
     */
    private var disposables = CompositeDisposable()
    /**
     * Built while the fragment has no context yet, so context is null here. A new instance is
     * attached to each new view in onViewCreated.
     */
    private var linearLayoutManager = LinearLayoutManager(context)
    /**
     * Shared by every view this fragment creates; setupModules and the tracking helpers all read
     * from it.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Marks the given items as displayed if they are still visible now.
     *
     * @param itemIds ids of the items that were visible when they were sent to [trackingBus]
     */
    private fun onVisibleItemsSomeTimeAgo(itemIds: List<Long>) {
        // The ids passed in were visible when sent to the bus; only those still visible now, after
        // the delay, count as displayed.
        val visibleItemsIds: List<Long> = getVisibleItemsIds()
        itemIds.forEach { itemId: Long ->
            if (visibleItemsIds.contains(itemId)) {
                // getPositionOfItem returns -1 when the item was removed in the meantime, and the
                // range check guards against a shrunk adapter.
                val position: Int = getPositionOfItem(itemId)
                if (position != -1 && position < groupAdapter.itemCount) {
                    val item: Item = groupAdapter.getItem(position)
                    if (item is Displayable) {
                        item.isDisplayed()
                    }
                }
            }
        }
    }

    /**
     * Sends the ids of the currently visible items to the [trackingBus].
     */
    private fun sendCurrentVisibleStateToTrackingBus() {
        // Called on scroll, on resume and from the start-up interval; the bus collapses identical
        // consecutive lists.
        trackingBus.onNext(getVisibleItemsIds())
    }

    private fun subscribeToTrackingBus() {
        // distinctUntilChanged drops a list equal to the previous one, so repeated scroll events
        // on the same screen give one check. The delay then waits 300 ms before handing the list
        // to the main thread. The empty error handler ends the stream without a crash.
        val subscription: Disposable = trackingBus.distinctUntilChanged()
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ visibleItemIds: List<Long> ->
                onVisibleItemsSomeTimeAgo(
                    visibleItemIds
                )
            }) { }

        // Disposed in onDestroyView and subscribed again in the next onViewCreated.
        disposables.add(subscription)
    }

    /**
     * @return ids of the items that the user can see on the screen.
     * A CarouselItem with cards and a GreetingCardItem each give their own id.
     */
    private fun getVisibleItemsIds(): List<Long> {
        val visibleItemsIds = mutableListOf<Long>()

        // Both positions are -1 when nothing is laid out, for example before data arrives; the
        // loop then runs once with i = -1, the range check skips it, and the break ends it.
        var i = linearLayoutManager.findFirstVisibleItemPosition()
        val last = linearLayoutManager.findLastVisibleItemPosition()
        while (i <= last) {
            if (i != -1 && i < groupAdapter.itemCount) {
                // Only carousels that already hold cards and greeting cards yield ids; other
                // Displayable items and non-displayable items are ignored.
                if (groupAdapter.getItem(i) is Displayable) {
                    val item = groupAdapter.getItem(i)
                    when (item) {
                        is CarouselItem -> {
                            if (item.listOfCardViewData.isNotEmpty()) {
                                visibleItemsIds.add(groupAdapter.getItem(i).id)
                            }
                        }
                        is GreetingCardItem -> {
                            visibleItemsIds.add(groupAdapter.getItem(i).id)
                        }
                    }
                }
            }
            if (i == last) {
                break
            }
            i++
        }
        return visibleItemsIds
    }

    /**
     * Returns the index of the item with the given [itemId]
     * -1 is returned if no matching item was found
     */
    private fun getPositionOfItem(itemId: Long): Int {
        // Linear scan over all adapter positions; the first item whose id matches wins.
        var index = -1
        var i = 0
        val itemCount: Int = groupAdapter.itemCount
        while (i < itemCount) {
            if (groupAdapter.getItem(i).id == itemId) {
                index = i
                break
            }
            i++
        }
        return index
    }

    override fun onNavigationEvent() {
        // The screen view goes to both trackers: the event tracker as Home, and the message bus as
        // screenName.
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Home)))
        Messaging.send(Tracking.Screen(screenName))
    }

    override fun onResume() {
        super.onResume()
        // Reports items already on screen when the user returns, since no scroll event fires then.
        sendCurrentVisibleStateToTrackingBus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each module list replaces the whole adapter content through setupModules.
        viewModel.dataObservable.observe(viewLifecycleOwner) { modules ->
            setupModules(modules)
        }

        // Must come before any send, because the PublishSubject does not replay lists emitted
        // before a subscriber exists.
        subscribeToTrackingBus()

        // Sends the visible items three times, 500 ms apart, so items visible without scrolling are tracked
        Observable.interval(500, TimeUnit.MILLISECONDS)
            .take(3L).observeOn(AndroidSchedulers.mainThread()).subscribe({ sendCurrentVisibleStateToTrackingBus() }) { }
            .also {
                // Kept in the fragment's container so the remaining ticks stop if the view is
                // destroyed early.
                disposables.add(it)
            }

        binding.homeCarouselRecycler.run {
            // Fires on every scroll step; the distinctUntilChanged on the bus absorbs the repeats.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sendCurrentVisibleStateToTrackingBus()
                }
            })
            // A new LinearLayoutManager is made for each view, because one manager cannot serve
            // two RecyclerViews; getVisibleItemsIds reads positions from this field.
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = groupAdapter
        }
    }

    /**
     * The card counts are fractions so that the next card shows partly at the screen edge, for
     * example 4.3 shows four cards and part of a fifth.
     */
    companion object {
        /**
         * Number of cards that fit on the screen width.
         */
        const val FOUR_CARDS_PER_SCREEN = 4.3
        const val THREE_CARDS_PER_SCREEN = 3.0
        const val TWO_CARDS_PER_SCREEN = 2.1
        const val TWO_AND_A_HALF_CARDS_PER_SCREEN = 2.65
        const val MORE_THAN_ONE_CARD_PER_SCREEN = 1.5
        const val A_BIT_MORE_THAN_ONE_CARD_PER_SCREEN = 1.1
        const val ONE_CARD_PER_SCREEN = 1.0

        /**
         * Returned as fragmentId for ISRFragment.
         */
        const val ID = 2323

        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments in this class.
         */
        fun newInstance(): StartNativeFragment {
            val args = Bundle()
            val fragment = StartNativeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
