/*
 * Shows a paginated list of recommended episodes and sends episode menu actions to use cases and
 * download handling. onCreate attaches the view model with a module name, starts it and tracks the
 * screen. onViewCreated wires the adapter and a scroll listener that reports the last visible
 * position back to the view model. It also starts one coroutine that turns view model states into
 * adapter calls. The view binding exists only between onCreateView and onDestroyView, while the
 * adapter and the state collector live as long as the fragment.
 */
package se.sr.android.recommendations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.downloads.viewmodel.DownloadViewModel
import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.episodes.lists.EpisodeListAdapter
import se.sr.android.episodes.pagination.PaginationDataScrollListener
import se.sr.android.models.episode.DownloadState
import se.sr.android.repository.EpisodeRepository
import se.sr.android.repository.SoundFileDownloadRepository
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.android.usecases.episode.MarkEpisodeAsPlayedUseCase
import se.sr.android.usecases.episode.MarkEpisodeAsUnplayedUseCase
import se.sr.android.usecases.music.GetSongsForEpisodeUseCase
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.util.isSuccessOrNull
import se.sr.android.utils.extensions.linearLayoutManager
import se.sr.android.views.ContextView
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.utils.UriUtils
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

@AndroidEntryPoint
class RecommendedEpisodesFragment : Hilt_RecommendedEpisodesFragment(), IEpisodeMenuActionView,
    ContextView {

    /**
     * Backing field for the binding, non-null only between onCreateView and onDestroyView; it is
     * cleared there so the fragment keeps no reference to a destroyed view hierarchy.
     */
    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * The !! assertion makes any access outside that window throw, so touch the binding only while
     * a view exists.
     */
    private val binding: RecyclerViewWithToolbarBinding
        get() = _binding!!

    @Inject
    lateinit var getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase

    @Inject
    lateinit var markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase

    @Inject
    lateinit var markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase

    @Inject
    lateinit var playEpisodesUseCase: PlayEpisodesUseCase

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    @Inject
    lateinit var getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var episodeRepository: EpisodeRepository

    @Inject
    lateinit var soundFileDownloadRepository: SoundFileDownloadRepository

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * viewModels() scopes this to the fragment, so its state survives configuration changes but
     * not removal of the fragment.
     */
    private val recommendedEpisodesViewModel: RecommendedEpisodesViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives individual views and keeps its items when
     * the view is recreated; onDestroyView only detaches it from the recycler view.
     */
    private val adapter = EpisodeListAdapter()

    private val downloadViewModel: DownloadViewModel by viewModels()

    /**
     * The collector runs in the fragment's lifecycleScope rather than the view's, so it lives as
     * long as the fragment and this field keeps it from being launched twice when onViewCreated
     * runs again.
     */
    private var stateCollectionJob: Job? = null

    companion object {
        /**
         * Value returned by getFragmentId.
         */
        const val ID = 600
        fun newInstance(): RecommendedEpisodesFragment {
            val fragment = RecommendedEpisodesFragment()
            return fragment
        }
    }

    override fun getFragmentId(): Int {
        return ID
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives its module name before onStart, so that name is already set when
        // it starts.
        recommendedEpisodesViewModel.attachToView(
            getString(R.string.module_name_episodes_recommended)
        )
        recommendedEpisodesViewModel.onStart()
        // savedInstanceState is null only on a fresh creation, so the screen-show event is not
        // sent again after a configuration change or process restore.
        savedInstanceState ?: trackScreen()
        downloadViewModel.initiateScreenName(ScreenName.Type.EpisodesRecommended)
    }

    private fun trackScreen() {
        eventTracker.send(
            Events.Screen.Show(
                ScreenName(ScreenName.Type.EpisodesRecommended)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun toolbarTitle(): String = getString(R.string.episodes_recommended)

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler view drops the adapter before the binding is released, so the long-lived
        // adapter does not stay attached to a destroyed view.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Callbacks are set on every view creation; this replaces the previous callback object for
        // the shared adapter.
        adapter.setCallbacks(
            EpisodeAdapterCallbackImpl(
                this,
                this,
                playPlaylistUseCase,
                firebaseRemoteConfig,
                playEpisodesUseCase
            )
        )
        binding.recyclerViewLayout.recyclerView.apply {
            adapter = this@RecommendedEpisodesFragment.adapter

            // Only forwards the last visible position and item count; deciding when to request the
            // next page is left to the view model.
            addOnScrollListener(
                object : PaginationDataScrollListener(linearLayoutManager()) {
                    override fun onLastVisibleItemPositionChanged(
                        lastVisibleItemPosition: Int,
                        totalItemCount: Int
                    ) {
                        recommendedEpisodesViewModel.onLastVisibleItemPositionChanged(
                            lastVisibleItemPosition,
                            totalItemCount
                        )
                    }
                }
            )
            addItemDecoration(LinkDividerItemDecoration(getActivityContext()))
        }

        // Guard so a recreated view reuses the running collector instead of stacking a second one
        // that would apply each state twice.
        if (stateCollectionJob == null) stateCollectionJob = lifecycleScope.launch {
            recommendedEpisodesViewModel.state.collect { state ->
                when (state) {
                    is RecommendationsListViewModel.RecommendationsState.Loaded -> {
                        // Loaded appends a page to the existing items rather than replacing them.
                        addDataFromPagination(state.items)
                    }

                    is RecommendationsListViewModel.RecommendationsState.Loading -> {
                        // Loading replaces the whole list with its single item through setData.
                        setData(listOf(state.item))
                    }

                    is RecommendationsListViewModel.RecommendationsState.Error -> {
                        // Error adds an error item at the pagination point instead of clearing the
                        // list.
                        showPaginationError(state.item)
                    }

                    is RecommendationsListViewModel.RecommendationsState.Retry -> {
                        onRetryPagination(state.message)
                    }

                    RecommendationsListViewModel.RecommendationsState.Initial -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    fun addDataFromPagination(data: List<ListItemViewData>) {
        adapter.addDataFromPagination(data)
    }

    fun onRetryPagination(message: String) {
        adapter.onRetryPagination(message)
    }

    fun setData(viewData: List<ListItemViewData>) {
        adapter.setData(viewData)
    }

    fun showPaginationError(errorItem: ListItemViewData) {
        adapter.showPaginationError(errorItem)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun finish() {
        activity?.onBackPressed()
    }

    override fun showEpisodeMenu(episode: LegacyEpisode) {
        // The menu works on a URI built from the episode id rather than on the episode object
        // itself.
        val uri = UriUtils.getUriForPlayables("episodes", episode.id)
        val downloadUserNotification = downloadViewModel.downloadUserNotification
        val extraMenu = ExtraMenu.getEpisodePresenter(
            this,
            uri,
            1,
            8,
            viewScope = lifecycleScope,
            markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
            markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
            playEpisodesUseCase = playEpisodesUseCase,
            playPlaylistUseCase = playPlaylistUseCase,
            manageDownload = { episodeId ->
                lifecycleScope.launch {
                    // Fetches a fresh episode by id; if the lookup fails the coroutine returns and
                    // no download action happens.
                    val episode = episodeRepository.getEpisode(episodeId).isSuccessOrNull()
                        ?: return@launch

                    val downloadState = soundFileDownloadRepository.getDownloadedStatus(episode.id)

                    // Downloaded or Failed leads to the delete dialog, Downloading is cancelled,
                    // and None starts the download dialog; any other state does nothing. A failed
                    // download is therefore offered for deletion, not retried.
                    when {
                        downloadState == DownloadState.Downloaded || downloadState is DownloadState.Failed ->
                            downloadViewModel.deleteWithDialog(episode)

                        downloadState is DownloadState.Downloading ->
                            downloadViewModel.cancel(episode)

                        downloadState == DownloadState.None ->
                            downloadViewModel.downloadWithDialog(episode)
                    }
                }
            },
            downloadUserNotification = downloadUserNotification,
            getDownloadStateById = { id, type -> downloadViewModel.getDownloadState(id, type) },
            getDownloadStateByUri = { id -> downloadViewModel.getDownloadState(id) },
            getSongsForEpisodeUseCase = getSongsForEpisodeUseCase,
        )
        extraMenu.show()
    }

    override fun getActivityContext(): Context {
        // requireContext throws if the fragment is not attached, so callers such as the item
        // decoration must run while it is attached.
        return requireContext()
    }
}
