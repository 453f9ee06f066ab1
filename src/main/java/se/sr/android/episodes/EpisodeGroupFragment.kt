/*
 * Shows the episodes of one episode group as a paged list. A presenter is fetched in onCreate and
 * attached with the saved state or the arguments. It pushes rows back through setData,
 * addDataFromPagination and the error and retry methods, and each of these forwards to the list
 * adapter. The scroll listener reports the last visible row back to the presenter. Title and group
 * id are read in onViewCreated and saved again in onSaveInstanceState, so both survive recreation.
 * The episode menu maps a download tap to delete, cancel or download, chosen from the episode's
 * current download state.
 */
package se.sr.android.episodes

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
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.downloads.viewmodel.DownloadViewModel
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.episodes.lists.EpisodeListAdapter
import se.sr.android.episodes.pagination.PaginationDataScrollListener
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.ShareUtil
import se.sr.android.utils.extensions.getPresenter
import se.sr.android.utils.extensions.linearLayoutManager
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.SoundFileDownloadRepository
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyEpisodeGroup
import se.sr.repo.utils.UriUtils
import se.sr.tracker.model.EventParameters

/**
 * Fragment for the episode group view.
 */
@AndroidEntryPoint
class EpisodeGroupFragment : Hilt_EpisodeGroupFragment(), IEpisodeGroupView {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! below.
     */
    private var _binding: RecyclerViewWithToolbarBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so it is kept across configuration changes and cleared when the
     * fragment is finally removed.
     */
    private val downloadViewModel: DownloadViewModel by viewModels()

    private lateinit var presenter: IEpisodeGroupPresenter

    private var title: String = ""
    /**
     * Stays -1 only when neither saved state nor arguments were present in onViewCreated.
     */
    private var groupId: Int = -1

    @Inject
    lateinit var getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase
    @Inject
    lateinit var playEpisodesUseCase: PlayEpisodesUseCase
    @Inject
    lateinit var soundFileDownloadRepository: SoundFileDownloadRepository
    @Inject
    lateinit var episodeRepository: EpisodeRepository
    @Inject
    lateinit var settingsRepository: SettingsRepository
    @Inject
    lateinit var getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase
    @Inject
    lateinit var markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase
    @Inject
    lateinit var markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase
    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override val fragmentId: Int
        get() = ID

    /**
     * Owned by the fragment rather than the view, so it outlives onDestroyView and is reattached
     * to the new RecyclerView in onViewCreated.
     */
    private val adapter = EpisodeListAdapter(true)
    /**
     * Lazy because the injected use cases are lateinit and only set once Hilt injects the
     * fragment; building this at field initialisation would read them uninitialised and throw.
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

    /**
     * The view contract asks for finish, but this fragment does nothing when it is called.
     */
    override fun finish() = Unit

    override fun addDataFromPagination(data: List<ListItemViewData>) {
        adapter.addDataFromPagination(data)
    }

    override fun onRetryPagination(message: String) {
        adapter.onRetryPagination(message)
    }

    /**
     * requireContext throws if the fragment is not attached, so the presenter must only use this
     * while the fragment is attached.
     */
    override val activityContext: Context
        get() = requireContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = getPresenter(EpisodeGroupPresenter::class.java).apply {
            // Saved state wins over arguments because onSaveInstanceState writes the same keys;
            // with neither present the presenter gets an empty bundle instead of null.
            val bundle = if (savedInstanceState == null) arguments else savedInstanceState
            attachToView(this@EpisodeGroupFragment, bundle ?: Bundle.EMPTY)
        }

        // The screen event is sent only on first creation, so rotation or process restore does not
        // count the screen twice.
        savedInstanceState ?: presenter.sendAnalyticalScreenEvent()

        downloadViewModel.initiateScreenName(EventParameters.ScreenName.Type.EpisodeGroup)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Same keys as newInstance writes, so onCreate and onViewCreated read either bundle the
        // same way.
        outState.putString(EPISODE_GROUP_TITLE, title)
        outState.putInt(EPISODE_GROUP_ID, groupId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // Safe to force-unwrap here because onSaveInstanceState always writes a non-null
            // String for this key.
            title = savedInstanceState.getString(EPISODE_GROUP_TITLE)!!
            groupId = savedInstanceState.getInt(EPISODE_GROUP_ID)
        } else {
            arguments?.let {
                // Throws if the fragment was created without going through newInstance or with a
                // null group name.
                title = it.getString(EPISODE_GROUP_TITLE)!!
                groupId = it.getInt(EPISODE_GROUP_ID)
            }
        }

