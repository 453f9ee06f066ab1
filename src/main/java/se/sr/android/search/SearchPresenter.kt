/*
 * Drives the search screen: queries shorter than two characters show the stored recent searches,
 * and longer ones start a program search and a page-1 episode search side by side, merged into one
 * list for SearchFragment with programs first. The last search string, cached episodes, episode
 * pagination and program results live in fields shared by the Rx callbacks, the show-more actions
 * and the row builders; clearData resets them and disposes pending subscriptions on each typed
 * change. view and adapterCallbacks are lateinit, so they must be set before any lifecycle or
 * callback method runs. Every subscription delivers its results on the main thread.
 */
package se.sr.android.search

import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.R
import se.sr.android.episodes.lists.EpisodeAdapterCallbacks
import se.sr.android.structure.SRApplication
import se.sr.android.structure.SRPresenter
import se.sr.android.utils.DelayedTextWatcher
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.playing.ISyncedPlayingStore

class SearchPresenter : SRPresenter(), SearchAdapter.Callbacks, DelayedTextWatcher.DelayedTextWatcherCallbacks {

    companion object {
        const val ID = 114
        /**
         * Used as the log tag for the subscription error messages below.
         */
        val TAG: String = SearchPresenter::class.java.simpleName
    }

    private val searchTracker = SearchTracker()

    private val episodeStore by lazy { Modules.require(IEpisodeStore::class.java) }
    private val syncedPlayingStore by lazy { Modules.require(ISyncedPlayingStore::class.java) }

    /**
     * Holds the page-1 episode search; it is disposed and replaced on each new search so an older
     * query cannot overwrite newer results.
     */
    private var initialSearchDisposable: Disposable? = null
    private var programSearchDisposable: Disposable? = null
    /**
     * Collects every show-more page request; clear() in clearData cancels them all, and the
     * container stays usable afterwards.
     */
    private val paginationCompositeDisposable = CompositeDisposable()

    /**
     * Set only at the end of the episode callback, so a non-null value means episode results for
     * this string have already been shown; searchForPrograms relies on this.
     */
    private var lastSearchString: String? = null
    /**
     * Pagination of the newest episode page in lastEpisodesResult; the show-more button appears
     * only on rows of this page.
     */
    private var lastEpisodesPagination: Pagination? = null
    private var lastProgramsResult = emptyList<IProgram>()
    /**
     * Accumulates every loaded episode page in order, so the whole list can be rebuilt after
     * program results arrive or expand.
     */
    private val lastEpisodesResult = arrayListOf<OnDemandEpisode>()
    private val programSearchHelper = ProgramSearchHelper()

    private val searchHistory = SearchHistory()

    lateinit var view: SearchFragment
    lateinit var adapterCallbacks: EpisodeAdapterCallbacks

    /**
     * Lazy and read through view, so the first show-more button must be built after view is set.
     */
    private val context by lazy { view.getActivityContext() }

    private val programsHeadingString by lazy { SRApplication.appContext.getString(R.string.search_heading_programs) }
    private val episodesHeadingString by lazy { SRApplication.appContext.getString(R.string.search_heading_episodes) }
    private val searchHistoryHeadingString by lazy { SRApplication.appContext.getString(R.string.search_heading_recent_searches) }

    /**
     * Reset by each performSearch and set by showAllProgramResults; passed negated as the paginate
     * flag so the expanded program list survives later rebuilds.
     */
    private var didExpandProgramResults = false

    /*
     * Lifecycle
     */
    override fun onPause() {
        // Saving history on pause keeps entries added during this visit.
        searchTracker.onPause()
        view.hideKeyboard()
        searchHistory.persist()
    }

    override fun onResume() {
    }

    override fun onStart(bundle : Bundle?) {
        // The screen starts with recent searches until the user types.
        showSearchHistory()
    }

    /*
     * Callbacks
     */
    override fun onGoToProgram(program: IProgram) {
        // Clicking a program is tracked but, unlike opening an episode, does not add the string to
        // history.
        lastSearchString?.let {
            searchTracker.onProgramItemClick(it)
        }

        view.showProgramPage(program)
    }

