/*
 * Shows the latest news episodes as a list in a recycler view under a toolbar. A presenter taken
 * from the application context drives the list. The fragment hands itself to the presenter as its
 * view, and the presenter pushes rows back through setData. The presenter is paused and resumed
 * together with the fragment. Taps on list items go to callbacks built from injected use cases,
 * and the episode menu is built each time it is opened, including a download toggle that picks its
 * action from the episode's current download state.
 */
package se.sr.android.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.downloads.viewmodel.DownloadViewModel
import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.episodes.lists.EpisodeListAdapter
import se.sr.android.structure.SRApplication
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.views.ContextView
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.SoundFileDownloadRepository
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.utils.UriUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

@AndroidEntryPoint
class LatestNewsEpisodesFragment : Hilt_LatestNewsEpisodesFragment(), ContextView,
    IEpisodeMenuActionView {

    /**
     * Scoped to this fragment, so it lives as long as the fragment does rather than just its view,
     * and serves every download action and state query made from the episode menu.
     */
    private val downloadViewModel: DownloadViewModel by viewModels()

    override val activityContext: Context get() = requireContext()

    override val fragmentId get() = ID

    companion object {
        const val ID = 3
        private const val NEWS_CATEGORY = "Nyheter"
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding accessor
     * below throws a NullPointerException if it is read outside that window.
     */
    private var _binding: RecyclerViewWithToolbarBinding? = null

    private val binding get() = _binding!!

    /**
     * Resolved once, when the fragment is constructed, and cast without a check, so a presenter of
     * any other type fails right away with a ClassCastException.
     */
    private val presenter =
        SRApplication.appContext.getPresenter(6) as LatestNewsEpisodesPresenter

    private val adapter = EpisodeListAdapter(true)

    /**
     * Lazy because the injected fields it passes in are not yet set when the fragment is
     * constructed; building the callbacks eagerly would read uninitialized lateinit properties.
     */
    private val adapterCallbacks by lazy {
        EpisodeAdapterCallbackImpl(
            this,
            this,
            playPlaylistUseCase,
            firebaseRemoteConfig,
            playEpisodesUseCase
        )
    }

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var playEpisodesUseCase: PlayEpisodesUseCase

    @Inject
    lateinit var markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase

    @Inject
    lateinit var markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase

    @Inject
    lateinit var getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase

    @Inject
    lateinit var episodeRepository: EpisodeRepository

    @Inject
    lateinit var soundFileDownloadRepository: SoundFileDownloadRepository

    @Inject
    lateinit var getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means this is a first creation rather than a restore after recreation, so
        // the screen-shown event is sent once per real visit and not again on rotation.
        if (savedInstanceState == null) {
            eventTracker.send(
                Events.Screen.Show(
                    screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramListLatestNews)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field and outlives the view, so it is detached here to stop it
        // holding on to the destroyed RecyclerView before the binding is dropped.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached first and the presenter is started last, so any data the presenter
        // delivers from onStart reaches an adapter that already has its callbacks and is attached
        // to the list.
        presenter.view = this

        adapter.callbacks = adapterCallbacks

        binding.recyclerViewLayout.recyclerView.adapter = adapter
        binding.recyclerViewLayout.recyclerView.addItemDecoration(
            LinkDividerItemDecoration(
                activityContext
            )
        )
        presenter.onStart(null)
    }

    override fun toolbarTitle(): String {
        return getString(R.string.menu_news)
    }

    override fun finish() {}

    /**
     * Called by the presenter to replace the rows shown; the whole list passed in goes straight to
     * the adapter.
     */
    fun setData(data: List<ListItemViewData>) {
        adapter.setData(data)
    }

    /**
     * Builds and shows the extra menu for one episode, using the playable URI formed from the
     * "episodes" type and the episode id, along with the use cases and download hooks the menu
     * needs.
     */
    override fun showEpisodeMenu(episode: LegacyEpisode) {
        ExtraMenu.getEpisodePresenter(
            contextView = this,
            uri = UriUtils.getUriForPlayables(
                "episodes",
                episode.id
            ),
            lifeCycleScope = lifecycleScope,
            markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
            markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
            playEpisodesUseCase = playEpisodesUseCase,
            playPlaylistUseCase = playPlaylistUseCase,
            onToggleDownload = { recordId ->
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed. The
                    // episode is fetched again by recordId; if that fetch does not succeed,
                    // isSuccessOrNull yields null and the toggle does nothing.
                    episodeRepository.getEpisode(recordId)
                        .isSuccessOrNull()
                        ?.let { episode ->
                            val downloadStatus =
                                soundFileDownloadRepository.getDownloadedStatus(episode.id)
                            // The toggle acts on the current download state: a Downloaded or
                            // Failed episode is deleted after a dialog, a Downloading one is
                            // cancelled, and a None episode starts downloading after a dialog. For
                            // example, tapping the toggle during a download cancels that download.
                            when (downloadStatus) {
                                DownloadState.Downloaded,
                                is DownloadState.Failed -> {
                                    downloadViewModel.deleteWithDialog(episode)
                                }
                                is DownloadState.Downloading -> {
                                    downloadViewModel.cancel(episode)
                                }
                                DownloadState.None -> {
                                    downloadViewModel.downloadWithDialog(episode)
                                }
                            }
                        }
                }
            },
            downloadProgress = downloadViewModel.downloadUserNotification,
            getDownloadState = { episode, startup ->
                downloadViewModel.getDownloadState(episode, startup)
            },
            getDownloadStateAny = { episodes ->
                downloadViewModel.getDownloadState(episodes)
            },
            getSongsForEpisodeUseCase = getSongsForEpisodeUseCase
        ).show()
    }
}
