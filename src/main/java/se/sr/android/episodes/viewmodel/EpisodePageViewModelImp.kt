/*
 * Backs an episode page. It loads program details, builds the episode's carousel groups, and
 * follows the my-list, follow and playing states. It turns user actions into calls to use cases,
 * the tracker, the download helper and Messaging navigation. initDownloadHelper must run first,
 * because it sets the lateinit episode that the actions and the follow and playing streams read.
 * The my-list and playing flags are cached from their streams. The cached program supplies the
 * image URL and category name that the actions reuse.
 */
package se.sr.android.episodes.viewmodel

import io.reactivex.rxjava3.core.Flowable

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import se.sr.android.downloads.util.DownloadHelper
import se.sr.android.episodes.EpisodeGroupFragment
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.page.EpisodeRecommendationsFragment
import se.sr.android.program.ProgramFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.composables.download.DownloadDialogAction
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.models.episode.EpisodeGroupType
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.program.Program
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.episode.AddEpisodeToMyListUseCase
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase
import se.sr.domain.usecases.episode.GetEpisodeGroupUseCase
import se.sr.domain.usecases.episode.GetEpisodeRecommendationsForEpisodeUseCase
import se.sr.domain.usecases.episode.GetEpisodeUseCase
import se.sr.domain.usecases.episode.GetEpisodesUseCase
import se.sr.domain.usecases.episode.RemoveEpisodeFromMyListUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.program.GetProgramUseCase
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStateUseCase
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.messages.Play
import se.sr.tracker.model.EventParameters