    override fun onPlayEpisode(episode: Episode, position: Int?, listId: String?) {
        // Playing an episode saves the query to history without a tracking call.
        lastSearchString?.let { searchHistory.add(it) }
        view.hideKeyboard()
        adapterCallbacks.onPlayEpisode(episode)
    }

    override fun onItemLongClick(episode: Episode) {
        view.showEpisodeMenu(episode)
    }

    override fun onMenuItemClick(episode: Episode) {
        view.showEpisodeMenu(episode)
    }

    override fun onGoToEpisode(episode: Episode, position: Int?, listId: String?) {
        // Only a search that has shown results is tracked and saved; with no results shown
        // lastSearchString is null and nothing is recorded.
        lastSearchString?.let {
            searchTracker.onEpisodeItemClick(it)
            searchHistory.add(it)
        }
        adapterCallbacks.onGoToEpisode(episode)
    }

    override fun onSearchItemClick(searchString: String) {
        searchTracker.onHistoricSearchItemClick(searchString)
        view.setSearchString(searchString)
        view.hideKeyboard()
        // A history entry is searched at once with addToHistory, skipping the text delay and
        // clearData; the selected entry is added again.
        performSearch(searchString, true)
    }

    override fun textChangeDelayStarted(newText: String) {
        // Two characters is the minimum query: "a" shows history, "ab" shows the loading view
        // while the delay runs.
        if(newText.length > 1)
            view.showLoadingView()
        else
            showSearchHistory()
    }

    override fun textChanged(newText: String) {
        // Clearing first disposes both searches and all page requests, so late responses for the
        // previous text are dropped.
        clearData()

        if (newText.length > 1) {
            performSearch(newText)
        } else {
            showSearchHistory()
        }
    }

    fun performSearch(searchString: String, addToHistory : Boolean = false) {
        // A new search starts with programs collapsed to three rows again.
        didExpandProgramResults = false
        view.showLoadingView()
        // History rows are removed because the result rows replace them.
        hideSearchHistory()

        if (addToHistory) {
            searchHistory.add(searchString)
        }

        searchTracker.onNewSearchString(searchString)

        // Both searches run at once. The episode callback builds the combined list, and the
        // program callback rebuilds it when programs arrive after episodes.
        searchForPrograms(searchString)
        searchForEpisodes(searchString)
    }

    /*
     * Private methods
     */
    private fun clearData() {
        // A null string also tells searchForPrograms that no episode list has been shown yet.
        lastSearchString = null
        lastEpisodesPagination = null
        lastProgramsResult = emptyList()
        lastEpisodesResult.clear()
        initialSearchDisposable?.dispose()
        programSearchDisposable?.dispose()
        paginationCompositeDisposable.clear()
    }

    private fun showSearchHistory() {
        val searchHistoryList = arrayListOf<ListItemViewData>()

        searchHistoryList.add(ListItemViewData.HeadingViewData(searchHistoryHeadingString))
        // History rows follow a single heading in the order searchHistory.get() returns them.
        searchHistoryList.addAll(searchHistory.get().map { ListItemViewData.SearchEntryViewData(it) })
        view.setData(searchHistoryList)
    }

    private fun hideSearchHistory() {
        val searchHistoryList = arrayListOf<ListItemViewData>()

        searchHistoryList.add(ListItemViewData.HeadingViewData(searchHistoryHeadingString))
        searchHistoryList.addAll(searchHistory.get().map { ListItemViewData.SearchEntryViewData(it) })
        // Builds the same rows as showSearchHistory so the view can match and remove them.
        view.removeData(searchHistoryList)
    }

