/*
 * Shows the episodes that belong to one news article as a list under a toolbar. The article id
 * comes in through the fragment arguments and is read in onCreate. Once the view exists, the id is
 * passed to the view model's init, and the view model's live list data is pushed into the episode
 * adapter. Each episode's extra menu has a download toggle that looks up the episode and then
 * deletes, cancels or starts a download, depending on its current download state. The view binding
 * is usable only between onCreateView and onDestroyView.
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
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.downloads.viewmodel.DownloadViewModel
import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.episodes.lists.EpisodeListAdapter
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel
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

@AndroidEntryPoint
class NewsArticleCollectionFragment: Hilt_NewsArticleCollectionFragment(), ContextView,
    INewsArticleCollectionView, IEpisodeMenuActionView {
    companion object {

        /**
         * Puts the id into the arguments bundle so that it survives fragment recreation; onCreate
         * reads it back under EXTRA_ARTICLE_ID.
         */
        fun newInstance(articleId: Int): NewsArticleCollectionFragment {
            val fragment = NewsArticleCollectionFragment()
            val args = Bundle()
            args.putInt(EXTRA_ARTICLE_ID, articleId)
            fragment.arguments = args
            return fragment
        }

        const val ID = 55001
        const val EXTRA_ARTICLE_ID = "extra_article_id"
    }

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! in its getter.
     */
    private var _binding: RecyclerViewWithToolbarBinding? = null

    private val binding
        get() = _binding!!

    @Inject
    lateinit var soundFileDownloadRepository: SoundFileDownloadRepository

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    internal val downloadViewModel: DownloadViewModel by viewModels()

    @Inject
    lateinit var playEpisodesUseCase: PlayEpisodesUseCase

    @Inject
    lateinit var getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase

    @Inject
    lateinit var markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase

    @Inject
    lateinit var markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase

    @Inject
    lateinit var episodeRepository: EpisodeRepository

    @Inject
    lateinit var getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    private val viewModel: NewsArticleCollectionViewModel by viewModels()
    private var adapter = EpisodeListAdapter()

    /**
     * Stays 0 when the fragment has no arguments, and getInt also returns 0 when the key is
     * missing.
     */
    private var articleId: Int = 0
    /**
     * Assigned in onViewCreated, so calling toolbarTitle() before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarTitle: String

    override val activityContext: Context
        get() = requireContext()

    override val fragmentId: Int = ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            articleId = it.getInt(EXTRA_ARTICLE_ID)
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
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // old view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is read on the next line, so init runs first, with the id taken from the
        // arguments.
        viewModel.init(articleId)
        toolbarTitle = viewModel.title
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, which is when the
        // binding and recycler view go away.
        viewModel.viewData.observe(viewLifecycleOwner) {
            setData(it)
        }

        // This is the first access of the lazy adapterCallbacks, so the callback object is built
        // here once and reused by later views of this fragment instance.
        adapter.callbacks = adapterCallbacks
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        binding.recyclerViewLayout.recyclerView.addItemDecoration(LinkDividerItemDecoration(activityContext))
    }

    override fun toolbarTitle(): String = toolbarTitle

    override fun finish() {
        // NOOP
    }

    override fun setData(items: List<ListItemViewData>) {
        adapter.setData(items)
    }

    override fun showEpisodeMenu(episode: LegacyEpisode) {
        // The menu's uri is built from the fixed "articles" segment and the episode id.
        val uri = UriUtils.getUriForPlayables("articles", episode.id)

        val downloadUserNotification = downloadViewModel.downloadUserNotification

        ExtraMenu.getEpisodePresenter(
            this,
            uri,
            null,
            null,
            lifecycleScope,
            markEpisodeAsPlayedUseCase,
            markEpisodeAsUnplayedUseCase,
            getEpisodeFinishedStatusUseCase,
            playEpisodesUseCase,
            playPlaylistUseCase,
            onToggleDownload = { episodeId ->
                lifecycleScope.launch {
                    // If the repository lookup does not succeed, isSuccessOrNull yields null and
                    // the toggle silently does nothing.
                    val episodeToActOn = episodeRepository.getEpisode(episodeId).isSuccessOrNull()
                        ?: return@launch

                    // The stored state picks the action. For example, an episode that is
                    // Downloading is cancelled, one that is None starts a download behind a
                    // dialog, and one that is Downloaded or Failed is deleted behind a dialog.
                    when (soundFileDownloadRepository.getDownloadedStatus(episodeToActOn.id)) {
                        DownloadState.Downloaded,
                        is DownloadState.Failed -> {
                            downloadViewModel.deleteWithDialog(episodeToActOn)
                        }

                        is DownloadState.Downloading -> {
                            downloadViewModel.cancel(episodeToActOn)
                        }

                        DownloadState.None -> {
                            downloadViewModel.downloadWithDialog(episodeToActOn)
                        }
                    }
                }
            },
            downloadProgress = downloadUserNotification,
            getDownloadState = downloadViewModel::getDownloadState,
            getDownloadStateAny = downloadViewModel::getDownloadState,
            getSongsForEpisodeUseCase = getSongsForEpisodeUseCase,
        ).show()
    }

    /**
     * Lazy creation defers building until onViewCreated, after the injected use cases and remote
     * config have been set. The fragment passes itself twice, once for each role the callback
     * implementation expects.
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
}
