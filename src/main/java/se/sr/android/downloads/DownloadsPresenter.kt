/*
 * Shows the user's downloaded episodes as a grouped, editable list and keeps it in step with the
 * episode store. setupDataObserver subscribes to the store's downloaded list and tags each episode
 * with its position. handleNewEpisodes merges the result into the inherited episodes list.
 * updateViewWithEpisodes then builds the heading groups and a footer holding the total download
 * size. Removal moves episodes onto the inherited toBeRemovedShelf and shows a snackbar, while
 * removeFromStore runs the actual deletion use case. All three subscriptions are disposed in
 * onPause, so setupDataObserver must run again to resume updates.
 */
package se.sr.android.downloads

import android.util.Log
import se.sr.android.R
import se.sr.android.structure.EditablePresenter
import se.sr.android.structure.SRApplication
import se.sr.android.structure.SRApplication.Companion.appContext
import se.sr.android.structure.multiselection.IEditableView
import se.sr.android.views.lists.ListItemViewData
import se.sr.android.views.lists.ListItemViewData.ActionableViewData
import se.sr.android.views.lists.ListItemViewData.DeletableEpisodeSoundViewData
import se.sr.android.views.lists.ListItemViewData.ErrorViewData
import se.sr.android.views.lists.ListItemViewData.FirstUseViewData
import se.sr.android.views.lists.ListItemViewData.HeadingViewData
import se.sr.android.views.lists.ListItemViewData.LoadingViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.episodes.usecase.DeleteDownloadedEpisodeUseCase
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.utils.aboutToExpire
import se.sr.repo.utils.hasExpired
import se.sr.repo.utils.hasMatchingSoundId
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

class DownloadsPresenter : EditablePresenter() {

    /**
     * Read once when the presenter is constructed; used as the collection name in each episode's
     * Reference.
     */
    private val title: String = SRApplication.appContext.getString(R.string.menu_downloads)

    /**
     * Both headings are set in initializeStaticItems, which must run before updateViewWithEpisodes
     * or categorize, or reading them throws.
     */
    private lateinit var downloadedHeading: HeadingViewData
    private lateinit var aboutToExpireHeading: HeadingViewData

    private val episodeStore: IEpisodeStore by lazy {
        Modules.require(IEpisodeStore::class.java)
    }

    /**
     * Each holds the latest subscription of its kind so that onPause can dispose it.
     */
    private var downloadsDisposable: Disposable? = null
    private var removeDisposable: Disposable? = null
    private var downloadedSizeDisposable: Disposable? = null

    /**
     * The error row's action reruns setupDataObserver, which disposes any old downloads
     * subscription and subscribes again.
     */
    private val errorViewData = ErrorViewData { setupDataObserver() }
    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    /**
     * While false and expired episodes exist, the footer offers to reveal them. The footer click
     * sets it to true, and removeExpiredDownloads and removeAllDownloads reset it.
     */
    var showExpired = false

    override fun initializeStaticItems(view: IEditableView) {
        loadingViewData = LoadingViewData(view.getString(R.string.loading_message))
        downloadedHeading = HeadingViewData(view.getString(R.string.download_headline_downloaded))
        aboutToExpireHeading =
                HeadingViewData(view.getString(R.string.download_headline_about_to_expire))
    }

    override fun sendTracking() {
        eventTracker.send(Events.Screen.Show(ScreenName(ScreenName.Type.Downloaded)))
        Messaging.send(Tracking.Screen("programavsnittslista_nedladdade"))
    }

    override fun onStart() {
        super.onStart()
        if (showAsSelectable) (view as? IEditableView)?.enableEditMode(true)
    }

    override fun onActionModeEnabled() {
        eventTracker.send(Events.MyPage.EditMyPage(ScreenName(ScreenName.Type.Downloaded)))
    }

    /**
     * Matches by sound id through hasMatchingSoundId and returns only the first match, or null.
     */
    override fun findEpisodeWithIdInEpisodes(id: Int) =
            episodes.firstOrNull { it.hasMatchingSoundId(id) }

    override fun findEpisodeWithIdInShelf(id: Int) =
            toBeRemovedShelf.firstOrNull { it.hasMatchingSoundId(id) }

    override fun setupDataObserver() {
        // The loading row appears only when nothing has been loaded yet, so a refresh does not
        // blank a list already on screen.
        if (episodes.isEmpty()) (view as? IEditableView)?.setData(listOf(loadingViewData))
        // Disposing first keeps two store subscriptions from both feeding handleNewEpisodes.
        downloadsDisposable?.dispose()
        // The mapping runs on the io scheduler and mutates the emitted episodes in place. The
        // position is the first index of the episode's id in the list: for ids [7, 3, 9], episode
        // 3 gets position 1, and duplicate ids share the first index.
        downloadsDisposable = episodeStore.downloaded
                .subscribeOn(Schedulers.io())
                .map { download ->
                    download.forEachIndexed { index, offlineEpisode ->
                        offlineEpisode.partOf = Reference.DownLoadsEpisodesCollection(
                            offlineEpisode.id,
                            download.map { it.id }.indexOf(offlineEpisode.id),
                            title
                        )
                    }
                    // Passes on the same list, now carrying the partOf references.
                    download
                }
                .onMain()
                .subscribe({ downloads ->
                    handleNewEpisodes(downloads)
                }, {
                    (view as? IEditableView)?.setData(listOf(errorViewData))
                })
    }

