package se.sr.android.player.transcript

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.transcript.Transcript
import se.sr.domain.repository.TranscriptRepository
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.player.ChromecastOnboardingUseCase

/**
 * The transcript of the episode that is playing, the play position to mark the current segment
 * with, and whether the player offers the transcript and its tooltip.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TranscriptViewModelImp(
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    private val hasSeenChromecastOnboardingUseCase: ChromecastOnboardingUseCase,
    private val transcriptRepository: TranscriptRepository,
    private val transcriptTracker: TranscriptTracker,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    companion object {
        private const val TOOLTIP_FILE = "settings_onboarding"
        private const val TOOLTIP_KEY = "seen_transcript_tooltip"
    }

    /**
     * Only an on-demand episode has a transcript; a channel or an article gives null.
     */
    private val currentEpisode: Flow<PlaylistItem.OnDemandPlaylistItem.Episode?> =
        observeCurrentPlaylistItemUseCase()
            .asFlow()
            .map { it as? PlaylistItem.OnDemandPlaylistItem.Episode }
            .distinctUntilChanged()

    /**
     * Loading is emitted first for each new episode; a later episode cancels a load still running.
     */
    val transcript: StateFlow<Resource<Transcript>> =
        currentEpisode
            .transformLatest { episode ->
                if (episode == null) {
                    emit(Resource.Error("No episode is playing"))
                } else {
                    emit(Resource.Loading())
                    emit(transcriptRepository.getTranscript(episode.id, episode.soundId))
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Resource.Initial())

    /**
     * The play position in milliseconds; 0 until the player reports one.
     */
    val currentTime: StateFlow<Long> =
        observePlayerProgressUseCase()
            .asFlow()
            .map { it.positionInMillis }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0L)

    private val hasSeenTooltip =
        MutableStateFlow(settingsRepository.getBoolean(TOOLTIP_FILE, TOOLTIP_KEY, false))

    /**
     * The tooltip waits until the Chromecast onboarding has been seen, so the two never show at
     * once, and stops once hasSeenTranscriptTooltip has stored the flag.
     */
    val showTranscriptTooltip: Flow<Boolean> =
        combine(
            hasSeenTooltip,
            flow { emit(hasSeenChromecastOnboardingUseCase.get().await()) },
        ) { hasSeenTranscriptTooltip, hasSeenChromecastOnboarding ->
            hasSeenChromecastOnboarding && !hasSeenTranscriptTooltip
        }

    /**
     * False while the remote config hides transcripts; otherwise true while the episode playing
     * has a transcript. A failed check counts as no transcript.
     */
    fun isTranscriptAvailable(): Flow<Boolean> {
        if (!firebaseRemoteConfig.showTranscripts) {
            return flowOf(false)
        }
        return currentEpisode.map { episode ->
            episode != null &&
                transcriptRepository.getTranscriptExists(episode.id, episode.soundId).isSuccessOrNull() == true
        }
    }

    fun hasSeenTranscriptTooltip() {
        settingsRepository.setBoolean(TOOLTIP_FILE, TOOLTIP_KEY, true)
        hasSeenTooltip.value = true
    }

    fun onTrackScreen() {
        transcriptTracker.trackScreen()
    }
}
