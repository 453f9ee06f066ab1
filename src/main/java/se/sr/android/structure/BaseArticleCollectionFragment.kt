/*
 * Shows an episode collection under a collapsing header, with a presenter that each subclass
 * creates in setupPresenter. onViewCreated sets up the toolbar, scrim colours, app bar offset
 * listener, list adapter, pagination scroll listener and dividers, and only then calls
 * presenter.onCreate. The presenter sends content back through the show* and pagination methods.
 * Episode rows act through the shared adapter callbacks. The episode menu sends download toggles
 * to DownloadViewModel based on each episode's stored download state. View access goes through a
 * binding that exists only between onCreateView and onDestroyView.
 */
package se.sr.android.structure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.abs
import se.sr.android.R
import se.sr.android.databinding.EditorialCollectionFragmentBinding
import se.sr.android.downloads.viewmodel.DownloadViewModel
import se.sr.android.editorial.IEpisodeCollectionPresenter
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.episodes.lists.EpisodeListAdapter
import se.sr.android.episodes.pagination.PaginationDataScrollListener
import se.sr.android.images.CoilImageFetcher
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.isNotInvisible
import se.sr.android.utils.extensions.isNotVisible
import se.sr.android.utils.extensions.linearLayoutManager
import se.sr.android.utils.extensions.visible
import se.sr.android.views.ContextView
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.utils.ImageUrl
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

/**
 * Acts as its own app bar offset listener, registered in onViewCreated, so the header fade and the
 * time label follow the collapse.
 */
