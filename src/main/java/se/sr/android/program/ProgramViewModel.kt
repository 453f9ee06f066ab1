/*
 * Backs the screen for a single program, whose id comes from the saved state and is fixed for the
 * view model's life. The constructor loads the program through an RxJava Single and starts the
 * observers for the current segment, push eligibility, push subscription status and campaign
 * configuration. Each of them writes into a private MutableStateFlow and is exposed read-only. The
 * mapped flows below, such as title, editor and showSummerButton, all derive from the one program
 * StateFlow. The click handlers change favorites, push subscriptions and playback through use
 * cases and report each action to the trackers.
 */
package se.sr.android.program

import android.net.Uri
import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import se.sr.android.Outcome
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.programs.ProgramsFragment
import se.sr.android.push.PushProgramTracker
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase
import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase
import se.sr.domain.usecases.program.favorite.FollowPushSubscriptionStatusForProgramUseCase
import se.sr.domain.usecases.program.favorite.RemovePushFavoriteProgramUseCase
import se.sr.domain.usecases.program.push.GetPushToProgramSettingsUseCase
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.messages.Play
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.programs.ProgramModule
import se.sr.repor2.util.PlayServicesHelper

/**
 * Constructor parameters without val are only used while the view model is being built: in init,
 * in the property initialisers, or captured by the pager and showSummerButton lambdas.
 */
