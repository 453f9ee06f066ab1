/*
 * Shows the user's latest favorite episodes in a recycler list under a toolbar, with the list
 * items supplied by LatestEpisodesPresenter. In onCreate the fragment reports the screen to two
 * tracking channels and attaches itself to the presenter, which then pushes ready-made list items
 * through setData. A single adapter lives as long as the fragment, while the view binding exists
 * only between onCreateView and onDestroyView. Inside that window the adapter is wired to the
 * recycler view along with its callbacks, and episode menus open when the presenter asks for them.
 */
package se.sr.android.favorites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.episodes.lists.EpisodeListAdapter
import se.sr.android.structure.SRFragment
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.extensions.getPresenter
import se.sr.android.views.ContextView
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.models.episodes.Episode
import se.sr.repo.utils.UriUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class LatestEpisodesFragment : SRFragment(), IFavoriteEpisodesView, ContextView {

    companion object {
        const val ID = 61
    }

    /**
     * Backing field for the binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private val eventTracker by lazy { Modules.require(EventTracker::class.java) }

    /**
     * Created once per fragment, so it outlives each view; onDestroyView detaches it from the
     * recycler view.
     */
    private val adapter = EpisodeListAdapter(true)
    private lateinit var presenter: LatestEpisodesPresenter

    private val adapterCallbacks by lazy {
        // The fragment is passed twice, once in each role the callback implementation takes.
        EpisodeAdapterCallbackImpl(this, this)
    }
    /**
     * Sends the same screen event to both the Messaging bus and the EventTracker.
     */
    private fun trackScreen() {
        Messaging.send(Tracking.Screen("favoriter_nya_avsnitt"))
        eventTracker.send(
            Events.Screen.Show(
                screenName =
                EventParameters.ScreenName(EventParameters.ScreenName.Type.FavoritesNewEpisodes)
            )
        )
    }

    /*******************************************************************
     * FRAGMENT
     ******************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so tracking happens once per fragment instance and not on every return
        // to the screen.
        trackScreen()
        presenter = getPresenter(LatestEpisodesPresenter::class.java)
        // Must run before the presenter's onStart, because attachToView builds the loading and
        // first-use items that onStart reads.
        presenter.attachToView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup recycler view with adapter and divider
        adapter.setCallbacks(adapterCallbacks)
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        binding.recyclerViewLayout.recyclerView.addItemDecoration(LinkDividerItemDecoration(activityContext))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooks the long-lived adapter so that the old recycler view is not kept reachable
        // through it.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    /*******************************************************************
     * IFavoriteEpisodesView
     ******************************************************************/

    override fun setData(data: List<ListItemViewData>) {
        adapter.setData(data)
    }

    override fun showEpisodeMenu(episode: Episode) {
        // The string "episodes" and the episode id are turned into the playable URI that the menu
        // acts on.
        val uriPlayable = UriUtils.getUriForPlayables("episodes", episode.id)

        ExtraMenu.getEpisodePresenter(this,
            uriPlayable,
            1,
            3).show()
    }

    /*******************************************************************
     * TOOLBAR
     ******************************************************************/

    override fun toolbarTitle(): String {
        return getString(R.string.menu_new_episodes)
    }

    /*******************************************************************
     * VIEW
     ******************************************************************/

    override fun getActivityContext(): Context {
        // Throws IllegalStateException if the fragment is not attached to a context.
        return requireContext()
    }

    override fun getFragmentId(): Int {
        return ID
    }

    override fun finish() {
        // Does nothing when the fragment has no host activity.
        activity?.finish()
    }
}
