/*
 * Builds the rows of the saved-episodes list from a store stream and keeps the user's removals and
 * reordering. setupDataObserver subscribes to the store, stamps each episode with its position,
 * puts expired episodes last and passes the list to updateViewWithEpisodes. That method hides
 * episodes waiting in toBeRemovedShelf, drops duplicate ids and splits the rest into movable rows
 * and expired rows, which stay behind a footer until it is tapped. Drag moves change the shared
 * episodes list in place, and the new order is saved on the database thread.
 */
package se.sr.android.savedepisodes

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import se.sr.android.R
import se.sr.android.structure.EditablePresenter
import se.sr.android.structure.SRApplication
import se.sr.android.structure.adapters.ISwipableAndDraggablePresenter
import se.sr.android.structure.multiselection.IEditableView
import se.sr.android.views.lists.ListItemViewData
import se.sr.android.views.lists.ListItemViewData.ActionableViewData
import se.sr.android.views.lists.ListItemViewData.DeletableEpisodeSoundViewData
import se.sr.android.views.lists.ListItemViewData.EpisodeViewData
import se.sr.android.views.lists.ListItemViewData.FirstUseViewData
import se.sr.android.views.lists.ListItemViewData.HeadingViewData
import se.sr.android.views.lists.ListItemViewData.LoadingViewData
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.episodes.EpisodesCache
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.utils.hasExpired
import se.sr.repo.utils.hasMatchingSoundId
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventParameters.ScreenName.Type.MyList
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SavedEpisodesPresenter @Inject constructor(
        private val eventTracker: EventTracker,
        private val savedEpisodesStore: ISavedEpisodesStore,
        private val savedEpisodesStoreList: ISavedEpisodesStore) :
        EditablePresenter<OnDemandEpisode>(), ISwipableAndDraggablePresenter {

    private val title = SRApplication.appContext.getString(R.string.menu_my_list)
    /**
     * Set to true by the expired-rows footer, and nothing in this class sets it back, so once
     * shown, expired rows stay visible.
     */
    private var showExpired = false
    private lateinit var emptyViewData: FirstUseViewData

    override fun initializeStaticItems(view: IEditableView) {
        loadingViewData = LoadingViewData(view.getString(R.string.loading_message))
        emptyViewData = FirstUseViewData(view.getString(R.string.firsttimeuse_saved_episodes))
    }

    override fun removeFromStore(episode: OnDemandEpisode) {
        eventTracker.send(Events.MyPage.DeleteMyPage(ScreenName(MyList)))
        savedEpisodesStore.removeEpisodeFromList(episode.id, 1)
    }

    override fun setupDataObserver() {
        // The loading row is shown only on the first load; a refresh keeps the rows already on
        // screen until new data arrives.
        if (episodes.isEmpty()) {
            view?.setData(listOf(loadingViewData))
        }

        val savedEpisodes = savedEpisodesStoreList.getList(1)
                .subscribeOn(Schedulers.io())
                .throttleLast(200, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        disposable = savedEpisodes.subscribe({
            EpisodesCache.updateWith(it)

            if (it.isEmpty()) {
                updateViewWithEpisodes(emptyList())
            } else {
                it.forEach { episode ->
                    val episodeIds = it.map { it.id }
                    // The order stamp is the episode's index in the list as the store emitted it,
                    // before sorting, so sortEpisodes can rebuild the store's order later.
                    val headingOffset = episodeIds.indexOf(episode.id)
                    episode.partOf = Reference.SavedEpisodesCollection(1, headingOffset, title)
                }
                episodes.clear()
                // sortedBy is stable and false sorts before true, so [A expired, B, C] becomes [B,
                // C, A] with live episodes keeping their order.
                episodes.addAll(it.sortedBy { it.hasExpired() })
                updateViewWithEpisodes(episodes)
            }
        }, {
            FirebaseCrashlytics.getInstance().recordException(it)
            view?.setData(emptyList())
        })
    }

    override fun sortEpisodes() {
        if (episodes.size > 1) {
            // The cast needs partOf to be a SavedEpisodesCollection, which setupDataObserver sets
            // on every episode before adding it to the list.
            episodes.sortBy { (it.partOf as Reference.SavedEpisodesCollection).order }
        }
    }

    override fun updateViewWithEpisodes(episodes: List<OnDemandEpisode>) {
        if (episodes.isEmpty()) {
            view?.setData(listOf<ListItemViewData>(emptyViewData))
        } else {
            // While the list is in edit mode no new rows are sent, so selection and drag positions
            // are not reset under the user.
            if (!showAsSelectable) {
                val items = mutableListOf<ListItemViewData>()
                val itemsToShow = mutableListOf<OnDemandEpisode>()

                episodes.forEach {
                    // Episodes waiting in the shelf are matched by id and hidden, so an undone
                    // removal shows again on the next redraw.
                    if (toBeRemovedShelf.map { it.id }.indexOf(it.id) == -1) {
                        itemsToShow.add(it)
                    }
                }

                val undupedVideos = HashSet<Int>()
                val newList = ArrayList<OnDemandEpisode>()

                for (episode in itemsToShow) {
                    // HashSet.add returns false for an id already seen, so only the first episode
                    // with each id is kept.
                    if (undupedVideos.add(episode.id)) {
                        newList.add(episode)
                    }
                }

                val itemsExpired = mutableListOf<EpisodeViewData>()

                newList.forEach {
                    val data = DeletableEpisodeSoundViewData(it, it.preferredSound.id, soundIsPlaying(it.id))
                    if (it.hasExpired().not()) {
                        // Only episodes that have not expired can be dragged; expired ones are
                        // kept in a separate group below them.
                        data.canBeMoved = true
                        items.add(data)
                    } else {
                        data.canBeMoved = false
                        itemsExpired.add(data)
                    }
                }

                if (itemsExpired.isNotEmpty() && !showExpired) {
                    val moreExpiredText = SRApplication.appContext.getString(R.string.download_footer_expired_click_to_show)
                    // The footer's count goes into the format string; tapping it redraws with the
                    // same list it was built from, now with the heading and expired rows.
                    val footer = ActionableViewData(String.format(moreExpiredText, itemsExpired.size)) {
                        showExpired = true
                        updateViewWithEpisodes(episodes)
                    }
                    items.add(footer)
                } else if (itemsExpired.isNotEmpty() && showExpired) {
                    val heading =
                            SRApplication.appContext.getString(R.string.download_headline_expired)
                    items.add(HeadingViewData(heading))

                    items.addAll(itemsExpired)
                }

                view?.setData(items)
            }
        }
    }

    fun removeAllSavedEpisodes() {
        if (episodes.isEmpty()) {
            return
        }

        eventTracker.send(Events.MyPage.DeleteAllMyPage(ScreenName(MyList)))

        // The count is read before the list is cleared; otherwise the snackbar would report zero
        // removed.
        val snackBarText = SRApplication.appContext.resources.getQuantityString(R.plurals.snackbar_removed_episodes, episodes.size, episodes.size)

        // Episodes move to the shelf rather than being removed from the store here, so the view
        // shows the first-use row at once.
        toBeRemovedShelf.addAll(episodes)
        episodes.clear()

        updateViewWithEpisodes(episodes)
        view?.showSnackbar(snackBarText)
    }

    fun removeAllExpiredSavedEpisodes() {
        if (episodes.isEmpty()) {
            return
        }

        // removeAll on the next line matches by equality, so only episodes in the shelf are taken
        // out of the shown list.
        toBeRemovedShelf.addAll(episodes.filter { it.hasExpired() })

        episodes.removeAll(toBeRemovedShelf)
        updateViewWithEpisodes(episodes)

        val snackBarText = SRApplication.appContext.resources.getQuantityString(R.plurals.snackbar_removed_episodes, toBeRemovedShelf.size, toBeRemovedShelf.size)
        view?.showSnackbar(snackBarText)
    }

    override fun sendTracking() {
        eventTracker.send(Events.Screen.Show(ScreenName(MyList)))
        Messaging.send(Tracking.Screen("min_lista"))
    }

    override fun onMoveCompleted() {
        if (showAsSelectable) {
            eventTracker.send(Events.MyPage.SortMyPage(ScreenName(MyList)))
            // The new order is written on the database thread so the main thread is not blocked;
            // it uses the same list argument as getList.
            PlayExecutors.dbThread {
                savedEpisodesStore.saveListWithNewOrder(episodes, 1)
            }
        }
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        // In both directions the dragged episode moves: moving 2 to 5 takes the episode at 2 and
        // puts it at 5.
        val episode = episodes[fromPosition]
        episodes.removeAt(fromPosition)
        // For example, moving 0 to 2 turns [A, B, C, D] into [B, C, A, D]; both indexes must lie
        // inside the list.
        episodes.add(toPosition, episode)
    }

    /**
     * Matches by sound id, not episode id, and returns the first matching episode or null.
     */
    override fun findEpisodeWithIdInEpisodes(id: Int) = episodes.firstOrNull { it.hasMatchingSoundId(id) }

    override fun findEpisodeWithIdInShelf(id: Int) = toBeRemovedShelf.firstOrNull { it.hasMatchingSoundId(id) }

    override fun onActionModeEnabled() {
        eventTracker.send(Events.MyPage.EditMyPage(ScreenName(MyList)))
    }

    override fun onStart() {
        super.onStart()

        // Re-enter edit mode if the list is still being edited
        if (showAsSelectable) {
            view?.enableEditMode(true)
        }
    }
}
