/*
 * Drives a search screen: typed text is debounced, then a program search and a page-one episode
 * search run in parallel, and their results are merged into one list of view items published
 * through LiveData. Shared fields hold the last program list, the growing episode list and its
 * pagination, and both result handlers rebuild the list from them. The episode streams are
 * combined with the currently playing segment ID, so each segment change re-emits the list with
 * the matching episode marked. Extra episode pages arrive as separate page-item emissions. Search
 * history is shown when fewer than two characters are typed and is saved on pause.
 */
package se.sr.android.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.android.Outcome
import se.sr.android.episodes.lists.EpisodeAdapterCallbacks
import se.sr.android.takeIfSuccess
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.utils.DelayedTextWatcher
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.repo.messages.Play
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.tracker.model.EventTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SearchViewModel(
    private val episodeStore: IEpisodeStore,
    private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    private val resources: SearchResources,
    tracker: EventTracker
) : ViewModel(), SearchAdapter.Callbacks, DelayedTextWatcher.DelayedTextWatcherCallbacks {

    companion object {
        const val ID: Int = 114
        val TAG = SearchViewModel::class.java.simpleName
    }

    data class SearchResources(
        val programsHeadingString: String,
        val episodesHeadingString: String,
        val searchHistoryHeadingString: String,
        val showMoreText: String
    )

    /**
     * Must be set before any episode click or play callback arrives, because an unset lateinit
     * throws UninitializedPropertyAccessException when read.
     */
    lateinit var adapterCallbacks: EpisodeAdapterCallbacks

    private val searchTracker = SearchTracker(tracker)

    /**
     * Set by showAllProgramResults and reset at the start of every performSearch; every list
     * rebuild passes its negation as the paginate flag, so the program section stays expanded
     * until the next search.
     */
    private var didExpandProgramResults: Boolean = false

    /**
     * Held separately so that each new search or a text change can dispose of the running page-one
     * episode stream before a new one starts.
     */
    private var initialSearchDisposable: Disposable? = null
    private var programSearchDisposable: Disposable? = null
    /**
     * Collects every show-more request, since several pages can be in flight; clearData and
     * onCleared clear them together.
     */
    private val paginationCompositeDisposable = CompositeDisposable()

    // State
    private var lastSearchString: String? = null
    /**
     * Pagination of the highest page merged into lastEpisodesResult; the page-one search sets it
     * only while it is null, and showMoreEpisodeResults advances it.
     */
    private var lastEpisodesPagination: Pagination? = null
    private val searchHistory = SearchHistory()
    private val programSearchHelper = ProgramSearchHelper()
    private var lastProgramsResult: List<IProgram> = listOf()
    private val lastEpisodesResult: MutableList<OnDemandEpisode> = mutableListOf()

    private val _hideKeyboard= MutableLiveData(false)
    val hideKeyboard: LiveData<Boolean>
        get() = _hideKeyboard

    private val _searchString = MutableLiveData("")
    val searchString: LiveData<String>
        get() = _searchString

    private val _showEpisodeMenu = MutableLiveData<Episode>()
    val showEpisodeMenu: LiveData<Episode>
        get() = _showEpisodeMenu

    private val _showLoadingView= MutableLiveData(false)
    val showLoadingView: LiveData<Boolean>
        get() = _showLoadingView

    private val _programPage= MutableLiveData<IProgram>()
    val programPage: LiveData<IProgram>
        get() = _programPage

    /**
     * The Boolean is true when the list replaces a different content set, such as history, a new
     * search or late program results, and false when it refreshes the same results in place.
     */
    private val _listItems= MutableLiveData<Pair<List<ListItemViewData>, Boolean>>()
    val listItems: LiveData<Pair<List<ListItemViewData>, Boolean>>
        get() = _listItems

    private val _paginationItems = MutableLiveData<List<ListItemViewData>>()
    val paginationItems: LiveData<List<ListItemViewData>>
        get() = _paginationItems

    private val _showNoResultsView= MutableLiveData(false)
    val showNoResultsView: LiveData<Boolean>
        get() = _showNoResultsView

    private val _showPaginationLoading = MutableLiveData(false)
    val showPaginationLoading: LiveData<Boolean>
        get() = _showPaginationLoading

    private val _itemsToRemove = MutableLiveData<List<ListItemViewData>>()
    val itemsToRemove: LiveData<List<ListItemViewData>>
        get() = _itemsToRemove

    /**
     * Resets all accumulated results and cancels all running searches; textChanged calls it before
     * each new query so that stale emissions cannot merge into the new results.
     */
    private fun clearData() {
        lastSearchString = null

        lastEpisodesPagination = null
        lastProgramsResult = emptyList()
        lastEpisodesResult.clear()

        initialSearchDisposable?.dispose()
        programSearchDisposable?.dispose()

        paginationCompositeDisposable.clear()
    }

    /**
     * Publishes the same heading and entry items that showSearchHistory builds, so the view can
     * match them and remove them before search results appear.
     */
    private fun hideSearchHistory() {
        val hideList = mutableListOf<ListItemViewData>()

        hideList += ListItemViewData.HeadingViewData(resources.searchHistoryHeadingString)
        hideList += searchHistory.get().map {
            ListItemViewData.SearchEntryViewData(it)
        }

        _itemsToRemove.value = hideList
    }

    private fun makeEpisodeResultsList(
        episodes: List<OnDemandEpisode>,
        pagination: Pagination?,
        currentSegmentId: Int?
    ): List<ListItemViewData> {

        val results = mutableListOf<ListItemViewData>()

        if (episodes.isEmpty()) {
            return results
        }

        // Tells the full accumulated list apart from a single appended page: the full list starts
        // with the same first episode, so only it gets the total-hits heading.
        val continuousPaginationScroll = episodes.first() == lastEpisodesResult.first()

        // Episodes
        if (continuousPaginationScroll) {
            results += ListItemViewData.HeadingViewData(
                String.format(
                    resources.episodesHeadingString,
                    pagination?.totalHits
                )
            )
        }

        results += episodes.map {
            ListItemViewData.EpisodeSoundViewData(
                it,
                it.preferredMetaData.soundId,
                currentSegmentId != null && it.preferredMetaData.soundId == currentSegmentId
            )
        }

        // A show-more row is added only while pages remain. For example, page 2 of 5 gets the row,
        // and page 5 of 5 does not. The equality check holds for both callers, because each passes
        // the pagination that is stored at that moment.
        if (pagination != null) {
            if (pagination.page < pagination.totalPages &&
                pagination.page == lastEpisodesPagination?.page!!
            ) {
                results += ListItemViewData.ActionableViewData(resources.showMoreText, "") {
                    showMoreEpisodeResults()
                }
            }
        }

        return results
    }

    /**
     * Builds the program section: a heading formatted with the program count, then rows. For
     * example, five programs with paginate set give the heading, the first three rows and a
     * show-more action; with paginate unset, all five rows follow the heading.
     */
    private fun makeProgramResultsList(
        programs: List<IProgram>,
        paginate: Boolean = true
    ): List<ListItemViewData> {
        val results = mutableListOf<ListItemViewData>()

        if (programs.isEmpty()) {
            return results
        }

        // Headline Program
        results += ListItemViewData.HeadingViewData(
            String.format(
                resources.programsHeadingString,
                programs.size
            )
        )

        if (paginate && programs.size > 3) {
            results += programs.take(3).map { ListItemViewData.ProgramViewData(it) }

            results += ListItemViewData.ActionableViewData(
                resources.showMoreText,
                ""
            ) {
                showAllProgramResults()
            }
        } else {
            results += programs.map { ListItemViewData.ProgramViewData(it) }
        }
        return results
    }

    /**
     * Requests page one and keeps it in lastEpisodesResult. Each new emission from the store
     * cancels the previous inner stream through switchMap.
     */
    private fun searchForEpisodes(searchString: String) {
        // Cancel previous subscription
        initialSearchDisposable?.dispose()
        lastEpisodesResult.clear()


        initialSearchDisposable = episodeStore.searchForEpisodes(searchString, 1)
            .switchMap {

                // Starting with an Error outcome makes the pair emit at once with a null sound ID
                // instead of waiting for the first segment value; each later segment change
                // re-emits the same store result with the new ID.
                observeCurrentSegmentIDUseCase.invoke()
                    .startWithItem(Outcome.Error("Initial"))
                    .map { currentSegmentIDOutcome: Outcome<Int> ->
                        val success = currentSegmentIDOutcome.takeIfSuccess()
                        val soundId = success?.result

                        Pair(it, soundId)
                    }

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                val episodes = it.first.episodes
                val pagination = it.first.pagination
                 val soundId:Int? = it.second ?: null

                if (episodes.isNotEmpty()) {

                    // Merges by position. If the first returned episode is not yet held, the page
                    // is appended. If it is held, the returned episodes overwrite the list from
                    // that index; for example, a re-emitted page one whose first episode is at
                    // index 0 replaces items 0 to 9.
                    val index = lastEpisodesResult.indexOfFirst { it.id == episodes.first().id }

                    if (index == -1) {
                        lastEpisodesResult += episodes
                        lastEpisodesPagination = lastEpisodesPagination ?: pagination
                    } else {
                        val newPosition = index
                        episodes.forEachIndexed { i, newEpisode ->
                            lastEpisodesResult[i+newPosition] = (newEpisode)
                        }
                    }
                }

                val allResults = mutableListOf<ListItemViewData>()

                // Includes whatever programs have arrived so far, so a program search that
                // finished first is shown together with these episodes.
                allResults += makeProgramResultsList(lastProgramsResult, !didExpandProgramResults)

                allResults += makeEpisodeResultsList(lastEpisodesResult, lastEpisodesPagination, soundId)

                if (allResults.isNotEmpty()) {
                    // A second emission for the same search string replaces the list in place
                    // and keeps the scroll position. lastSearchString is set only after this
                    // check, so the first emission scrolls to the top.
                    _listItems.value = Pair(allResults, lastSearchString != searchString)
                } else {
                    _showNoResultsView.value = (true)
                    // lastSearchString still holds the previous emission's string here, because it
                    // is only updated at the end of this handler.
                    lastSearchString?.let {
                        searchTracker.onSearchZeroHits(it)
                    }
                }

                lastSearchString = searchString
            },
            { error ->
                Log.e(TAG, "searchForEpisodes subscription error! $error")
                _showLoadingView.value = false
                _showNoResultsView.value = true
            })
    }

    /**
     * The program search runs independently of the episode search, and its result is always stored
     * in lastProgramsResult.
     */
    private fun searchForPrograms(searchString: String) {
        programSearchDisposable?.dispose()

        programSearchDisposable =
            programSearchHelper.findPrograms(searchString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    lastProgramsResult = it
                    // The list is rebuilt here only after the episode handler has already emitted
                    // for this string. Before that, the episode handler will include the stored
                    // programs itself. No segment ID is passed, so no episode is marked in this
                    // rebuild.
                    if (lastSearchString == searchString) {
                        val allResults = makeProgramResultsList(it, !didExpandProgramResults) +
                            makeEpisodeResultsList(lastEpisodesResult, lastEpisodesPagination, null)
                        if (allResults.isNotEmpty()) {
                            _showNoResultsView.value = false
                            _listItems.value = Pair(allResults, true)
                        }
                    }
                }, { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                    lastProgramsResult = emptyList()
                })

    }

    /**
     * Triggered by the program show-more row. It rebuilds from the stored results with all
     * programs and keeps the scroll position by passing false.
     */
    private fun showAllProgramResults() {
        didExpandProgramResults = true

        val allResults = mutableListOf<ListItemViewData>()

        allResults += makeProgramResultsList(lastProgramsResult, false)

        allResults += makeEpisodeResultsList(
            lastEpisodesResult,
            lastEpisodesPagination,
            null
        )

        _listItems.value = (Pair(allResults, false))
    }

    /**
     * Loads the page after the stored one, so stored page 1 requests page 2. It does nothing when
     * no search string is set.
     */
    private fun showMoreEpisodeResults() {
        val searchString = lastSearchString ?: return

        _showPaginationLoading.value = (true)

        val nextPage = (lastEpisodesPagination?.page ?: 0) + 1
        Log.v(
            TAG,
            "Searching for additional episode results (page $nextPage)"
        )

        val disposable = episodeStore.searchForEpisodes(searchString, nextPage)
            .switchMap {

                observeCurrentSegmentIDUseCase.invoke()
                    .startWithItem(Outcome.Error("Initial"))
                    .map { currentSegmentIDOutcome: Outcome<Int> ->
                        val success = currentSegmentIDOutcome.takeIfSuccess()
                        val soundId = success?.result

                        Pair(it, soundId)
                    }

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                val episodes = it.first.episodes
                val pagination = it.first.pagination
                val soundId:Int? = it.second ?: null
                if (episodes.isNotEmpty()) {

                    // A page number at or below the stored one means an already loaded page was
                    // re-emitted, for example after a segment change. That page is patched in
                    // place and the full list is republished without scrolling.
                    if (pagination.page <= lastEpisodesPagination?.page!!) {

                        // Page already loaded: replace its episodes in place
                        val index = lastEpisodesResult.indexOfFirst { it.id == episodes.first().id }

                        if (index != -1) {
                            val newPosition = index
                            episodes.forEachIndexed { i, newEpisode ->
                                lastEpisodesResult[i+newPosition] = (newEpisode)
                            }
                        }
                        _listItems.value = Pair(makeProgramResultsList(lastProgramsResult, !didExpandProgramResults) +
                            makeEpisodeResultsList(lastEpisodesResult, lastEpisodesPagination, soundId), false)
                    } else {
                        // A new page is appended and becomes the stored pagination before the rows
                        // are built, so makeEpisodeResultsList sees a matching page and omits the
                        // heading, because the page's first episode differs from the list's.
                        lastEpisodesResult += episodes
                        lastEpisodesPagination = pagination

                        _paginationItems.value = makeEpisodeResultsList(episodes, pagination, soundId)
                    }
                } else {
                    Log.e(TAG, "Pagination error: No episodes!")
                }
            },
            { error ->
                Log.e(TAG, "searchForEpisodes subscription error! $error")
            })

        // Added to the composite, so clearData and onCleared cancel every pending page request.
        paginationCompositeDisposable.add(disposable)
    }

    /**
     * Published with true, so the history replaces whatever list was shown.
     */
    private fun showSearchHistory() {
        val results = mutableListOf<ListItemViewData>()

        results += ListItemViewData.HeadingViewData(resources.searchHistoryHeadingString)
        results += searchHistory.get().map {
            ListItemViewData.SearchEntryViewData(it)
        }

        _listItems.value = (Pair(results, true))
    }

    // Lifecycle
    fun init() {
        showSearchHistory()
    }

    /**
     * Disposes of all three kinds of subscription so that no handler writes LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        initialSearchDisposable?.dispose()
        programSearchDisposable?.dispose()
        paginationCompositeDisposable.clear()
    }

    // Callbacks
    override fun onTogglePlayPause() {
        Messaging.send(Play.Toggle())

    }

    /**
     * Opening an episode counts the current query as a used search, so the query is recorded in
     * history and tracked before navigating.
     */
    override fun onGoToEpisode(episode: Episode, position: Int?, listId: String?) {
        lastSearchString?.let {
            searchTracker.onEpisodeItemClick(it)
            searchHistory.add(it)
        }
        adapterCallbacks.onGoToEpisode(episode)
    }

    override fun onPlayEpisode(
        episodeToPlay: Episode,
        allEpisodes: List<Episode>,
        position: Int?,
        listId: String?
    ) {
        lastSearchString?.let {
            searchHistory.add(it)
        }
        _hideKeyboard.value = true
        adapterCallbacks.onPlayEpisode(episodeToPlay, allEpisodes)
    }

    override fun onGoToProgram(program: IProgram) {
        lastSearchString?.let {
            searchTracker.onProgramItemClick(it)
        }
        _programPage.value = program
    }

    override fun onItemLongClick(episode: Episode) {
        _showEpisodeMenu.value = episode
    }

    override fun onMenuItemClick(episode: Episode) {
        _showEpisodeMenu.value = episode
    }

    /**
     * A history entry runs like typed text, but it is written into the search field, hides the
     * keyboard and is added to history again.
     */
    override fun onSearchItemClick(searchString: String) {
        searchTracker.onHistoricSearchItemClick(searchString)

        _searchString.value = searchString
        _hideKeyboard.value = true
        performSearch(searchString, true)
    }

    // Search Controller
    fun onResume() {
        searchTracker.onSearchInitiated()
    }

    /**
     * History is persisted only here, so entries added during the session are held in memory until
     * the screen pauses.
     */
    fun onPause() {
        searchTracker.onPause()
        _hideKeyboard.value = true
        searchHistory.persist()
    }

    /**
     * didExpandProgramResults is reset so that each new query starts with the program section
     * collapsed to three rows.
     */
    fun performSearch(searchString: String, addToHistory: Boolean = false) {
        // Gets set true in showAllProgramResults
        didExpandProgramResults = false

        _showLoadingView.value = true
        // Removes the history items before results arrive, so history and results never share the
        // list.
        hideSearchHistory()
        
        if (addToHistory) {
            searchHistory.add(searchString)
        }
        searchTracker.onNewSearchString(searchString)
        searchForPrograms(searchString)
        searchForEpisodes(searchString)

    }


    /**
     * Called when typing starts a debounce delay. Two or more characters show the loading view at
     * once, and shorter text goes back to history; empty text also counts as an aborted search.
     */
    override fun textChangeDelayStarted(newText: String) {
        if (newText.length > 1) {
            _showLoadingView.value = true
        } else {
            showSearchHistory()
        }
        if (newText.isEmpty()) {
            searchTracker.onSearchAborted()
        }
    }

    /**
     * Called after the delay ends. Data is always cleared first, so a query shorter than two
     * characters leaves no results and shows history instead.
     */
    override fun textChanged(newText: String) {
        clearData()
        if (newText.length > 1) {
            performSearch(newText)
        } else {
            showSearchHistory()
        }
    }

}