    /**
     * Deletes from the store by id. The visible list changes only when the downloaded stream emits
     * again.
     */
    override fun removeFromStore(episode: OnDemandEpisode) {
        eventTracker.send(Events.MyPage.DeleteMyPage(ScreenName(ScreenName.Type.Downloaded)))
        removeDisposable = DeleteDownloadedEpisodeUseCase().invoke(
            DeleteDownloadedEpisodeUseCase.Params(listOf(episode.id))
        ).subscribe(
            {
                Log.d(TAG, "Deleted Episode with episodeId: ${episode.id}")
            },
            {
                Log.e(TAG, "Exception in the download flow", it)
            }
        )
    }

    /**
     * Sorts each episode into one of three groups. Expiry is checked only when the broadcast id
     * equals the preferred sound id; every other episode counts as downloaded. About-to-expire is
     * tested before expired, so an episode that matches both lands in the about-to-expire group.
     */
    override fun updateViewWithEpisodes(episodes: List<OnDemandEpisode>) {
        val dataToDelete = mutableListOf<DeletableEpisodeSoundViewData>()
        val aboutToExpireData = mutableListOf<DeletableEpisodeSoundViewData>()
        val downloadedData = mutableListOf<DeletableEpisodeSoundViewData>()

        episodes.map { episode ->
            val metaData = episode.preferredMetaData
            DeletableEpisodeSoundViewData(episode, metaData.soundId, soundIsPlaying(episode.id))
                    .apply {
                        // Rows whose sound id is on the removal shelf stay checked across
                        // rebuilds.
                        isSelected =
                            toBeRemovedShelf.any { it.preferredMetaData.soundId == this.soundId }
                    }
        }.forEach { data ->
            val metaData = data.onDemandEpisode.preferredMetaData
            when {
                data.onDemandEpisode.broadcast?.id == metaData.soundId -> when {
                    data.onDemandEpisode.aboutToExpire() -> aboutToExpireData.add(data)
                    data.onDemandEpisode.hasExpired() -> dataToDelete.add(data)
                    else -> downloadedData.add(data)
                }
                else -> downloadedData.add(data)
            }
        }

        // About-to-expire rows come before downloaded rows, and each heading is added only when
        // its group has rows.
        val dataToShow = mutableListOf<ListItemViewData>()
        with(dataToShow) {
            if (aboutToExpireData.isNotEmpty()) {
                add(aboutToExpireHeading)
                addAll(aboutToExpireData)
            }
            if (downloadedData.isNotEmpty()) {
                add(downloadedHeading)
                addAll(downloadedData)
            }
        }

        // The first-use message appears only when there are no rows at all. A list holding nothing
        // but expired episodes still takes the footer path.
        if (dataToShow.isEmpty() && dataToDelete.isEmpty()) {
            val firstTimeViewData =
                    FirstUseViewData(appContext.getString(R.string.firsttimeuse_downloads))
            (view as? IEditableView)?.setData(listOf(firstTimeViewData))
        } else {
            // Rows are finished only once the total size arrives, on the main thread. A size error
            // replaces the whole list with the error row.
            downloadedSizeDisposable = episodeStore.totalSizeForDownloads.onMain().subscribe(
                    { total ->
                        val lastRow = with(dataToDelete) {
                            // Example: with 2 expired episodes and showExpired false, the footer
                            // text is formatted with 2. Clicking it rebuilds from the same
                            // episodes with the expired group shown.
                            if (isNotEmpty() && !showExpired) {
                                ActionableViewData(
                                        text = appContext.getString(
                                            R.string.download_footer_expired_click_to_show
                                        ).format(size),
                                        state = FileSizeStringFormatter.formatDownloadedSize(
                                            appContext.getString(
                                                R.string.download_footer_total_size
                                            ), total
                                        ),
                                        onClick = {
                                            showExpired = true
                                            updateViewWithEpisodes(episodes)
                                        })
                            } else {
                                // Expired rows go after all other groups, under their own heading.
                                if (showExpired) {
                                    dataToShow.add(
                                            HeadingViewData(
                                                    appContext.getString(
                                                        R.string.download_headline_expired
                                                    )
                                            )
                                    )
                                    dataToShow.addAll(dataToDelete)
                                }
                                // With no expired prompt, the footer shows only the total size.
                                ActionableViewData(
                                        "",
                                        state = FileSizeStringFormatter.formatDownloadedSize(
                                            appContext.getString(
                                                R.string.download_footer_total_size
                                            ), total
                                        )
                                )
                            }
                        }
                        // The footer is always the last row.
                        dataToShow.add(lastRow)
                        (view as? IEditableView)?.setData(dataToShow)
                    },
                    {
                        (view as? IEditableView)?.setData(listOf(errorViewData))
                    }
            )
        }
    }