class EpisodePageViewModelImp(
    private val playingEpisodeUseCase: PlayEpisodesUseCase,
    private val toggleFavoriteProgramUseCase: ToggleFavoriteProgramUseCase,
    private val episodeIdsInMyListUseCase: FollowEpisodeInMyListUseCase,
    private val addEpisodeToMyListUseCase: AddEpisodeToMyListUseCase,
    private val removeEpisodeFromMyListUseCase: RemoveEpisodeFromMyListUseCase,
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val followFavoriteProgramsUseCase: FollowFavoriteProgramsUseCase,
    private val getProgramUseCase: GetProgramUseCase,
    private val episodePageTracker: EpisodePageTracker,
    private val downloadHelper: DownloadHelper,
    private val getEpisodeGroupUseCase: GetEpisodeGroupUseCase,
    private val getEpisodeRecommendationsForEpisodeUseCase: GetEpisodeRecommendationsForEpisodeUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val getProgramFavoriteStateUseCase: GetProgramFavoriteStateUseCase,
    private val getEpisodesUseCase: GetEpisodesUseCase
) : EpisodePageViewModel() {

    companion object {
        /**
         * Episode groups are fetched from page 1, with ten episodes per page.
         */
        private const val EPISODE_GROUP_INITIAL_PAGE = 1
        private const val EPISODE_GROUP_PAGE_SIZE = 10
    }

    /**
     * Assigned only in initDownloadHelper, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var episode: Episode
    /**
     * Updated only while the followEpisodeInMyList flow is being collected. Until then it stays
     * false, so ToggleFavorite would take the add branch.
     */
    private var isEpisodeInMyList = false
    /**
     * Updated only while the LiveData from followPlayingState is active. Otherwise Play always
     * starts playback instead of toggling.
     */
    private var isPlaying = false

    /**
     * Stays null until fetchProgram succeeds. Until then Play passes a null image URL and
     * ToggleFollow tracks an empty category name.
     */
    private var program: Program? = null

    private val _programImageUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    override val programImageUrl = _programImageUrl.asStateFlow()

    private val _programEditor: MutableStateFlow<String?> = MutableStateFlow(null)
    override val programEditor = _programEditor.asStateFlow()

    /**
     * No method in this class updates it, so it holds Initial unless written elsewhere through its
     * mutable type.
     */
    override val episodeFlow: MutableStateFlow<EpisodePageViewModel.EpisodeState> =
        MutableStateFlow(EpisodePageViewModel.EpisodeState.Initial)

    /**
     * These pass the helper's own state holders through, so they reflect whatever
     * initDownloadHelper initiated.
     */
    override val downloadState = downloadHelper.downloadState
    override val downloadProgress = downloadHelper.downloadProgress
    override val downloadDialogVisibleState = downloadHelper.downloadControllerDialog

    /**
     * Suspends and returns the use case's Resource unchanged, including any failure.
     */
    override suspend fun getEpisode(episodeId: Int): Resource<Episode> = getEpisodeUseCase(episodeId)

    override fun fetchProgram(programId: Int?) {
        viewModelScope.launch {
            // A null id or a failed lookup leaves the previous program, image URL and editor
            // untouched.
            if (programId == null) return@launch
            val prog = getProgramUseCase(programId).isSuccessOrNull() ?: return@launch
            program = prog
            _programImageUrl.emit(prog.imageUrl?.toString())
            _programEditor.emit(prog.editor)
        }
    }

    /**
     * Returns a cold flow that emits one list. Related episodes come first, then each of the
     * episode's groups in declared order, then recommendations. Any lookup that fails is skipped
     * without an error.
     */
    override fun followEpisodeGroups(episode: Episode): Flow<List<EpisodeGroup>?> {
        // Shared by every collection of the returned flow
        val episodeGroupList = emptyList<EpisodeGroup>().toMutableList()

        return flow {
            // Get episode related episodes
            episode.relatedEpisodes?.takeIf { it.isNotEmpty() }?.let { episodes ->

                val episodeIds = episodes.map { it.id }
                // All related ids are fetched in one call; for example, related episodes 3 and 7
                // give the list [3, 7]. A null or empty relatedEpisodes list skips this step.
                getEpisodesUseCase(episodeIds).isSuccessOrNull()?.let {

                    EpisodeGroup(
                        type = EpisodeGroupType.RELATED,
                        episodes = it
                    ).also { group ->
                        episodeGroupList.add(group)
                    }
                }
            }

            // Get episode groups
            episode.episodeGroups.forEach { eGroup ->
                getEpisodeGroupUseCase(
                    groupId = eGroup.id,
                    size = EPISODE_GROUP_PAGE_SIZE,
                    page = EPISODE_GROUP_INITIAL_PAGE
                ).isSuccessOrNull()?.let { episodeGroupList.add(it) }
            }

            //Get episode related episode group
            getEpisodeRecommendationsForEpisodeUseCase(episode.id)
                .isSuccessOrNull()
                ?.takeIf { it.episodes.isNotEmpty() }
                ?.let { episodeGroupList.add(it) }

            // Emits the list once and never null. If every lookup fails, the list is empty.
            emit(episodeGroupList)
        }
    }

    /**
     * Caching the value inside map keeps the ToggleFavorite branch in step with the latest
     * emission.
     */
    override fun followEpisodeInMyList(episodeId: Int): Flow<Boolean?> =
        episodeIdsInMyListUseCase(episodeId).map { episodeInMyList ->
            isEpisodeInMyList = episodeInMyList
            episodeInMyList
        }

    /**
     * Emits true when any followed program's id equals episode.programId. The episode is read on
     * each emission, so initDownloadHelper must have run.
     */
    override fun followFollowState(episodeId: Int): Flow<Boolean?> =
        followFavoriteProgramsUseCase()
            .map { programs -> programs.any { it.id == episode.programId } }

    /**
     * combineLatest emits only after both sources have produced a value, then on every change of
     * either. Playing means the state is PLAYING and the segment id is this episode's id, so a
     * PAUSED state on the same episode gives false.
     */
    override fun followPlayingState(): LiveData<Boolean> = Flowable
            .combineLatest(
                observeCurrentPlayableSegmentUseCase(),
                observePlayerStateUseCase(),
                { segment: PlayableSegment, state: PlayerState -> state to segment }
            )
            .flatMap { (state, segment) ->
                val isPlaying = (state == PlayerState.PLAYING && segment.id == episode.id)
                // Cached so that Play can choose between toggling and starting playback.
                this.isPlaying = isPlaying
                Flowable.just(isPlaying)
            }
    .toLiveData()

    override fun initDownloadHelper(
        episode: Episode,
        screen: EventParameters.ScreenName.Type
    ) {
        // Set synchronously before the coroutine starts, so the episode is available as soon as
        // this returns, even while the helper is still initiating.
        this.episode = episode
        viewModelScope.launch {
            downloadHelper.initiate(episode, screen)
        }

    }

    override fun onAction(action: EpisodePageAction) {
        when (action) {
            EpisodePageAction.Play -> {
                // When this episode is already playing, only a toggle message is sent. Otherwise
                // playback starts on a one-item list at index 0, titled with the program name or,
                // failing that, the episode title.
                if (isPlaying) Messaging.send(Play.Toggle())
                else viewModelScope.launch {
                    playingEpisodeUseCase.episode(
                        list = listOf(episode),
                        title = episode.programName ?: episode.title,
                        startIndex = 0,
                        programImageUrl = program?.imageUrl?.toString()
                    )
                }
            }

            // An episode without a program id does nothing here.
            EpisodePageAction.GoToProgram -> episode
                .programId
                ?.let { id ->
                    Messaging.send(Navigation.FragmentRequest { ProgramFragment.newInstance(id.toInt()) })
                }

            EpisodePageAction.ToggleFollow -> episode
                .programId
                ?.let { id ->
                    viewModelScope.launch {
                        // Reads the state before toggling so the tracked event matches the change:
                        // a followed program tracks an unfollow, then gets toggled.
                        val inFollowing = getProgramFavoriteStateUseCase(id)

                        // The category name comes from the cached program, and is empty when
                        // fetchProgram has not succeeded.
                        val catName = program?.categoryName ?: ""
                        if (inFollowing)
                            episodePageTracker.trackUnfollow(episode, catName)
                        else
                            episodePageTracker.trackFollow(episode, catName)
                        toggleFavoriteProgramUseCase(id)
                    }
                }

            // The branch depends on the cached flag. In each branch the change is tracked only
            // after the use case call returns.
            EpisodePageAction.ToggleFavorite -> if (isEpisodeInMyList)
                viewModelScope.launch {
                    removeEpisodeFromMyListUseCase(episode.id)
                    episodePageTracker.trackRemoveFromMyList(episode)
                }
            else viewModelScope.launch {
                addEpisodeToMyListUseCase(episode.id)
                episodePageTracker.trackAddToMyList(episode)
            }

            // The helper decides whether this starts or removes the download for the episode id.
            EpisodePageAction.Download -> viewModelScope.launch {
                downloadHelper.toggleDownload(episode.id)
            }

            // Only tracks the event; the expand itself is not handled here.
            EpisodePageAction.ReadMore -> viewModelScope.launch {
                episodePageTracker.trackReadMore(episode)
            }

            is EpisodePageAction.ShowAllEpisodes -> {
                // An empty group title opens the recommendations screen with the episode id and
                // the literal "Loading". Any other title opens the group screen with the full
                // group info.
                if (action.episodeGroupInfo.title.isEmpty()) {
                    Messaging.send(Navigation.FragmentRequest {
                        EpisodeRecommendationsFragment.newInstance(episode.id, "Loading")
                    })
                } else {
                    Messaging.send(Navigation.FragmentRequest {
                        EpisodeGroupFragment.newInstance(action.episodeGroupInfo)
                    })
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the helper's handling is cancelled together with the ViewModel.
     */
    override fun onDownloadDialogAction(action: DownloadDialogAction) {
        viewModelScope.launch {
            downloadHelper.onDownloadDialogAction(action)
        }
    }

    /**
     * Called directly on the caller's thread without launching a coroutine.
     */
    override fun onTrackShownCarousel(title: String) {
        episodePageTracker.trackShowModuleCarousel(title)
    }
}
