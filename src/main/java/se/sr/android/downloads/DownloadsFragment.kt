package se.sr.android.downloads

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import se.sr.android.R
import se.sr.android.structure.EditableFragment
import se.sr.android.structure.SRApplication
import se.sr.android.utils.MultiSelectActionModeHandler
import se.sr.android.utils.SwipeToDeleteCallback
import se.sr.android.utils.extensions.getPresenter
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.components.RemoveExpiredActions
import se.sr.repo.models.episodes.Episode
import se.sr.repo.utils.UriUtils

/**
 * The downloaded episodes, with those about to expire under their own heading; expired ones can
 * be removed all at once from the menu.
 */
class DownloadsFragment : EditableFragment(), IDownloadsView, RemoveExpiredActions {
    companion object {
        /**
         * Returned as fragmentId; must stay distinct from other fragments' IDs.
         */
        const val ID = 12
    }

    override lateinit var presenter: DownloadsPresenter
    override val fragmentId get() = ID
    override val adapter = ExpiredEpisodesAdapter()
    override fun toolbarTitle() = getString(R.string.menu_downloads)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before attachToView and before the handler below, which both
        // take it.
        presenter = getPresenter(DownloadsPresenter::class.java)
        presenter.attachToView(this)
        multiSelectHandler = MultiSelectActionModeHandler(presenter)
    }

    override fun onMenuClicked() {
        ExtraMenu.getExpiredActionsMenuPresenter(this, this).show(
            SRApplication.appContext.getString(R.string.default_menu_item_remove_all_episodes))
    }

    override fun onRemoveAll() {
        presenter.removeAllDownloads()
    }

    override fun onRemoveAllExpiredEpisodes() {
        presenter.removeExpiredDownloads()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ItemTouchHelper(
            SwipeToDeleteCallback(adapter, presenter, activityContext, view)
        ).attachToRecyclerView(binding.recyclerViewLayout.recyclerView)
    }

    override fun showEpisodeMenu(episode: Episode) {
        // The menu works on a URI built from the episode id rather than on the Episode object.
        val uri: Uri = UriUtils.getUriForPlayables("episodes", episode.id)
        ExtraMenu.getEpisodePresenter(this, uri, 1, 2).show()
    }
}