    /**
     * Builds rows for one episode page: a heading only for the first page, one row per episode
     * with its playing state, and a show-more button only when more pages exist and this is the
     * latest loaded page.
     */
    private fun makeEpisodeResultsList(episodes : List<OnDemandEpisode>, pagination : Pagination?) : List<ListItemViewData> {
        val episodeResultsList = arrayListOf<ListItemViewData>()

        if (episodes.isEmpty()) {
            return episodeResultsList
        }

        // A page counts as the first one when it starts with the first cached episode, so an
        // appended page 2 gets no second heading.
        val isFirstPage = episodes.first() == lastEpisodesResult.first()
        if (isFirstPage) {
            // Add sound/episode heading
            episodeResultsList.add(ListItemViewData.HeadingViewData(String.format(episodesHeadingString, pagination?.totalHits)))
        }

        // Add episodes
        episodeResultsList.addAll(episodes.map {
            val soundId = it.preferredMetaData.soundId
            ListItemViewData.EpisodeSoundViewData(it, soundId, soundIsPlaying(soundId))
        })

        // Example: page 2 of 4 with the latest loaded page 2 gets the button; page 4 of 4, or page
        // 1 after page 2 loaded, does not.
        val shouldShowMoreEpisodesButton = pagination != null
                && pagination.page < pagination.totalPages
                && pagination.page == lastEpisodesPagination?.page!!
        if (shouldShowMoreEpisodesButton) {
            // Add show more button
            episodeResultsList.add(ListItemViewData.ActionableViewData(
                    context.getString(R.string.episode_list_show_more),
                    "",
                    action = { showMoreEpisodeResults() }
            ))
        }

        return episodeResultsList
    }

    /**
     * Returns nothing for no programs; otherwise a heading with the full count and either all
     * programs or, when paginate is set and there are more than three, just three plus a show-more
     * button.
     */
    private fun makeProgramResultsList(programs: List<IProgram>, paginate: Boolean = true): List<ListItemViewData> {
        val programResultsList = arrayListOf<ListItemViewData>()

        if (programs.isEmpty()) {
            return programResultsList
        }

        // Add program heading
        programResultsList.add(ListItemViewData.HeadingViewData(String.format(programsHeadingString, programs.size)))

        // Example: 5 programs with paginate yields heading "5", three program rows and a button, 5
        // rows in all; with paginate false it yields 6 rows.
        if (paginate && programs.size > 3) {
            // Add the first 3 programs
            programResultsList.addAll(programs.take(3).map {
                ListItemViewData.ProgramViewData(it)
            })

            // Add show more button
            programResultsList.add(ListItemViewData.ActionableViewData(
                    context.getString(R.string.episode_list_show_more),
                    "",
                    action = { showAllProgramResults() }
            ))
        } else {
            // Add all programs
            programResultsList.addAll(programs.map { ListItemViewData.ProgramViewData(it) })
        }

        return programResultsList
    }

