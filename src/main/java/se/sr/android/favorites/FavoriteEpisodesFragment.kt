/*
 * Shows the user's favorite episodes in a recycler list under a toolbar, and passes rendering and
 * menu requests from a presenter to the screen. In onCreate it sends a screen tracking message,
 * fetches the FavoriteEpisodesPresenter and attaches itself as that presenter's view. The
 * presenter then pushes rows through setData into an adapter that lives as long as the fragment.
 * The view binding exists only between onCreateView and onDestroyView, and onViewCreated connects
 * the adapter, its callbacks and a divider decoration to the recycler view.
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
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.models.episodes.Episode
import se.sr.repo.utils.UriUtils

class FavoriteEpisodesFragment : SRFragment(), IFavoriteEpisodesView, ContextView {
    override val fragmentId = ID
    override fun getActivityContext(): Context = requireContext()
    private var _binding : RecyclerViewWithToolbarBinding? = null
    private lateinit var presenter: FavoriteEpisodesPresenter

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun finish() {
        activity?.finish()
    }

    companion object {
        const val ID = 61
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Messaging.send(Tracking.Screen("favoriter_nya_avsnitt"))
        // The presenter is attached here, before any view exists, so its loading and first-use
        // rows are ready before its onStart asks the view to show them.
        presenter = getPresenter(FavoriteEpisodesPresenter::class.java) as FavoriteEpisodesPresenter
        presenter.attachToView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, because the adapter is a field that
        // outlives the view and would otherwise stay linked to the destroyed recycler view.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    override fun toolbarTitle(): String {
        return getString(R.string.menu_new_episodes)
    }

    /**
     * Created once per fragment instance, so rows already set survive a recreated view and are
     * shown again when onViewCreated attaches the adapter.
     */
    private val adapter = EpisodeListAdapter(true)
    private val adapterCallbacks by lazy {
        EpisodeAdapterCallbackImpl(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setCallbacks(adapterCallbacks)
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        binding.recyclerViewLayout.recyclerView.addItemDecoration(LinkDividerItemDecoration(getActivityContext()))
    }

    override fun setData(data: List<ListItemViewData>) {
        adapter.setData(data)
    }

    override fun showEpisodeMenu(episode: Episode) {
        ExtraMenu.getEpisodePresenter(this, UriUtils.getUriForPlayables("episodes", episode.id), 1, 3).show()
    }



}
