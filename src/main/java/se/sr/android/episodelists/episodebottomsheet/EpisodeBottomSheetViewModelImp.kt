/*
 * Drives a bottom sheet of actions for one episode: `init` binds the episode and starts its
 * download setup and music lookup, and `onAction` turns each user choice into a use-case call or a
 * navigation message. The follow methods both expose flows to the screen and cache the latest
 * my-list and played flags, which the toggle actions read to pick a direction. Download state
 * comes straight from the shared `DownloadHelper`, and tracking goes through the tracker in
 * coroutines on the view model's scope.
 */
package se.sr.android.episodelists.episodebottomsheet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.sr.android.downloads.util.DownloadHelper
import se.sr.android.episodes.PlayEpisodeUseCase
import se.sr.android.musicplaylist.EpisodeMusicPlaylistFragment
import se.sr.android.program.ProgramFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.composables.download.DownloadDialogAction
import se.sr.domain.models.episode.Episode
import se.sr.domain.usecases.episode.AddEpisodeToMyListUseCase
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase
import se.sr.domain.usecases.episode.RemoveEpisodeFromMyListUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters

class EpisodeBottomSheetViewModelImp(
    private val playEpisodeUseCase: PlayEpisodeUseCase,
    private val toggleFavoriteProgramUseCase: ToggleFavoriteProgramUseCase,
    private val markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase,
    private val markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase,
    private val episodeIdsInMyListUseCase: FollowEpisodeInMyListUseCase,
    private val addEpisodeToMyListUseCase: AddEpisodeToMyListUseCase,
    private val removeEpisodeFromMyListUseCase: RemoveEpisodeFromMyListUseCase,
    private val getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase,
    private val followFavoriteProgramsUseCase: FollowFavoriteProgramsUseCase,
    private val getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase,
    private val downloadHelper: DownloadHelper,
    private val episodeBottomSheetTracker: EpisodeBottomSheetTracker,
) : EpisodeBottomSheetViewModel() {

    /**
     * Set only by `init`; any action or tracking call made before `init` reads an uninitialized
     * `lateinit` property and throws.
     */
    lateinit var episode: Episode
    /**
     * Both flags start false and change only while a caller collects the flows from
     * `followInMyList` and `followIsPlayed`, so without a collector every toggle takes the add or
     * mark-as-played branch.
     */
    private var inMyList = false
    private var isPlayed = false

    /**
     * These point at the helper's own state holders, so the screen sees whatever the helper
     * publishes for the episode it was last initiated with.
     */
    override var downloadDialogVisibleState = downloadHelper.downloadControllerDialog
    override var downloadProgress = downloadHelper.downloadProgress
    override var downloadState = downloadHelper.downloadState
    override var downloadStateBroadcast = downloadHelper.downloadStateBroadcast
    override var downloadStatePod = downloadHelper.downloadStatePod

    private val _hasMusic = MutableStateFlow(false)
    override val hasMusic = _hasMusic.asStateFlow()

    // Jobs bound to the current episode; cancelled when init is called again.
    private val jobs = mutableListOf<Job>()

    /**
     * The `map` step runs once per emitted value during collection, and it records the value
     * before passing it on unchanged.
     */
    override fun followInMyList(episode: Episode) = episodeIdsInMyListUseCase(episode.id).map {
        inMyList = it
        it
    }

    /**
     * Emits true when any favorite program's id equals the episode's `programId`; a null
     * `programId` never matches.
     */
    override fun followIsFollowed(episode: Episode) =
        followFavoriteProgramsUseCase().map { programs ->
            programs.any { it.id == episode.programId }
        }

    /**
     * This works like `followInMyList` and caches the finished status for `ToggleMarkAsPlayed`.
     */
    override fun followIsPlayed(episode: Episode) = getEpisodeFinishedStatusUseCase(episode.id).map {
        isPlayed = it
        it
    }

    override fun init(
        episode: Episode,
        screen: EventParameters.ScreenName.Type
    ) {
        // Cancelling the earlier jobs stops a slow song lookup for the previous episode from
        // writing `hasMusic` after the switch. `hasMusic` itself is not reset, so it keeps the old
        // value until the new lookup emits.
        jobs.forEach { it.cancel() }
        jobs.clear()

        this.episode = episode

        // This launch is not added to `jobs`, so a later `init` does not cancel it.
        viewModelScope.launch {
            episodeBottomSheetTracker.trackOpenEpisodeBottomSheet(episode, screen)
        }

        jobs += viewModelScope.launch { downloadHelper.initiate(episode, screen) }

        jobs += viewModelScope.launch {
            val songs = getSongsForEpisodeUseCase(episode.id)
            // A failed result gives null, and `?: false` turns it into false. So a failure or an
            // empty song list both give false, and one or more songs give true.
            _hasMusic.emit(songs.isSuccessOrNull()?.isNotEmpty() ?: false)
        }
    }

    override fun onAction(action: BottomSheetAction) {
        when (action) {
            is BottomSheetAction.Play -> {
                viewModelScope.launch {
                    // The title falls back to the episode title when the program name is null.
                    playEpisodeUseCase(
                        episode = episode,
                        title = episode.programName ?: episode.title,
                        url = action.url,
                        soundFileType = action.soundFileType,
                    )
                }
            }

            BottomSheetAction.GoToProgram -> {
                // When `programId` is null, nothing is sent.
                episode.programId?.toInt()?.let { programId ->
                    Messaging.send(
                        Navigation.FragmentRequest {
                            ProgramFragment.newInstance(programId)
                        }
                    )
                }
            }

            BottomSheetAction.ToggleFollow -> {
                episode.programId?.toInt()?.let { programId ->
                    viewModelScope.launch { toggleFavoriteProgramUseCase(programId) }
                }
            }

            // The direction is chosen from the cached flag at the moment of the click, before the
            // coroutine starts.
            BottomSheetAction.ToggleMyList -> if (inMyList) {
                viewModelScope.launch {
                    removeEpisodeFromMyListUseCase(episode.id)
                }
            } else {
                viewModelScope.launch {
                    addEpisodeToMyListUseCase(episode.id)
                }
            }

            BottomSheetAction.ToggleMarkAsPlayed -> {
                viewModelScope.launch {
                    if (isPlayed) {
                        markEpisodeAsUnplayedUseCase(episode.id)
                    } else {
                        // Each sound file is marked with its full duration. For example, two files
                        // lasting 90 s and 30 s give two calls, with 90000 and 30000 ms. With no
                        // sound files, nothing is marked.
                        episode.audios.soundFiles.forEach { soundFile ->
                            markEpisodeAsPlayedUseCase(
                                episode.id,
                                soundFile.audioId,
                                soundFile.duration.inWholeMilliseconds
                            )
                        }
                    }
                }
            }

            BottomSheetAction.ShowMusic -> {
                Messaging.send(
                    Navigation.FragmentRequest {
                        // The lambda builds the fragment later, when the request is handled, and
                        // it uses the episode id captured here.
                        EpisodeMusicPlaylistFragment.newInstance(episode.id)
                    }
                )
            }

            is BottomSheetAction.Download -> {
                viewModelScope.launch {
                    downloadHelper.toggleDownload(episode.id)
                }
            }
        }
    }

    /**
     * This hands dialog choices to the shared helper, which owns the dialog visibility state.
     */
    override fun onDownloadDialogAction(action: DownloadDialogAction) {
        viewModelScope.launch {
            downloadHelper.onDownloadDialogAction(action)
        }
    }

    override fun toggleDownload(episodeId: Int) {
        viewModelScope.launch {
            // The call uses the bound `episode.id`, not the `episodeId` argument.
            downloadHelper.toggleDownload(episode.id)
        }
    }

    /**
     * The boolean tells the tracker whether the with-music or the without-music play option was
     * picked.
     */
    override fun trackPlayWithMusic() {
        viewModelScope.launch {
            episodeBottomSheetTracker.trackPlaySelectWithOrWithoutMusic(episode, true)
        }
    }

    override fun trackPlayWithoutMusic() {
        viewModelScope.launch {
            episodeBottomSheetTracker.trackPlaySelectWithOrWithoutMusic(episode, false)
        }
    }
}