abstract class BaseArticleCollectionFragment : Hilt_BaseArticleCollectionFragment(),
        ContextView,
        IBaseArticleCollectionView,
        AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase

    @Inject
    lateinit var markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase

    @Inject
    lateinit var getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    @Inject
    lateinit var getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase

    @Inject
     lateinit var playEpisodesUseCase: PlayEpisodesUseCase

    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject lateinit var episodeRepository: EpisodeRepository

    @Inject lateinit var soundFileDownloadRepository: SoundFileDownloadRepository

    /**
     * Scoped to this fragment, so download dialogs and progress belong to this screen's lifecycle.
     */
    private val downloadViewModel by viewModels<DownloadViewModel>()

    private var _binding: EditorialCollectionFragmentBinding? = null
    /**
     * Readable only between onCreateView and onDestroyView; the !! throws if the view is read
     * outside that window.
     */
    private val binding: EditorialCollectionFragmentBinding
        get() = _binding!!

    /**
     * Stays null until setupPresenter assigns it; every call goes through ?., so a subclass that
     * never sets it turns those calls into no-ops.
     */
    internal var presenter: IEpisodeCollectionPresenter? = null

    internal val adapter by lazy { EpisodeListAdapter(true) }

    internal lateinit var statKey: String

    /**
     * Runs in onViewCreated before the adapter and scroll listener are attached and before
     * presenter.onCreate, so it must assign presenter there.
     */
    abstract fun setupPresenter()

    /**
     * Lazy so it is first built in onViewCreated, after Hilt has filled the injected use cases it
     * needs.
     */
    private val adapterCallbacks by lazy {
        EpisodeAdapterCallbackImpl(
            episodeActionView = this,
            fragment = this,
            playPlaylistUseCase = playPlaylistUseCase,
            firebaseRemoteConfig = firebaseRemoteConfig,
            playEpisodesUseCase = playEpisodesUseCase,
        )
    }

    /**
     * requireActivity throws when the fragment is not attached, so callers must only use this
     * while attached.
     */
    override val activityContext: Context
        get() = requireActivity()

    override fun addDataFromPagination(data: List<ListItemViewData>) {
        adapter.addDataFromPagination(data)
    }

    /**
     * Does nothing when the fragment is detached, because activity is then null.
     */
    override fun finish() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = EditorialCollectionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter is released when the fragment is destroyed, not with its view, so it survives
     * view recreation.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is lazy and outlives the view, so it is detached from the RecyclerView
        // before the binding is dropped; otherwise it would keep a reference to the old view tree.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Collapse fraction from 0 to 1. For example, totalScrollRange 400 and i = -300 give 0.75:
        // the label is shown and the header alpha is (1 - 0.75) * 2 = 0.5. With a zero range this
        // is 0/0 = NaN, which fails the > 0.5 test and takes the expanded branch.
        val offset = abs(i).toFloat() / appBarLayout.totalScrollRange
        if (offset > 0.5) {
            // Visibility is only changed when it differs, so each offset callback does not reapply
            // the same state.
            if (binding.editorialCollectionTimeLabel.isNotVisible()) {
                binding.editorialCollectionTimeLabel.visible()
            }
            // Fade the header image out over the second half of the collapse
            binding.headerImage.alpha = (1 - offset) * 2
        } else {
            // Uses invisible rather than gone, so the label keeps its layout space while the
            // header is mostly expanded.
            if (binding.editorialCollectionTimeLabel.isNotInvisible()) {
                binding.editorialCollectionTimeLabel.invisible()
            }
            binding.headerImage.alpha = 1.0f
        }
    }

    override fun onResume() {
        super.onResume()

        presenter?.onResume()
    }

    override fun onRetryPagination(message: String) {
        adapter.onRetryPagination(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIcon(R.drawable.baseline_chevron_left_24)
        binding.toolbar.navigationContentDescription = getString(R.string.back_button_acc_label)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.editorialCollectionCollapsingToolbar.setStatusBarScrimColor(
                ContextCompat.getColor(
                        activityContext, R.color.inversePrimary
                )
        )
        binding.editorialCollectionCollapsingToolbar.setContentScrimColor(
                ContextCompat.getColor(
                        activityContext, R.color.inversePrimary
                )
        )
        binding.editorialCollectionAppBar.addOnOffsetChangedListener(this)

        setupPresenter()

        adapter.callbacks = adapterCallbacks

        binding.recyclerViewLayout.recyclerView.adapter = adapter

        // Passes the last visible position and the item count to the presenter, which decides when
        // to load more. Results return through addDataFromPagination, showPaginationError or
        // onRetryPagination.
        binding.recyclerViewLayout.recyclerView.addOnScrollListener(
            object :
                    PaginationDataScrollListener(binding.recyclerViewLayout.recyclerView.linearLayoutManager()) {
                override fun onLastVisibleItemPositionChanged(
                    lastVisibleItemPosition: Int,
                    itemCount: Int
                ) {
                    presenter?.onLastVisibleItemPositionChanged(
                        lastVisibleItemPosition,
                        itemCount
                    )
                }
            })
        binding.recyclerViewLayout.recyclerView.addItemDecoration(
                LinkDividerItemDecoration(activityContext)
        )

        // Called last, so any data the presenter pushes at once lands in an adapter that is
        // already attached and has callbacks.
        presenter?.onCreate()
    }

    override fun showDuration(length: String) {
        // An empty length leaves the label as it was; onOffsetChanged still shows or hides it
        // separately as the header collapses.
        if (length.isNotEmpty()) {
            binding.editorialCollectionTimeLabel.visible()
            binding.editorialCollectionTimeLabel.text = length
        }
    }

    override fun showEpisodeMenu(episode: LegacyEpisode) {
        val uri = UriUtils.getUriForSinglePlayable(episode)

        // The same notification source is passed to the menu, so its download progress matches
        // this fragment's view model.
        val downloadUserNotification = downloadViewModel.downloadUserNotification

        ExtraMenu.getEpisodePresenter(
            contextView = this@BaseArticleCollectionFragment,
            uri = uri,
            lifeCycleScope = lifecycleScope,
            markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
            markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
            playEpisodesUseCase = playEpisodesUseCase,
            playPlaylistUseCase = playPlaylistUseCase,
            onToggleDownload = { episodeId ->
                lifecycleScope.launch {
                    // Reloads the episode by id; when the lookup yields null, the toggle does
                    // nothing.
                    episodeRepository.getEpisode(episodeId).isSuccessOrNull()?.let {
                        val downloadedStatus = soundFileDownloadRepository.getDownloadedStatus(it.id)
                        // Downloaded or failed files are offered for deletion, a running download
                        // is cancelled, and a missing file starts a download. Each tap therefore
                        // moves one step around that cycle.
                        when (downloadedStatus) {
                            DownloadState.Downloaded,
                            is DownloadState.Failed -> {
                                downloadViewModel.deleteWithDialog(it)
                            }

                            is DownloadState.Downloading -> {
                                downloadViewModel.cancel(it)
                            }

                            DownloadState.None -> {
                                downloadViewModel.downloadWithDialog(it)
                            }
                        }
                    }
                }
            },
            downloadProgress = downloadUserNotification,
            getDownloadState = { progress, state ->
                downloadViewModel.getDownloadState(
                    progress,
                    state
                )
            },
            getDownloadStateAny = { id -> downloadViewModel.getDownloadState(id) },
            getSongsForEpisodeUseCase = getSongsForEpisodeUseCase
        ).show()
    }

    /**
     * Replaces the whole list, unlike addDataFromPagination, which appends a page.
     */
    override fun showEpisodesViewData(items: List<ListItemViewData>) {
        adapter.setData(items)
    }

    override fun showImage(url: String) {
        // A blank URL skips the fetch and leaves whatever image the header already shows.
        // Otherwise the URL is turned into its large preset before loading.
        if (url.isNotBlank()) {
            CoilImageFetcher.fetchImageInto(
                    url = ImageUrl.getImageUrl(
                            baseUrl = url,
                            preset = ImageUrl.Preset.LARGE
                    ),
                    target = binding.headerImage
            )
        }
    }

    /**
     * Hands the error row to the adapter, which shows it in place of the loading row;
     * onRetryPagination resets it with a message when the user retries.
     */
    override fun showPaginationError(errorItem: ListItemViewData) {
        adapter.showPaginationError(errorItem)
    }

    override fun showTitle(text: String) {
        // The title is shown by the collapsing toolbar, separate from the duration label.
        binding.editorialCollectionCollapsingToolbar.title = text
    }
}