class ProgramViewModel(
    state: SavedStateHandle,
    private val favoriteProgramRepository: FavoriteProgramRepository,
    episodeRepository: EpisodeRepository,
    observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    private val programModule: ProgramModule,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    private val observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase,
    private val programTracker: ProgramTracker,
    private val followPushSubscriptionStatusForProgramUseCase: FollowPushSubscriptionStatusForProgramUseCase,
    private val pushProgramTracker: PushProgramTracker,
    private val getPushToProgramSettingsUseCase: GetPushToProgramSettingsUseCase,
    private val addPushToFavoriteProgramUseCase: AddPushToFavoriteProgramUseCase,
    private val removePushFavoriteProgramUseCase: RemovePushFavoriteProgramUseCase,
    private val getSummerCampaign2024ConfigurationUseCase: GetSummerCampaign2024ConfigurationUseCase,
    private val notificationUtils: NotificationUtils,
    playServicesHelper: PlayServicesHelper,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : ViewModel() {

    /**
     * Availability is checked once, at construction, so a later change in Play Services is not
     * seen by this view model.
     */
    private val hasPlayServices = playServicesHelper.checkAvailability().available
    /**
     * Holds at most one player-state subscription; observePlayerState replaces it and onCleared
     * disposes it.
     */
    private var stateDisposable: Disposable? = null

    /**
     * Starts as Program.EMPTY, so every flow derived from program first emits the EMPTY values. It
     * changes only if loading the program succeeds.
     */
    private val _program = MutableStateFlow<IProgram>(Program.EMPTY)
    val program: StateFlow<IProgram> = _program.asStateFlow()

    /**
     * No replay buffer, so a navigation event emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val _navigatePushSettingsEvent = MutableSharedFlow<PushSettingsNavigationState?>()
    val navigatePushSettingsEvent = _navigatePushSettingsEvent.asSharedFlow()

    private val _isPushInteractionEnabled = MutableStateFlow(false)
    val isPushInteractionEnabled = _isPushInteractionEnabled.asStateFlow()

    private val _currentPlayState = MutableStateFlow(false)
    val currentPlayState: StateFlow<Boolean> = _currentPlayState.asStateFlow()

    /**
     * Starts at -1, so the play button treats the clicked episode as the current segment only once
     * an episode id has been received.
     */
    private val _currentSegment = MutableStateFlow(-1)
    val currentSegment: StateFlow<Int?> = _currentSegment.asStateFlow()

    private val _pushTopicState = MutableStateFlow(false)
    val pushTopicState = _pushTopicState.asStateFlow()

    private val _pushSettingsState = MutableStateFlow(false)
    val pushSettingsState = _pushSettingsState.asStateFlow()

    private val _summerCampaign2024Configuration =
        MutableStateFlow(WebViewConfig(Uri.parse("")))
    val summerCampaign2024Configuration: StateFlow<WebViewConfig> =
        _summerCampaign2024Configuration.asStateFlow()

    private val disposables = CompositeDisposable()
    private val programId: Int

    init {
        // A stored id of -1 is treated the same as a missing id.
        var id = state.get<Int>("se.sr.play.extra.PROGRAM_ID")

        if (id == -1) {
            id = null
        }

        // If the program id is missing we are screwed.
        if (id == null) {
            // Throwing here makes creating the view model fail, since programId must be known
            // before any flow or subscription uses it.
            throw IllegalArgumentException("Cannot initialize ProgramViewModel without program.")
        }

        programId = id


        // The Single runs on the io scheduler. Its result is therefore handed back to
        // viewModelScope, on the main dispatcher, before the state is written and tracking is set.
        // An Outcome.Error is only logged, so program stays EMPTY.
        disposables.add(
            getProgram(programId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        when (result) {
                            is Outcome.Success ->
                                viewModelScope.launch {
                                    _program.value = result.result

                                    programTracker.setTrackingParameters(_program.value)
                                }

                            is Outcome.Error -> Log.e(
                                TAG,
                                "Failed to retrieve Program with id: $programId, received: $result"
                            )
                        }
                    },
                    { throwable ->
                        Log.e(
                            TAG,
                            "Received Exception in Flow when trying to retrieve Program: $programId",
                            throwable
                        )

                        FirebaseCrashlytics.getInstance().recordException(
                            Exception(
                                "Failure to retrieve program with id: $programId",
                                throwable
                            )
                        )
                    }
                )
        )

        // No scheduler is set and errors go to an empty handler. Outcomes other than Success are
        // ignored, so the last known segment id is kept.
        disposables.add(
            observeCurrentSegmentIDUseCase()
                .subscribe({ outcome ->
                    viewModelScope.launch {
                        if (outcome is Outcome.Success) {
                            _currentSegment.value = outcome.result
                        }
                    }
                }, {})
        )

        // Push interaction is enabled only when this program's id is in the returned settings
        // list. For example, items with program ids [10, 2071] enable it for program 10 but not
        // for program 11. A failed lookup or missing Play Services leaves it false.
        viewModelScope.launch {
            if (!hasPlayServices) {
                _isPushInteractionEnabled.value = false
                return@launch
            }

            val notificationSettings = getPushToProgramSettingsUseCase()
                .isSuccessOrNull()
            val ids =
                notificationSettings?.items?.map { it.programId }
            if (ids != null && notificationSettings != null) _isPushInteractionEnabled.value =
                ids.contains(programId) else _isPushInteractionEnabled.value = false
        }

        // Collects for the whole life of viewModelScope, mirroring every change in the
        // subscription status.
        viewModelScope.launch {
            followPushSubscriptionStatusForProgramUseCase(programId).collect { hasPush ->
                _pushSettingsState.value = hasPush
            }
        }

        viewModelScope.launch {
            // Only a successful response replaces the initial configuration.
            val response = getSummerCampaign2024ConfigurationUseCase().isSuccessOrNull()
            if (response != null) {
                _summerCampaign2024Configuration.emit(response)
            }
        }

        // Reads the notification permission and channel state once at start;
        // onPushNotificationsPressed reads them again.
        getPushState()
    }

    /**
     * These are plain mapped Flows, not StateFlows, so each collector runs its own mapping over
     * program.
     */
    val headerImage = program.map { it.imageWide }
    val title = program.map { it.name }
    val id = program.map { it.id }
    val description = program.map { it.description }
    val category = program.map { it.category.name }
    /**
     * A null or empty editor gives null; otherwise the name is formatted, so an editor "Name"
     * becomes "av Name".
     */
    val editor = program.map {
        val editorName = it.editor
        if (editorName.isNullOrEmpty()) return@map null
        String.format(Locale.getDefault(), "av %s", editorName)
    }

    /**
     * True only when the program id equals SOMMAR_PROGRAM_ID and the remote config flag is set.
     * The flag is read again on every program emission.
     */
    val showSummerButton =
        program.map {
            it.id == SOMMAR_PROGRAM_ID &&
                firebaseRemoteConfig.showSummerCampaign2024
        }

    /**
     * Paging starts at page 1. maxSize of 90 lets Paging drop pages far from the viewport once
     * more than three pages of 30 are loaded. cachedIn keeps loaded pages across collectors such
     * as configuration changes.
     */
    val episodes = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            maxSize = MAX_SIZE
        ),
        initialKey = 1
    ) {
        // A new PagingSource is created on every call, because Paging invalidates a source after
        // refresh and cannot reuse it.
        EpisodePagingSource(episodeRepository, programId)
    }.flow.cachedIn(viewModelScope)


    /**
     * Emits again whenever the repository's favorite list changes, true if any favorite carries
     * this program's id.
     */
    val favoriteState =
        favoriteProgramRepository.favoritePrograms()
            .map { it.any { programIDs -> programIDs.id == programId } }


    /**
     * Any upstream error, whatever its cause, becomes an Outcome.Error with a
     * NoSuchElementException.
     */
    private fun getProgram(programId: Int): Single<Outcome<IProgram>> {
        return programModule.getProgram(programId)
            .map<Outcome<IProgram>> { program: IProgram ->
                Outcome.Success(
                    program
                )
            }
            .onErrorReturnItem(
                Outcome.Error(
                    "No Such program exists", NoSuchElementException("No Such program exists")
                )
            )
    }

    /**
     * Tracking runs only after addFavoriteProgram has returned inside the same coroutine.
     */
    private fun addAsFavorite(programId: Int) {
        viewModelScope.launch {
            favoriteProgramRepository.addFavoriteProgram(programId)
            programTracker.trackFollow()
        }
    }

    /**
     * The program channel is checked only when notifications are enabled overall; otherwise the
     * state is false.
     */
    private fun getPushState() {
        viewModelScope.launch {
            if (!notificationUtils.isNotificationsEnabled()) {
                _pushTopicState.emit(false)
            } else {
                _pushTopicState.emit(
                    notificationUtils.isNotificationChannelEnabled(
                        NotificationChannelInstance.PROGRAM_CHANNEL
                    )
                )
            }
        }
    }

    /**
     * Uses program.value at click time, so before loading succeeds it sends the category of
     * Program.EMPTY.
     */
    fun onCategoryClicked() {
        Messaging.send(Navigation.FragmentRequest {
            ProgramsFragment.newInstance(
                ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory(
                    program.value.category.name,
                    program.value.category.id
                )
            )
        })
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription added in init.
        disposables.clear()
        stateDisposable?.dispose()
    }

    fun observePlayerState(episodeId: Int) {

        // Disposing first ensures only the most recently requested episode is watched.
        stateDisposable?.dispose()

        stateDisposable =
            observePlayerStateForEpisodeUseCase(episodeId)
                .distinctUntilChanged()
                .subscribe(
                    { state ->
                        when (state) {
                            // PLAYING and BUFFERING both count as playing; every other state
                            // reports false.
                            PlayerState.PLAYING, PlayerState.BUFFERING -> viewModelScope.launch {
                                _currentPlayState.emit(true)
                            }

                            else -> viewModelScope.launch {
                                _currentPlayState.emit(false)
                            }
                        }
                    },
                    {})
    }

    fun onFavoriteClicked() {
        // Tracking parameters are set from the current program before the follow or unfollow is
        // tracked.
        programTracker.setTrackingParameters(_program.value)
        viewModelScope.launch {
            val hasFavorite = favoriteProgramRepository.isProgramFavorited(programId)
            // When the program is already a favorite, its push subscription is removed first. The
            // favorite is removed only once that job has completed, including when it failed or
            // was cancelled.
            if (hasFavorite) {
                updateProgram(programId, false, program.value.name)
                    .invokeOnCompletion {
                        removeAsFavorite(programId)
                    }
            } else {
                addAsFavorite(programId)
            }
        }
    }

    private fun removeAsFavorite(programId: Int) {
        viewModelScope.launch {
            favoriteProgramRepository.removeFavoritePrograms(listOf(programId))
            programTracker.trackUnfollow()
        }
    }

    /**
     * Runs on the IO dispatcher and returns its Job so callers can chain work after the
     * subscription change.
     */
    private fun updateProgram(programId: Int, hasPush: Boolean, programName: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (hasPush) {
                addPushToFavoriteProgramUseCase(programId)
                pushProgramTracker.follow(programName)
            } else {
                removePushFavoriteProgramUseCase(programId)
                pushProgramTracker.unfollow(programName)
            }
        }
    }

    fun onPlayClicked(episodeList: List<Episode>, episodeClicked: Episode) {

        // Clicking the episode that is currently playing toggles playback instead of starting a
        // new queue.
        if (_currentSegment.value == episodeClicked.id) {
            // Stop play
            Messaging.send(Play.Toggle())
            return
        }

        // See if clicked episode can be found in the list.
        val index = episodeList.indexOf(episodeClicked)

        if (index < 0) {
            Log.e(TAG, "We could not find episode: ${episodeClicked.id} in paging list")
            return
        }

        // Reverse the list since the paging source is newest to oldest
        val episodes =
            episodeList.subList(0, index + 1).asReversed()
                .take(MAX_NUMBER_OF_EPISODES_TO_PLAY)

        // Fetch program name from first episode in the list.
        val programName = episodes.first().programName

        // Playback always starts at queue position 0, which is the clicked episode.
        viewModelScope.launch(Dispatchers.IO) {
            playEpisodesUseCase.episode(
                episodes,
                title = programName ?: "",
                0,
                programImageUrl = program.value.image
            )
        }
    }

    /**
     * Has three outcomes. With notifications disabled, no subscription changes and the push
     * settings screen is requested. With only the program channel disabled, push is subscribed
     * anyway and the channel settings are requested. Otherwise hasPush is applied as given. The
     * program name always comes from program.value, even if the passed programId differs.
     */
    suspend fun onPushNotificationsPressed(programId: Int, hasPush: Boolean) {
        if (!notificationUtils.isNotificationsEnabled()) {
            viewModelScope.launch {
                _navigatePushSettingsEvent.emit(PushSettingsNavigationState.PushSettingsFragmentState)
            }
        } else if (!notificationUtils.isNotificationChannelEnabled(
                NotificationChannelInstance.PROGRAM_CHANNEL
            )
        ) {
            updateProgram(programId, true, program.value.name)
            viewModelScope.launch {
                _navigatePushSettingsEvent.emit(PushSettingsNavigationState.PushSettingsState)
            }
        } else {
            updateProgram(programId, hasPush, program.value.name)
        }
        // The state is re-read in a new coroutine, which may finish before the subscription change
        // launched above.
        getPushState()
    }

    fun onTrackCampaignClicked() {
        programTracker.trackCampaignClick()
    }

    fun trackScreen() {
        programTracker.trackScreen()
    }

    /**
     * Tells the view which settings target to open: PushSettingsFragmentState when notifications
     * are off, PushSettingsState when only the program channel is off.
     */
    sealed class PushSettingsNavigationState {
        data object PushSettingsFragmentState : PushSettingsNavigationState()
        data object PushSettingsState : PushSettingsNavigationState()
    }

    companion object {
        /**
         * Caps the play queue built in onPlayClicked.
         */
        private const val MAX_NUMBER_OF_EPISODES_TO_PLAY = 100

        private const val TAG = "ProgramViewModel"
        private const val SOMMAR_PROGRAM_ID = 2071
        private const val PAGE_SIZE = 30
        /**
         * Three pages, 90 episodes, kept in memory at most.
         */
        private const val MAX_SIZE = 3 * PAGE_SIZE
    }

    class EpisodePagingSource(
        private val episodeRepository: EpisodeRepository,
        private val programId: Int
    ) : PagingSource<Int, Episode>() {

        /**
         * Example: if the closest page has prevKey 3, refresh restarts at page 4. For the first
         * page, prevKey is null and nextKey is 2, giving 1.
         */
        override fun getRefreshKey(state: PagingState<Int, Episode>): Int? {

            // Refresh key is the page number of the page closest to the anchor position, derived
            // from its neighbouring keys. Without an anchor, refresh starts again at page 1.
            val anchor = state.anchorPosition ?: return 1
            val closestPage = state.closestPageToPosition(anchor)
            return closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1) ?: 1
        }

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, Episode> {

            // A null key yields an empty page with no neighbours, which ends loading in both
            // directions.
            val page = params.key ?: return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )

            return when (val result = episodeRepository.getEpisodesFromProgram(
                programId = programId,
                size = PAGE_SIZE,
                page = page
            )) {
                is Resource.Error -> LoadResult.Error(
                    throwable = result.throwable ?: Throwable()
                )

                is Resource.Success -> {
                    // Page 1 has no previous key. A next key exists only for a full page: 30 items
                    // on page 2 give next key 3, while 12 items end paging.
                    LoadResult.Page(
                        data = result.data,
                        prevKey = if (page != 1) page - 1 else null,
                        nextKey = if (result.data.size >= PAGE_SIZE) page + 1 else null
                    )
                }

                is Resource.Loading,
                is Resource.Initial -> LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        }
    }
}
