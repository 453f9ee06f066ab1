/*
 * Shows the listening history as an editable, multi-selectable list driven by
 * ListeningHistoryPresenter. onCreate gets the presenter and attaches this fragment as its view,
 * then builds the multi-select handler around it. onViewCreated adds swipe-to-delete to the list.
 * ExtraMenu callbacks pass bulk removals on to the presenter.
 */
package se.sr.android.listeninghistory

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import se.sr.android.R
import se.sr.android.structure.EditableFragment
import se.sr.android.structure.multiselection.MultiSelectableAdapter
import se.sr.android.utils.MultiSelectActionModeHandler
import se.sr.android.utils.SwipeToDeleteCallback
import se.sr.android.utils.extensions.getPresenter
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.components.KeepListeningActions
import se.sr.repo.models.episodes.Episode
import se.sr.repo.utils.UriUtils

class ListeningHistoryFragment : EditableFragment(), IListeningHistoryView, KeepListeningActions {
    companion object {
        const val ID = 5
    }

    override lateinit var presenter: ListeningHistoryPresenter
    override val fragmentId get() = ID
    override val adapter = MultiSelectableAdapter(true)
    override fun toolbarTitle() = getString(R.string.menu_keep_listening)

    /**
     * formatArgs is spread, so each argument reaches the formatter on its own rather than as one
     * array.
     */
    override fun getQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any): String =
        resources.getQuantityString(resourceId, quantity, *formatArgs)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit presenter must be assigned before attachToView and the handler below read
        // it; reading it earlier throws.
        presenter = getPresenter(ListeningHistoryPresenter::class.java)
        presenter.attachToView(this)

        multiSelectHandler = MultiSelectActionModeHandler(presenter)
    }

    override fun onMenuClicked() {
        ExtraMenu.getKeepListeningPresenter(this, this).show()
    }

    override fun onRemoveAll() {
        presenter.deleteAllHistory()
    }

    override fun onRemoveAllFinishedEpisodes() {
        presenter.deleteAllListenedEpisodesFromHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swiping a row hands the adapter and the presenter to SwipeToDeleteCallback, so single
        // deletions follow the same presenter path as menu removals.
        ItemTouchHelper(
            SwipeToDeleteCallback(adapter, presenter, activityContext, view)
        ).attachToRecyclerView(binding.recyclerViewLayout.recyclerView)
    }

    override fun showEpisodeMenu(episode: Episode) {
        // The menu receives the episode's playable URI, built from its id, rather than the Episode
        // object.
        val uri: Uri = UriUtils.getUriForPlayables("episodes", episode.id)
        ExtraMenu.getEpisodePresenter(this, uri, 1, 2).show()
    }
}
