/*
 * Keeps an editable episode list in two lists: episodes on screen and toBeRemovedShelf pending
 * removal. Multi-selection and swipe callbacks move episodes between them. Selection shelves an
 * episode while leaving it in episodes, whereas a swipe takes it out of episodes at once.
 * Confirming either removes it through the subclass's removeFromStore, and undo or cancel puts it
 * back. Subclasses supply lookup, sorting, storage and redrawing through updateViewWithEpisodes,
 * and each attach also follows the playing segment id so soundIsPlaying can compare against it.
 */
package se.sr.android.structure

import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.takeIfSuccess
import se.sr.android.structure.multiselection.IEditableView
import se.sr.android.structure.multiselection.IMultiSelectablePresenter
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

abstract class EditablePresenter :
    ViewPresenter<IEditableView>(),
    IMultiSelectablePresenter,
    SwipablePresenterOrViewModel {
    /**
     * Makes initializeStaticItems run once per presenter, though attachToView may run many times.
     */
    private var initializedStaticItems = false
    var showAsSelectable = false
    var disposable: Disposable? = null
    lateinit var loadingViewData: ListItemViewData.LoadingViewData
    /**
     * Id of the segment the player reports, -1 until the first successful outcome arrives.
     */
    var currentId = -1
    /**
     * Resolved from Modules on first use, which is the first attachToView.
     */
    private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase by lazy {
        Modules.require(ObserveCurrentSegmentIDUseCase::class.java)
    }
    val episodes = mutableListOf<LegacyOnDemandEpisode>()
    /**
     * Episodes waiting for removal, filled by selection or swipe and emptied by confirm, cancel or
     * undo.
     */
    val toBeRemovedShelf = mutableListOf<LegacyOnDemandEpisode>()

    abstract fun updateViewWithEpisodes(episodes: List<LegacyOnDemandEpisode>)
    abstract fun initializeStaticItems(view: IEditableView)
    abstract fun setupDataObserver()
    abstract fun sendTracking()
    abstract fun sortEpisodes()
    abstract fun findEpisodeWithIdInEpisodes(id: Int): LegacyOnDemandEpisode?
    abstract fun findEpisodeWithIdInShelf(id: Int): LegacyOnDemandEpisode?
    abstract fun removeFromStore(episode: LegacyOnDemandEpisode)

    override fun attachToView(view: IEditableView) {
        super.attachToView(view)
        if (!initializedStaticItems) {
            initializeStaticItems(view)
            initializedStaticItems = true
        }
        // Each attach disposes the previous subscription and subscribes again, and the handle is
        // kept so onDestroy can dispose it.
        disposable?.dispose()
        disposable = observeCurrentSegmentIDUseCase().subscribe(
            { outcome -> outcome.takeIfSuccess()?.let { currentId = it.result } },
            // Errors from the segment stream are ignored
            { }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Acts only on a real change, so repeated calls with the same value, as from onPause, never
     * reach the view.
     */
    override fun onSelectionToggled(enabled: Boolean) {
        if (showAsSelectable != enabled) {
            showAsSelectable = enabled
            getView()?.enableEditMode(enabled)
        }
    }

    /**
     * The id is looked up in episodes, not the shelf, and the episode stays in episodes until
     * confirmation; an unknown id is ignored.
     */
    override fun onItemSelected(id: Int, selected: Boolean) {
        findEpisodeWithIdInEpisodes(id)?.let {
            if (selected) {
                toBeRemovedShelf.add(it)
            } else {
                toBeRemovedShelf.remove(it)
            }
        }
    }

    override fun onSelectionCancelled() {
        // Cancel hands the pending items not already in episodes back to episodes without
        // sorting or calling updateViewWithEpisodes.
        episodes.addAll(toBeRemovedShelf.filterNot { episodes.contains(it) })
        toBeRemovedShelf.clear()
        onSelectionToggled(false)
    }

    /**
     * Each shelved episode leaves episodes and the store, then the view is redrawn once with what
     * remains and edit mode is switched off.
     */
    override fun onSelectionConfirmed() {
        toBeRemovedShelf.forEach {
            episodes.remove(it)
            removeFromStore(it)
        }
        toBeRemovedShelf.clear()
        updateViewWithEpisodes(episodes)
        onSelectionToggled(false)
    }

    /**
     * Compares against the last id from the segment stream; with currentId 42, only soundId 42
     * returns true.
     */
    fun soundIsPlaying(soundId: Int): Boolean = soundId == currentId

    /**
     * addAll appends at the end, so sortEpisodes runs before redrawing to put the returned
     * episodes back in order.
     */
    override fun undoDelete() {
        episodes.addAll(toBeRemovedShelf)
        sortEpisodes()
        toBeRemovedShelf.clear()
        updateViewWithEpisodes(episodes)
    }

    /**
     * The id is not used: every shelved episode is restored, not only the swiped one.
     */
    override fun onSwipeUndo(id: Int) {
        undoDelete()
    }

    /**
     * No redraw here, since onItemsSwiped already took the episode out of episodes; only the shelf
     * and the store change.
     */
    override fun onSwipeConfirm(id: Int) {
        findEpisodeWithIdInShelf(id)?.let {
            toBeRemovedShelf.remove(it)
            removeFromStore(it)
        }
    }

    /**
     * The episode leaves the visible list at once but stays recoverable on the shelf until
     * onSwipeConfirm or undo.
     */
    override fun onItemsSwiped(id: Int) {
        findEpisodeWithIdInEpisodes(id)?.let {
            episodes.remove(it)
            toBeRemovedShelf.add(it)
            updateViewWithEpisodes(episodes)
        }
    }

    /**
     * Leaving the screen ends edit mode, while the shelf keeps its contents.
     */
    override fun onPause() {
        onSelectionToggled(false)
    }

    /**
     * Each resume sets up the subclass's data observer and sends tracking again.
     */
    override fun onResume() {
        setupDataObserver()
        sendTracking()
    }
}
