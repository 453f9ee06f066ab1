/*
 * Loads program push-notification settings once, when the view model is created, and exposes them
 * to the UI as a StateFlow of PushProgramsState. The init block runs the settings use case on the
 * IO dispatcher and maps its Resource result onto the matching state, logging a tracking event for
 * errors and for successful loads. Each loaded program becomes a PodcastItem whose checked flow
 * follows that program's subscription status and whose action turns push on or off through
 * updateProgram. All work runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package se.sr.android.mypage.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase
import se.sr.domain.usecases.program.favorite.FollowPushSubscriptionStatusForProgramUseCase
import se.sr.domain.usecases.program.favorite.GetProgramsForPushSettingsUseCase
import se.sr.domain.usecases.program.favorite.RemovePushFavoriteProgramUseCase
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters

class PushProgramViewModel(
    private val followPushSubscriptionStatusForProgramUseCase: FollowPushSubscriptionStatusForProgramUseCase,
    private val pushProgramTracker: PushProgramTracker,
    private val addPushToFavoriteProgramUseCase: AddPushToFavoriteProgramUseCase,
    private val removePushFavoriteProgramUseCase: RemovePushFavoriteProgramUseCase,
    private val getProgramsForPushSettingsUseCase: GetProgramsForPushSettingsUseCase,
) : ViewModel() {
    /**
     * Holds Initial until the init coroutine writes a result; only this class writes it, and the
     * UI reads the read-only state.
     */
    private val _state = MutableStateFlow<PushProgramsState>(PushProgramsState.Initial)
    val state: StateFlow<PushProgramsState> = _state.asStateFlow()

    sealed class PushProgramsState {
        data object Initial : PushProgramsState()
        data object Loading : PushProgramsState()
        data class Loaded(
            val programPushSettings: ProgramPushSettings,
            val podcastList: List<PodcastItem>,
            val isProgramSuggestion: Boolean,
        ) : PushProgramsState()

        data object Error : PushProgramsState()
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The result carries both the settings Resource and the isProgramSuggestion flag,
            // which selects the tracked screen type and is copied into Loaded.
            val result = getProgramsForPushSettingsUseCase()
            when (val settings = result.settings) {
                is Resource.Error -> {
                    pushProgramTracker.trackPushProgramError()
                    _state.value = PushProgramsState.Error
                }

                is Resource.Initial -> {
                    _state.value = PushProgramsState.Initial
                }

                is Resource.Loading -> {
                    _state.value = PushProgramsState.Loading
                }

                is Resource.Success -> {
                    // The Basic screen type is tracked for suggestions and the Favorite type
                    // otherwise; the event is sent before the Loaded state is published.
                    pushProgramTracker.trackPushProgramSettingsSeen(
                        if (result.isProgramSuggestion) EventParameters.ScreenName.Type.PushProgramNotificationsBasic
                        else EventParameters.ScreenName.Type.PushProgramNotificationsFavorite,
                    )
                    _state.value =
                        PushProgramsState.Loaded(
                            programPushSettings = settings.data,
                            podcastList = getPodcastItemFromPodOnboarding(settings.data),
                            isProgramSuggestion = result.isProgramSuggestion,
                        )
                }
            }
        }
    }

    /**
     * The checked field is a Flow rather than a Boolean, so the UI can observe a live subscription
     * status. The defaults are 0 for programId and a no-op action.
     */
    data class PodcastItem(
        val title: String,
        val imageUrl: String,
        val checked: Flow<Boolean>,
        val programId: Int = 0,
        val action: (Boolean) -> Unit = {},
    )

    private fun getPodcastItemFromPodOnboarding(programPushSettings: ProgramPushSettings): List<PodcastItem> =
        programPushSettings.items.map {
            PodcastItem(
                title = it.programName,
                imageUrl = it.imageUrl,
                checked = followPushSubscriptionStatusForProgramUseCase(it.programId),
                programId = it.programId,
                action = { hasPush ->
                    updateProgram(
                        it.programId,
                        hasPush,
                        it.programName,
                    )
                },
            )
        }

    private fun updateProgram(
        programId: Int,
        hasPush: Boolean,
        programName: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The hasPush argument is the requested new state: false removes push and true adds
            // it. Tracking runs only after the use case call returns.
            if (!hasPush) {
                removePushFavoriteProgramUseCase(programId)
                pushProgramTracker.trackUnFollowProgramPush(programName)
            } else {
                addPushToFavoriteProgramUseCase(programId)
                pushProgramTracker.trackFollowProgramPush(programName)
            }
        }
    }
}
