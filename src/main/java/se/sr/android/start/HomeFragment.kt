/*
 * Builds the home screen list from module blueprints. HomeViewModel emits a list of
 * ModuleBlueprintModel, and on each emission setupModules turns each blueprint into a Groupie
 * Section and replaces the adapter's content. For each blueprint, setUpSection derives a
 * SectionItemKeyStart and gets a view model from StartViewModelFactory. It then picks a channels,
 * logo, greeting or carousel item by the view model's type, and the item and its header observe
 * that view model's LiveData for the view's lifetime. Headers can send navigation messages, and
 * the binding is valid only between onCreateView and onDestroyView.
 */
package se.sr.android.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.sr.android.R
import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.databinding.HomeFragmentBinding
import se.sr.android.news.LatestNewsEpisodesFragment
import se.sr.android.programlists.PopularProgramsFragment
import se.sr.android.recommendations.RecommendedEpisodesFragment
import se.sr.android.start.items.CarouselModuleHeaderItem
import se.sr.android.start.items.GreetingCardItem
import se.sr.android.start.items.SingleModuleHeaderItem
import se.sr.android.start.items.sections.CarouselItem
import se.sr.android.start.items.sections.CarouselListItem
import se.sr.android.start.items.sections.ChannelsItem
import se.sr.android.start.items.sections.LogoItem
import se.sr.android.start.items.sections.SectionItemKeyStart
import se.sr.android.start.items.sections.SingularItem
import se.sr.android.start.viewmodels.CarouselViewModel
import se.sr.android.start.viewmodels.HomeScreenLinksViewModel
import se.sr.android.start.viewmodels.SingleViewModel
import se.sr.android.structure.ISRFragment
import se.sr.android.structure.NavigationEventListener
import se.sr.android.utils.CardSizeUtils
import se.sr.core.Messaging
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.AppSection
import se.sr.repo.models.home.DecodingTypesStart
import se.sr.repo.models.home.ModuleBlueprintModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), ISRFragment, NavigationEventListener {
    override val fragmentId = ID
    val appSection: AppSection = AppSection.HOME
    val screenName: String = "hem"

    private var shouldUseSmallCarousels = false

    @Inject
    lateinit var assistFactory: StartAssistFactories

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val groupAdapter = HomeTrackingAdapter<GroupieViewHolder>()

    private var _binding: HomeFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The ratio is how many cards fit across the screen width, and CardSizeUtils turns it into
     * card width and height. For example, CHANNEL gives 4.3, so four cards show in full and a
     * fifth is cut off. A null decoding type falls back to one card.
     */
    private fun cardsPerScreen(moduleBlueprintModel: ModuleBlueprintModel): Double {
        return when (moduleBlueprintModel.decodingType) {
            DecodingTypesStart.LINKS -> ONE_CARD_PER_SCREEN
            DecodingTypesStart.EDITORIAL_COLLECTION -> ONE_CARD_PER_SCREEN
            DecodingTypesStart.EPISODE -> MORE_THAN_ONE_CARD_PER_SCREEN
            DecodingTypesStart.PROGRAM -> TWO_AND_A_HALF_CARDS_PER_SCREEN
            DecodingTypesStart.NEWS_EPISODE -> ONE_CARD_PER_SCREEN
            DecodingTypesStart.CHANNEL -> FOUR_CARDS_PER_SCREEN
            DecodingTypesStart.PREMIUM -> ONE_CARD_PER_SCREEN
            null -> ONE_CARD_PER_SCREEN
        }
    }

    /**
     * Returns null when no key can be derived from the decoding and source types, or when the view
     * model and key give no item; setupModules skips those modules.
     */
    private fun setUpSection(moduleBlueprintModel: ModuleBlueprintModel): Group? {
        val homeKey = SectionItemKeyStart.from(moduleBlueprintModel.decodingType, moduleBlueprintModel.sourceType)
            ?: return null

        val section = Section().apply {
            // When the section has no item, Groupie hides the whole section, header included.
            setHideWhenEmpty(true)
        }

        // Editorial collections and links get style 1; every other type gets 0.
        val cardStyle =
            if (
                moduleBlueprintModel.decodingType == DecodingTypesStart.EDITORIAL_COLLECTION ||
                moduleBlueprintModel.decodingType == DecodingTypesStart.LINKS
            ) {
                1
            } else {
                0
            }

        val cardsPerScreen = cardsPerScreen(moduleBlueprintModel)

        // For example, PROGRAM passes 2.65. The width is later cut to Int for CarouselItem, while
        // the height is passed unchanged.
        val (cardWidth, cardHeight) = CardSizeUtils.getCardSize(
            cardsPerScreen,
            requireContext()
        )

        val slugs = emptyList<String>()

        // Each call builds a new StartViewModelFactory, keyed by the section key and the tracking
        // label.
        val theViewModel = getViewModel(homeKey, moduleBlueprintModel.trackingLabel)
        // View models that observe the lifecycle are attached to the fragment's lifecycle
        if (theViewModel is LifecycleObserver) {
            lifecycle.addObserver(theViewModel)
        }

        // Branches are tested in order, so HomeScreenLinksViewModel is matched before the general
        // CarouselViewModel branch. A SingleViewModel is further split by key.
        val groupieItem: Item? = when (theViewModel) {
            is SingleViewModel -> {
                if (homeKey == SectionItemKeyStart.ChannelsKey) {
                    // The channels header is created but not wired to the view model; its menu
                    // click opens the live bottom-menu tab.
                    ChannelsItem(
                        id = moduleBlueprintModel.id,
                        moduleLabel = moduleBlueprintModel.trackingLabel
                    ).observeFrom(theViewModel).also {
                        createSingleHeaderOrNull(homeKey, moduleBlueprintModel.title)?.let {
                            section.setHeader(it)
                        }
                    }
                } else if (homeKey == SectionItemKeyStart.LogoKey) {
                    // The logo is static and observes nothing.
                    LogoItem()
                } else if (homeKey == SectionItemKeyStart.GreetingKey) {
                    GreetingCardItem(id = moduleBlueprintModel.id).observeFrom(theViewModel)
                } else {
                    // Any other key with a SingleViewModel yields no item, so the module is
                    // dropped.
                    null
                }
            }

            is HomeScreenLinksViewModel -> {
                // Differs from the CarouselViewModel branch only in the trailing true argument.
                // The flag before it is true only for PREMIUM modules.
                CarouselItem(
                    moduleBlueprintModel.id,
                    moduleBlueprintModel.trackingLabel,
                    appSection,
                    screenName,
                    cardHeight,
                    cardWidth.toInt(),
                    shouldUseSmallCarousels,
                    cardStyle,
                    slugs,
                    moduleBlueprintModel.decodingType == DecodingTypesStart.PREMIUM,
                    true
                ).observeFrom(theViewModel).also {
                    // A header is added only when the blueprint has a title, and it observes the
                    // same view model as the carousel.
                    moduleBlueprintModel.title?.let { title ->
                        createCarouselHeaderOrNull(homeKey, title)?.let { header ->
                            section.setHeader(header)
                            header.observeFrom(theViewModel)
                        }
                    }
                }
            }

            is CarouselViewModel -> {

                CarouselItem(
                    moduleBlueprintModel.id,
                    moduleBlueprintModel.trackingLabel,
                    appSection,
                    screenName,
                    cardHeight,
                    cardWidth.toInt(),
                    shouldUseSmallCarousels,
                    cardStyle,
                    slugs,
                    moduleBlueprintModel.decodingType == DecodingTypesStart.PREMIUM
                ).observeFrom(theViewModel).also {
                    moduleBlueprintModel.title?.let { title ->
                        createCarouselHeaderOrNull(homeKey, title)?.let { header ->
                            section.setHeader(header)
                            header.observeFrom(theViewModel)
                        }
                    }
                }
            }

            else -> null
        }

        // Returning here discards the section, including any header already set on it.
        if (groupieItem == null) {
            return null
        }

        return section.apply {
            add(groupieItem)
        }
    }

    /**
     * A new outer section is built on every emission, and update replaces the adapter's whole
     * content with it. An empty module list leaves an empty section, which stays hidden.
     */
    private fun setupModules(modules: List<ModuleBlueprintModel>) {
        val theSection = Section().apply {
            setHideWhenEmpty(true)
        }

        for (module in modules) {
            // A module whose section is null is skipped, so later modules still appear.
            theSection.add(setUpSection(module) ?: continue)
        }

        groupAdapter.update(listOf(theSection))
    }

    /**
     * A null title gives no header. The menu click is attached only when the key has a navigation
     * target, and that message is built once and reused for every click.
     */
    private fun createCarouselHeaderOrNull(homeKey:SectionItemKeyStart, title:String?): CarouselModuleHeaderItem? {
        title ?: return null
        val msg = createNavigationMessage(homeKey)
        return if(msg != null) {
            CarouselModuleHeaderItem(title, false, onMenuClick = {
                Messaging.send(msg)
            })
        } else {
            CarouselModuleHeaderItem(title, false)
        }
    }

    /**
     * Unlike the carousel header, the click handler is always attached. The message is built at
     * click time and nothing is sent when the key has no destination.
     */
    private fun createSingleHeaderOrNull(homeKey:SectionItemKeyStart, title:String?): SingleModuleHeaderItem? {
        title ?: return null
        return SingleModuleHeaderItem(title, false, onMenuClick = {
            createNavigationMessage(homeKey)?.let {
                Messaging.send(it)
            }
        })
    }

    /**
     * Channels map to the live bottom-menu tab. News, recommended and popular keys map to
     * fragments that the lambda builds only when the request is handled; every other key gets
     * null.
     */
    private fun createNavigationMessage(homeKey: SectionItemKeyStart) : Navigation? {
        return when (homeKey) {
            SectionItemKeyStart.ChannelsKey ->Navigation.BottomMenuRequest(R.id.main_bottom_navigation_live)
            SectionItemKeyStart.NewsEpisodesKey -> Navigation.FragmentRequest { LatestNewsEpisodesFragment() }
            SectionItemKeyStart.RecommendedEpisodeKey -> Navigation.FragmentRequest { RecommendedEpisodesFragment.newInstance() }
            SectionItemKeyStart.PopularProgramsKey -> Navigation.FragmentRequest { PopularProgramsFragment.newInstance() }
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so clearing it stops the adapter from keeping
        // a reference to the destroyed RecyclerView.
        binding.homeCarouselRecycler.adapter = null
        binding.homeCarouselRecycler.clearOnScrollListeners()
        _binding = null
    }

    override fun onNavigationEvent() {
        // Uses the same "hem" screen name as screenName for both tracking messages.
        Messaging.send(Tracking.Screen("hem"))
        Messaging.send(Analytics.ScreenEvent("hem"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observation stops with the view. Each emission
        // rebuilds the whole list.
        viewModel.dataObservable.observe(viewLifecycleOwner) {
            setupModules(it)
        }

        binding.homeCarouselRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }

    /**
     * Returns the value of whatever the factory hands back for this key and label.
     */
    private fun getViewModel(key: SectionItemKeyStart, trackingLabel: String?) =
        StartViewModelFactory(this, assistFactory).getViewModel(key, trackingLabel).value

    /**
     * Each overload registers the item as an observer of the view model's data for the view's
     * lifetime. apply returns the same item so the call can be chained.
     */
    private fun CarouselModuleHeaderItem.observeFrom(viewModel: CarouselViewModel): CarouselModuleHeaderItem = apply {
        viewModel.dataObservable.observe(viewLifecycleOwner, this)
    }

    private fun CarouselListItem.observeFrom(viewModel: CarouselViewModel): CarouselListItem = apply {
        viewModel.dataObservable.observe(viewLifecycleOwner, this)
    }

    private fun SingularItem.observeFrom(viewModel: SingleViewModel): SingularItem = apply {
        viewModel.dataObservable.observe(viewLifecycleOwner, this)
    }

    companion object {
        const val ID = 2323

        /**
         * Ratios of cards visible across the screen width, read by cardsPerScreen.
         */
        const val FOUR_CARDS_PER_SCREEN = 4.3
        const val TWO_AND_A_HALF_CARDS_PER_SCREEN = 2.65
        const val TWO_CARDS_PER_SCREEN = 2.1
        const val ONE_CARD_PER_SCREEN = 1.0
        const val MORE_THAN_ONE_CARD_PER_SCREEN = 1.5

        /**
         * Sets an empty argument bundle.
         */
        fun newInstance(): HomeFragment {
            val bundle = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
