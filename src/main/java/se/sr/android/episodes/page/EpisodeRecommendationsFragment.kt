/*
 * Shows the episodes recommended for one episode in a recycler view under a toolbar, filled from
 * what the recommendations view model emits. onCreate passes the saved state, or else the launch
 * arguments, to the view model, starts it, and collects its state while the fragment is at least
 * STARTED, sending each list to the adapter. onViewCreated restores the episode id and attaches
 * the adapter, whose callbacks come back to this fragment. The episode menu turns download taps
 * into a delete, cancel or download call, based on the episode's current download state.
 */
package se.sr.android.episodes.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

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
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.ShareUtil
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
class EpisodeRecommendationsFragment : Hilt_EpisodeRecommendationsFragment(), ContextView, IEpisodeMenuActionView {
    companion object {
        /**
         * Returned as fragmentId.
         */
        private const val ID = 4
        const val EPISODE_ID = "episodeID"
        const val LOADING_STRING = "loadingString"

        /**
         * The two keys set here are read back by the view model in onCreate and by onViewCreated
         * for the episode id.
         */
        fun newInstance(episodeId: Int, loadingString: String) = EpisodeRecommendationsFragment().apply {
            val b = Bundle()
            b.putInt(EPISODE_ID, episodeId)
            b.putString(LOADING_STRING, loadingString)
            this.arguments = b
        }
    }

    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject lateinit var playEpisodesUseCase: PlayEpisodesUseCase
    @Inject lateinit var markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase
    @Inject lateinit var playPlaylistUseCase: PlayPlaylistUseCase
    @Inject lateinit var markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase
    @Inject lateinit var getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase
    @Inject lateinit var getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase
    @Inject lateinit var episodeRepository: EpisodeRepository
    @Inject lateinit var soundFileDownloadRepository: SoundFileDownloadRepository

    private val episodeRecommendationsViewModel: EpisodeRecommendationsViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    /**
     * Stays -1 until onViewCreated finds a bundle. If that bundle has no EPISODE_ID key, getInt
     * gives 0.
     */
    private var episodeID = -1
    /**
     * One adapter per fragment instance. It outlives each view, so it is attached again in
     * onViewCreated and detached in onDestroyView.
     */
    private val adapter: EpisodeListAdapter = EpisodeListAdapter(true)
    /**
     * Lazy because the injected use cases are not set at construction time. It is first read in
     * onViewCreated, after injection. The fragment fills two parameters.
     */
    private val adapterCallbacks by lazy {
        EpisodeAdapterCallbackImpl(
            this,
            this,
            playPlaylistUseCase,
            firebaseRemoteConfig,
            playEpisodesUseCase,
        )
    }

    @Inject lateinit var eventTracker: EventTracker
    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * Throws if read after onDestroyView and before the next onCreateView.
     */
    private val binding get() = _binding!!
    override val fragmentId: Int get() = ID
    override fun toolbarTitle(): String = getString(R.string.commonAudioOtherListenTo)
    override val shareUtils get() = activity?.let { ShareUtil(it) }
    override val activityContext: Context get() = requireContext()
    override fun finish() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved state wins over the launch arguments, and onSaveInstanceState
        // writes only EPISODE_ID into it.
        val args: Bundle? = savedInstanceState ?: arguments
        episodeRecommendationsViewModel.attachToView(args ?: Bundle.EMPTY)
        episodeRecommendationsViewModel.onStart()
        // Only on first creation, so a configuration change does not log a second screen show.
        if (savedInstanceState == null) {
            eventTracker.send(
                Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramOtherListenTo)),
            )
        }
        downloadViewModel.initiateScreenName(EventParameters.ScreenName.Type.ProgramOtherListenTo)
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again when STARTED is reached. By then
            // onViewCreated has attached the adapter, and no updates arrive while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                episodeRecommendationsViewModel.state.collect { state ->
                    when (state) {
                        is EpisodeRecommendationsViewModel.ViewState.Loaded -> setData(state.items)
                        is EpisodeRecommendationsViewModel.ViewState.Loading -> setData(listOf(state.item))
                        // Leaves the adapter's current data in place.
                        EpisodeRecommendationsViewModel.ViewState.Initial -> Unit
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter from the recycler view of the view being destroyed, because the
        // adapter lives on in this fragment.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the id so onViewCreated can restore it after recreation.
        outState.putInt(EPISODE_ID, this.episodeID)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state is checked before the arguments, matching the order used in onCreate.
        if (savedInstanceState != null) {
            this.episodeID = savedInstanceState.getInt(EPISODE_ID)
        } else if (this.arguments != null) {
            this.episodeID = this.arguments!!.getInt(EPISODE_ID)
        }

        adapter.callbacks = adapterCallbacks
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        // Added on every view creation. Each view has a new recycler view, so decorations do not
        // pile up.
        binding.recyclerViewLayout.recyclerView.addItemDecoration(LinkDividerItemDecoration(activityContext))
    }

    override fun showEpisodeMenu(episode: LegacyEpisode) {
        // The menu gets the episode's playable URI, this fragment's scope, and the use cases it
        // needs for play and played-state actions.
        ExtraMenu.getEpisodePresenter(
            this,
            UriUtils.getUriForPlayables("episodes", episode.id),
            null,
            lifeCycleScope = lifecycleScope,
            markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
            markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
            playEpisodesUseCase = playEpisodesUseCase,
            playPlaylistUseCase = playPlaylistUseCase,
            onToggleDownload = {
                lifecycleScope.launch {
                    // The id from the menu is looked up again. If the lookup is not a success, the
                    // tap does nothing.
                    val episode = episodeRepository.getEpisode(it).isSuccessOrNull()
                        ?: return@launch
                    // Downloaded or failed leads to delete with a dialog, an active download is
                    // cancelled, and no download starts one with a dialog.
                    when (soundFileDownloadRepository.getDownloadedStatus(episode.id)) {
                        DownloadState.Downloaded, is DownloadState.Failed -> downloadViewModel.deleteWithDialog(
                            episode,
                        )

                        is DownloadState.Downloading -> downloadViewModel.cancel(episode)
                        DownloadState.None -> downloadViewModel.downloadWithDialog(episode)
                    }
                }
            },
            getDownloadState = { episodeId, updateNow ->
                downloadViewModel.getDownloadState(episodeId, updateNow)
            },
            getDownloadStateAny = { episodeId ->
                downloadViewModel.getDownloadState(episodeId)
            },
            getSongsForEpisodeUseCase = getSongsForEpisodeUseCase,
        ).show()
    }

    /**
     * Called from the state collector in onCreate. It replaces the adapter's whole list each time.
     */
    internal fun setData(data: List<ListItemViewData>) {
        adapter.setData(data)
    }
}
