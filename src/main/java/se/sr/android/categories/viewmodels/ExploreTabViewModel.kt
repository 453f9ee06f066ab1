/*
 * Builds the explore tab's screen state from two independent sources. One source is a category
 * list fetched through an Rx stream. The other is a premium program collection, loaded in a
 * coroutine only when a remote config flag is on. Each source adds its section to one shared
 * mutable list and moves the state from Loading to PartiallyLoaded, or to Loaded if the other
 * source already reported. With the flag off, categories alone leave the state at PartiallyLoaded.
 * Item clicks post navigation requests through Messaging, and clear disposes the Rx subscriptions.
 */
package se.sr.android.categories.viewmodels

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.Outcome
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.models.Category
import se.sr.android.models.program.ProgramCard
import se.sr.android.models.program.ProgramCardCollection
import se.sr.android.news.LatestNewsEpisodesFragment
import se.sr.android.programs.ProgramsFragment
import se.sr.android.programs.navigateToProgram
import se.sr.android.usecases.GetCategoriesUseCase
import se.sr.domain.usecases.program.GetProgramCollectionUseCase
import se.sr.android.util.Resource
import se.sr.android.utils.CategoryUtils
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class ExploreTabViewModel(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getProgramCollectionUseCase: GetProgramCollectionUseCase,
    private val resources: ExploreTabResources,
    private val eventTracker: EventTracker,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : ViewModel() {

    /**
     * Text for the loading placeholder, the categories heading and the two static list entries.
     */
    data class ExploreTabResources(
        val loading: String,
        val latestNews: String,
        val findByCategory: String,
        val archiveTitle: String
    )

    /**
     * Keeps the categories subscription so refreshCategory can drop an earlier one and clear can
     * end it.
     */
    private var firstDataDisposable: Disposable? = null
    private var secondDataDisposable: Disposable? = null

    /**
     * The flag is read once at construction, so a later remote change does not affect this
     * instance.
     */
    private val enableProgramCollection = firebaseRemoteConfig.enablePremiumProgramsCarousel()

    /**
     * PartiallyLoaded means one source has delivered a section, and Loaded means the second one
     * has too.
     */
    sealed class ExploreTabState {
        data object Initial : ExploreTabState()
        data object Error : ExploreTabState()
        class Loading(val loadingContent: List<ListItemViewData>) : ExploreTabState()
        data class PartiallyLoaded(val sections: List<ExploreSection>) : ExploreTabState()
        data class Loaded(val sections: List<ExploreSection>) : ExploreTabState()
    }
    enum class ExploreSectionType {
        EXPLORE_CAROUSEL, EXPLORE_GRID, EXPLORE_LIST
    }
    /**
     * Content is null when its source failed or had no data yet.
     */
    data class ExploreSection(val content: List<ListItemViewData>?, val type: ExploreSectionType)

    private val _uiState: MutableStateFlow<ExploreTabState> = MutableStateFlow(ExploreTabState.Initial)

    val uiState: StateFlow<ExploreTabState> = _uiState

    /**
     * Every PartiallyLoaded and Loaded state holds this same list instance, so later additions
     * also show up in states already emitted. For example, if categories arrive first the list is
     * [grid, list], and the carousel then makes it [carousel, grid, list].
     */
    private val sections: MutableList<ExploreSection> = mutableListOf()

    init {
        // The Loading state is set before either source starts, so both later checks compare
        // against Loading rather than Initial.
        loading()
        refreshListItems()
    }

    private fun refreshListItems() {
        refreshCategory()
        if (enableProgramCollection) {
            refreshProgramCollection()
        }
    }

    // Premium programs section
    private fun refreshProgramCollection() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = mapToCarouselSection(getProgramCollectionUseCase())
            // A failed or empty collection changes nothing, so the state stays Loading or
            // PartiallyLoaded instead of becoming Error.
            if (result.content != null) {
                // Inserting at index 0 keeps the carousel first whatever order the sources arrive
                // in.
                sections.add(0,result)
                // Whichever source finishes second sees PartiallyLoaded and promotes the state to
                // Loaded.
                if (_uiState.value is ExploreTabState.PartiallyLoaded) {
                    _uiState.value = ExploreTabState.Loaded(sections)
                } else {
                    _uiState.value = ExploreTabState.PartiallyLoaded(sections)
                }
            }
        }

    }

    private fun mapToCarouselSection(source: Resource<ProgramCardCollection>): ExploreSection {
        // Every non-success resource maps to a carousel section with null content, which the
        // caller skips.
        return when (source) {
            is Resource.Error,
            is Resource.Initial,
            is Resource.Loading -> ExploreSection(null, ExploreSectionType.EXPLORE_CAROUSEL)

            is Resource.Success -> {
                val collection = source.data
                val title = collection.title
                val cards = collection.programCards.map { programCard ->
                    programCard.toViewData()
                }
                // The whole collection becomes one carousel item carrying the collection title and
                // all its cards.
                val items = listOf(ListItemViewData.CarouselViewData(title, cards))
                ExploreSection(items, ExploreSectionType.EXPLORE_CAROUSEL)
            }
        }
    }

    /**
     * Cards have an empty subtitle, and imageUrl is null when the card has no image.
     */
    private fun ProgramCard.toViewData() = CarouselCardViewData.ProgramCardViewData(
        title = title,
        id = programId,
        subtitle = "",
        imageUrl = image?.toString(),
        analyticsPrefix = PREMIUM_PROGRAM_CAROUSEL,
    ) {
        onProgramCardClicked(title, programId)
    }

    private fun onProgramCardClicked(title: String, id: Int) {
        // Module position 0 matches the index where the carousel section is inserted.
        val eventParameters = Events.Module.BaseParameters(
            programName = EventParameters.ProgramName(title),
            programId = EventParameters.ProgramId(id),
            moduleName = EventParameters.ModuleName(PREMIUM_PROGRAM_CAROUSEL),
            screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.PodcastsAndPrograms),
            modulePosition = EventParameters.ModulePosition(0)
        )
        eventTracker.send(Events.Module.Tap(eventParameters))
        navigateToProgram(id)
    }

    private fun refreshCategory() {
        // Disposing first keeps a second subscription from adding duplicate sections to the shared
        // list.
        firstDataDisposable?.dispose()
        firstDataDisposable =
            getCategoriesUseCase()
                .toFlowable()
                .mapToGridSection()
                .onMain()
                .subscribe(
                    { gridSection ->
                        if (gridSection.content.isNullOrEmpty().not()) {
                            if (_uiState.value is ExploreTabState.PartiallyLoaded) {
                                // The grid and static list are appended, so they follow a carousel
                                // that was inserted earlier.
                                sections.add(gridSection)
                                addStaticListItems()
                                _uiState.value = ExploreTabState.Loaded(sections)
                            } else {
                                sections.add(gridSection)
                                addStaticListItems()
                                _uiState.value = ExploreTabState.PartiallyLoaded(sections)
                            }
                        } else {
                            _uiState.value = ExploreTabState.Error
                        }
                    },
                    { e ->
                        if (_uiState.value !is ExploreTabState.PartiallyLoaded) {
                            _uiState.value = ExploreTabState.Error
                        }
                        Log.e(TAG, "Error in the Categories flow", e)
                    }
                )
    }

    private fun loading() {
        // The placeholder is a single loading item with the loading text.
        _uiState.value = ExploreTabState.Loading(
            listOf(ListItemViewData.LoadingViewData(this.resources.loading))
        )
    }

    /**
     * The static list section always goes right after the grid section.
     */
    private fun addStaticListItems() {
        val listItems = listOf(latestNewsItem(resources), archiveItem(resources))
        sections.add(ExploreSection(listItems, ExploreSectionType.EXPLORE_LIST))
    }

    /**
     * Opens the latest news episodes screen. It has an empty icon value and no bottom divider.
     */
    private fun latestNewsItem(resources: ExploreTabResources) = ListItemViewData.ActionableViewData(
        headingText = resources.latestNews,
        iconImageView = ""
    ) {
        Messaging.send(
            Navigation.FragmentRequest {
                LatestNewsEpisodesFragment()
            }
        )
    }.apply { showBottomDivider = false }

    private fun categoriesHeaderItem(resources: ExploreTabResources) = ListItemViewData.HeadingViewData(
        resources.findByCategory,
        false,
        false
    )

    /**
     * Opens the programs screen in archived mode, titled with the archive text.
     */
    private fun archiveItem(resources: ExploreTabResources) = ListItemViewData.ActionableViewData(
        headingText = resources.archiveTitle
    ) {
        Messaging.send(
            Navigation.FragmentRequest {
                ProgramsFragment.newInstance(
                    programsIdentifier = ProgramsFragment.ProgramsListIdentifier.ArchivedPrograms(
                        currentTitle = resources.archiveTitle
                    )
                )
            }
        )
    }.apply { showBottomDivider = false }

    /**
     * The icon is looked up by category id, and a click opens the programs filtered by this
     * category's name and id.
     */
    private fun Category.toViewData() = ListItemViewData.ActionableGridViewData(
        name,
        CategoryUtils.getIconResourceForCategory(this.id)
    ) {
        Messaging.send(Navigation.FragmentRequest { ProgramsFragment.newInstance(
                programsIdentifier = ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory(
                    name = name,
                    id = id
                )
            )
        })
    }

    /**
     * An error outcome yields null content, which the subscriber turns into Error. On success the
     * heading item comes first, then one grid item per category, so 5 categories give 6 items.
     */
    private fun Flowable<Outcome<List<Category>>>.mapToGridSection(): Flowable<ExploreSection> =
        this.map { results ->
            when (results) {
                is Outcome.Error -> ExploreSection(null, ExploreSectionType.EXPLORE_GRID)
                is Outcome.Success -> {
                    val categories = results.result
                    val data = mutableListOf<ListItemViewData>()
                    data.add(categoriesHeaderItem(resources))
                    data.addAll(categories.map { it.toViewData() })
                    ExploreSection(data, ExploreSectionType.EXPLORE_GRID)
                }
            }
        }

    /**
     * Only the Rx subscriptions are disposed here, and the coroutine ends with viewModelScope.
     */
    fun clear() {
        firstDataDisposable?.dispose()
        secondDataDisposable?.dispose()
    }

    companion object {

        /**
         * Used both as the card analytics prefix and as the tracked module name.
         */
        private const val PREMIUM_PROGRAM_CAROUSEL = "premiumProgramCarousel"

        private val TAG = ExploreTabViewModel::class.java.simpleName
    }
}