        // Callbacks are assigned before the adapter is attached, so rows bound on the first layout
        // already have them.
        adapter.callbacks = adapterCallbacks
        binding.recyclerViewLayout.recyclerView.adapter = adapter

        val recyclerView = binding.recyclerViewLayout.recyclerView

        // The listener only reports positions; deciding when to fetch the next page is left to the
        // presenter.
        recyclerView.addOnScrollListener(object :
            PaginationDataScrollListener(recyclerView.linearLayoutManager()) {
            override fun onLastVisibleItemPositionChanged(position: Int, totalItems: Int) {
                presenter.onLastVisibleItemPositionChanged(position, totalItems)
            }
        })
        // A new decoration is added on every view creation, which is fine because each recreated
        // view gets a fresh RecyclerView.
        binding.recyclerViewLayout.recyclerView.addItemDecoration(
            LinkDividerItemDecoration(
                activityContext
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy while the fragment itself may stay
        // on the back stack.
        _binding = null
    }

    override fun setData(viewData: List<ListItemViewData>) {
        adapter.setData(viewData)
    }

    override fun showEpisodeMenu(episode: LegacyEpisode) {
        val episodeUri = UriUtils.getUriForSinglePlayable(episode)

        ExtraMenu.getEpisodePresenter(
            contextView = this,
            uri = episodeUri,
            null,
            lifeCycleScope = lifecycleScope,
            markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
            markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
            playEpisodesUseCase = playEpisodesUseCase,
            playPlaylistUseCase = playPlaylistUseCase,
            onToggleDownload = { id -> // On download click
                lifecycleScope.launch {

                    // Get the actual episode object
                    val episodeToDownloadOrDelete = episodeRepository.getEpisode(id).isSuccessOrNull()

                    // If loading the episode fails, isSuccessOrNull yields null and the tap is
                    // silently ignored.
                    episodeToDownloadOrDelete?.let { episode ->
                        when (soundFileDownloadRepository.getDownloadedStatus(episode.id)) {
                            // A finished or failed download can both be removed, so both go
                            // through the confirmation dialog for deletion.
                            DownloadState.Downloaded, is DownloadState.Failed -> {
                                // Can delete or retry download, delete with confirmation dialog
                                downloadViewModel.deleteWithDialog(episode)
                            }

                            is DownloadState.Downloading -> {
                                // Cancel download, no confirmation needed
                                downloadViewModel.cancel(episode)
                            }

                            // No local file and no active download, so the tap starts a new
                            // download after confirmation.
                            DownloadState.None -> {
                                // Initiate download with confirmation dialog
                                downloadViewModel.downloadWithDialog(episode)
                            }
                        }
                    }
                }
            },
            getDownloadState = downloadViewModel::getDownloadState,
            getDownloadStateAny = downloadViewModel::getDownloadState,
            getSongsForEpisodeUseCase = getSongsForEpisodeUseCase
        ).show()
    }

    companion object {
        /**
         * Returned through fragmentId to identify this screen type.
         */
        const val ID = 4
        private const val EPISODE_GROUP_TITLE = "episodeGroup.name"
        /**
         * Public, unlike the title key, so other code can read the group id from the arguments.
         */
        const val EPISODE_GROUP_ID = "episodeGroup.id"

        /**
         * Creates a new instance of this fragment with an episode group item.
         *
         * @param episodeGroup the associated episode group.
         * @return a new episode group fragment.
         */
        fun newInstance(episodeGroup: LegacyEpisodeGroup): EpisodeGroupFragment {
            val fragment = EpisodeGroupFragment()

            val args = Bundle()
            args.putString(EPISODE_GROUP_TITLE, episodeGroup.name)
            args.putInt(EPISODE_GROUP_ID, episodeGroup.id)
            fragment.arguments = args

            return fragment
        }

        /**
         * Same as the overload above, but built from the domain model, whose display name is title
         * rather than name.
         */
        fun newInstance(episodeGroup: EpisodeGroup): EpisodeGroupFragment {
            val fragment = EpisodeGroupFragment()

            val args = Bundle()
            args.putString(EPISODE_GROUP_TITLE, episodeGroup.title)
            args.putInt(EPISODE_GROUP_ID, episodeGroup.id)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Builds a new ShareUtil on each access and is null while the fragment has no activity.
     */
    override val shareUtils: ShareUtil?
        get() = activity?.let { ShareUtil(it) }

    override fun showPaginationError(errorItem: ListItemViewData) {
        adapter.showPaginationError(errorItem)
    }

    /**
     * Empty until onViewCreated has read the title from the arguments or the saved state.
     */
    override fun toolbarTitle() = title
}
