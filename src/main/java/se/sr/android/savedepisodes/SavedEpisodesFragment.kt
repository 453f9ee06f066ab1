/*
 * Shows the saved-episodes list and hands every user action to an injected SavedEpisodesPresenter,
 * which builds the rows and calls back through ISavedEpisodesView. In onCreate the presenter is
 * tied to this fragment's lifecycle and view, and the multi-select handler is built around it.
 * Once the view exists, a swipe and drag helper is attached to the recycler view. The overflow
 * menu offers remove-all and remove-expired, and this fragment receives those choices as
 * RemoveExpiredActions.
 */
package se.sr.android.savedepisodes

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.sr.android.R
import se.sr.android.downloads.ExpiredEpisodesAdapter
import se.sr.android.structure.SRApplication
import se.sr.android.utils.MultiSelectActionModeHandler
import se.sr.android.utils.SwipeToDeleteOrReorderCallback
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.components.RemoveExpiredActions
import se.sr.repo.models.episodes.Episode
import se.sr.repo.utils.UriUtils

@AndroidEntryPoint
class SavedEpisodesFragment : Hilt_SavedEpisodesFragment(),
        ISavedEpisodesView,
        RemoveExpiredActions {

    @Inject override lateinit var presenter: SavedEpisodesPresenter

    override val adapter = ExpiredEpisodesAdapter()

    companion object {
        const val ID = 13
    }

    override val fragmentId = ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle and view are attached before the multi-select handler is built, so the
        // presenter it wraps already has its view.
        presenter.attachToLifecycle(this)
        presenter.attachToView(this)
        multiSelectHandler = MultiSelectActionModeHandler(presenter)
    }

    override fun onMenuClicked() {
        // This fragment is passed both as host and as the RemoveExpiredActions receiver, so the
        // menu's choices arrive in onRemoveAll and onRemoveAllExpiredEpisodes below.
        ExtraMenu.getExpiredActionsMenuPresenter(this, this).show(
                SRApplication.appContext.getString(R.string.default_menu_item_remove_all_episodes))
    }

    override fun onRemoveAll() {
        presenter.removeAllSavedEpisodes()
    }

    override fun onRemoveAllExpiredEpisodes() {
        presenter.removeAllExpiredSavedEpisodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipes and drags go straight to the presenter, which reorders its episode list in onMove
        // and saves the order in onMoveCompleted.
        val callback = SwipeToDeleteOrReorderCallback(adapter, presenter, activityContext, view)
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerViewLayout.recyclerView)
    }

    override fun showEpisodeMenu(episode: Episode) {
        // The menu is keyed by a playable uri built from the episode id rather than by the Episode
        // object itself.
        val uri: Uri = UriUtils.getUriForPlayables("episodes", episode.id)
        ExtraMenu.getEpisodePresenter(this, uri,
                1,
                9).show()
    }


    override fun toolbarTitle() = getString(R.string.menu_my_list)
}