    private fun searchForEpisodes(searchString: String) {
        initialSearchDisposable?.dispose()
        lastEpisodesResult.clear()

        // Always requests page 1; later pages come from showMoreEpisodeResults.
        initialSearchDisposable = episodeStore.searchForEpisodes(searchString, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.episodes.isNotEmpty()) {
                        var alreadyCachedEpisodes = false
                        var cachedResultsIndex = -1

                        // Looks for the first returned episode among the cached ones to tell a
                        // repeated emission of a loaded page from a new page.
                        for ((index, episode) in lastEpisodesResult.withIndex()) {
                            if (episode.id == it.episodes.first().id) {
                                alreadyCachedEpisodes = true
                                cachedResultsIndex = index
                                break
                            }
                        }

                        if (alreadyCachedEpisodes) {
                            // Replace cached episodes
                            for ((newEpisodesIndex, newEpisode) in it.episodes.withIndex()) {
                                // Overwrites the cached entries in place from the matching index,
                                // so list order and size stay the same.
                                lastEpisodesResult[cachedResultsIndex + newEpisodesIndex] = newEpisode
                            }
                        } else {
                            // Cache episodes
                            lastEpisodesResult.addAll(it.episodes)
                            // Keeps the pagination of the first emission; a repeat does not move
                            // the latest page back.
                            lastEpisodesPagination = lastEpisodesPagination ?: it.pagination
                        }
                    }

                    // Programs come first, using whatever program results have arrived; if
                    // programs arrive later, searchForPrograms rebuilds the list.
                    val resultsList = makeProgramResultsList(lastProgramsResult, !didExpandProgramResults).toMutableList()
                    // Only the rows of this emission are appended, not the whole cache.
                    resultsList.addAll(makeEpisodeResultsList(it.episodes, it.pagination))

                    if (resultsList.isNotEmpty()) {
                        // A repeated emission for the same string replaces the results already
                        // shown, as a new string replaces the whole list.
                        view.setData(resultsList)
                    } else {
                        view.showNoResultsView()
                    }

                    // Marks this string as displayed, letting a later program result rebuild the
                    // list.
                    lastSearchString = searchString
                }, {
                    Log.e(TAG, "searchForEpisodes subscription error! " + it)
                    // An episode search failure shows the no-results view even if programs were
                    // found.
                    view.showNoResultsView()
                })
    }

    private fun searchForPrograms(searchString: String) {
        programSearchDisposable?.dispose()
        programSearchDisposable = programSearchHelper.findPrograms(searchString)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                lastProgramsResult = it
                // Rebuilds only when episodes for this same string are on screen; otherwise the
                // episode callback will include the stored programs itself.
                if (lastSearchString == searchString) {
                    val resultsList = makeProgramResultsList(lastProgramsResult, !didExpandProgramResults) +
                            makeEpisodeResultsList(lastEpisodesResult, lastEpisodesPagination)
                    if (resultsList.isNotEmpty()) {
                        view.setData(resultsList)
                    }
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                // A failed program search leaves only episode results; the error is recorded in
                // Crashlytics and not shown.
                lastProgramsResult = emptyList()
            })
    }

    private fun showAllProgramResults() {
        didExpandProgramResults = true

        // Shows every program and rebuilds the episode rows from the cache so the list keeps all
        // loaded pages.
        val resultsList = makeProgramResultsList(lastProgramsResult, false)
        val episodeResultsList = makeEpisodeResultsList(lastEpisodesResult, lastEpisodesPagination)

        view.setData(resultsList + episodeResultsList, false)
    }

    private fun showMoreEpisodeResults() {
        if (lastSearchString != null) {
            // Example: with the latest loaded page 2 this requests page 3; with no pagination it
            // requests page 1.
            val nextPage = lastEpisodesPagination?.page?.plus(1) ?: 1

            view.showPaginationLoading("")
            val subscription = episodeStore.searchForEpisodes(lastSearchString!!, nextPage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.episodes.isNotEmpty()) {
                            // A page no later than the latest loaded one is a repeat: its cached
                            // entries are replaced and the full list is rebuilt in place.
                            if (it.pagination.page <= lastEpisodesPagination?.page!!) {
                                val cachedResultsIndex = lastEpisodesResult.indexOfFirst { episode ->
                                    episode.id == it.episodes.first().id
                                }

                                if (cachedResultsIndex != -1) {
                                    // Replace cached episodes
                                    for ((newEpisodesIndex, newEpisode) in it.episodes.withIndex()) {
                                        lastEpisodesResult[cachedResultsIndex + newEpisodesIndex] = newEpisode
                                    }
                                }
                                val resultsList = makeProgramResultsList(lastProgramsResult, !didExpandProgramResults) +
                                        makeEpisodeResultsList(lastEpisodesResult, lastEpisodesPagination)
                                view.setData(resultsList, false)
                            } else {
                                // Cache episodes
                                lastEpisodesResult.addAll(it.episodes)
                                // A new page moves the latest-page marker, so only its rows now
                                // carry the show-more button.
                                lastEpisodesPagination = it.pagination

                                val resultsList = makeEpisodeResultsList(it.episodes, it.pagination)
                                // Appends just the new page's rows; makeEpisodeResultsList adds no
                                // heading because its first episode is not the first cached one.
                                view.addDataFromPagination(resultsList)
                            }
                        } else {
                            Log.e(TAG, "Pagination error: No episodes!")
                        }

                    }, { Log.e(TAG, "searchForEpisodes subscription error! " + it) })

            // Tracked so clearData can cancel the request if the text changes.
            paginationCompositeDisposable.add(subscription)

        }
    }

    private fun soundIsPlaying(soundId: Int): Boolean {
        // Compares with the selected sound of the episode the synced playing store reports as
        // current.
        return soundId == syncedPlayingStore.currentEpisode.selectedSoundId
    }
}