    /**
     * Newest offlineId first. A list of zero or one is left untouched.
     */
    override fun sortEpisodes() {
        if (episodes.size > 1) {
            episodes.sortByDescending { it.preferredMetaData.offlineId }
        }
    }

    /**
     * Merges new episodes when removals are pending, and replaces the list otherwise.
     */
    private fun handleNewEpisodes(newEpisodes: List<OnDemandEpisode>) {
        // While episodes wait on the shelf, an incoming copy updates the shelf entry instead of
        // showing up again. Known episodes are updated in place and new ones are appended, then
        // the list is re-sorted. Episodes missing from newEpisodes stay in the list.
        if (toBeRemovedShelf.isNotEmpty()) {
            newEpisodes.forEach {
                val indexInShelf = toBeRemovedShelf.indexOfFirst { episode ->
                    episode.id == it.id
                }
                val indexInEpisodes = episodes.indexOfFirst { episode ->
                    episode.id == it.id
                }
                when {
                    indexInShelf != -1 -> toBeRemovedShelf[indexInShelf] = it
                    indexInEpisodes != -1 -> episodes[indexInEpisodes] = it
                    else -> episodes.add(it)
                }
            }
            sortEpisodes()
        } else {
            // With nothing pending, the list takes the store's order as emitted, without sorting.
            episodes.clear()
            episodes.addAll(newEpisodes)
        }
        updateViewWithEpisodes(episodes)
    }

    override fun onPause() {
        super.onPause()
        // After this, no store updates reach the view until setupDataObserver runs again.
        downloadsDisposable?.dispose()
        downloadedSizeDisposable?.dispose()
        removeDisposable?.dispose()
    }

    fun removeExpiredDownloads() {
        showExpired = false
        // Selects by hasExpired alone, whether or not the broadcast id matches the sound id.
        removeEpisodes(episodes.filter { it.hasExpired() })
    }

    fun removeAllDownloads() {
        showExpired = false
        removeEpisodes(episodes)
    }

    private fun removeEpisodes(episodes: List<OnDemandEpisode>) {
        // An empty request sends no tracking event and shows no snackbar.
        if (episodes.isEmpty()) return

        eventTracker.send(Events.MyPage.DeleteAllMyPage(ScreenName(ScreenName.Type.Downloaded)))

        // Uses the count both to pick the plural form and as the format argument: 3 episodes gives
        // the form for 3 with 3 filled in.
        val snackText = appContext.resources.getQuantityString(
                R.plurals.snackbar_removed_episodes, episodes.size,
                episodes.size
        )

        // removeAllDownloads passes this.episodes itself. So the count and the shelf copy must be
        // taken before removeAll empties that same list.
        toBeRemovedShelf.addAll(episodes)
        this.episodes.removeAll(episodes)
        updateViewWithEpisodes(this.episodes)
        (view as? IEditableView)?.showSnackbar(snackText)
    }

    /**
     * Builds the same grouped rows as updateViewWithEpisodes. It passes the visible rows and the
     * expired rows to onDone instead of adding a footer and setting the view.
     */
    private fun categorize(
            episodes: List<OnDemandEpisode>,
            onDone: (dataToShow: List<ListItemViewData>, dataToDelete: List<DeletableEpisodeSoundViewData>) -> Unit
    ) {
        val dataToDelete =
                mutableListOf<DeletableEpisodeSoundViewData>()
        val aboutToExpireData = mutableListOf<DeletableEpisodeSoundViewData>()
        val downloadedData = mutableListOf<DeletableEpisodeSoundViewData>()

        episodes.forEach { episode ->
            val metaData = episode.preferredMetaData
            val data =
                    DeletableEpisodeSoundViewData(episode, metaData.soundId, soundIsPlaying(episode.id))
            // Rows already on the removal shelf are marked as selected.
            data.isSelected = toBeRemovedShelf.any { it.preferredMetaData.soundId == data.soundId }

            when {
                data.onDemandEpisode.broadcast?.id == metaData.soundId -> when {
                    data.onDemandEpisode.aboutToExpire() -> aboutToExpireData.add(data)
                    data.onDemandEpisode.hasExpired() -> dataToDelete.add(data)
                    else -> downloadedData.add(data)
                }
                else -> downloadedData.add(data)
            }
        }

        val dataToShow = mutableListOf<ListItemViewData>()
        with(dataToShow) {
            if (aboutToExpireData.isNotEmpty()) {
                add(aboutToExpireHeading)
                addAll(aboutToExpireData)
            }
            if (downloadedData.isNotEmpty()) {
                add(downloadedHeading)
                addAll(downloadedData)
            }
        }

        onDone(dataToShow, dataToDelete)
    }

    companion object {
        /**
         * Log tag used by removeFromStore.
         */
        internal val TAG = DownloadsPresenter::class.java.simpleName
    }
}
