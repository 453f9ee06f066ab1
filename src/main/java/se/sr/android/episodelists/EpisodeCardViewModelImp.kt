/*
 * Tracks what an episode card shows: download state, whether the episode is in my list, playback
 * progress, time left and which audio file to prefer. Collecting followDownloadState and
 * followProgress writes the downloaded sound id, download state, played sound id and time left
 * into private state flows. followPreferredAudio and timeLeft then read from those flows. Until
 * those two streams are collected, the ids stay -1, the state stays AVAILABLE and time left stays
 * null.
 */
package se.sr.android.episodelists

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisodeWorkData
import se.sr.domain.models.episode.getPreferredAudio
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase
import se.sr.domain.usecases.episode.FollowLatestPlayedSoundUseCase
import se.sr.domain.usecases.episode.GetEpisodeDownloadStateUseCase
import se.sr.domain.usecases.episode.ObserveEpisodeProgressUseCase

class EpisodeCardViewModelImp(
    private val downloadStateUseCase: GetEpisodeDownloadStateUseCase,
    private val progressUseCase: ObserveEpisodeProgressUseCase,
    private val followLatestPlayedSoundUseCase: FollowLatestPlayedSoundUseCase,
    private val followEpisodeInMyListUseCase: FollowEpisodeInMyListUseCase,
) : EpisodeCardViewModel() {

    /**
     * -1 means no sound id is known yet, and it is passed to getPreferredAudio as it stands.
     */
    private val _downloadedSoundIdFlow = MutableStateFlow(-1)
    private val _audioIdFlow = MutableStateFlow(-1)
    private val _downloadStateFlow =
        MutableStateFlow(Episode.DownloadState.AVAILABLE)
    private val _timeLeft = MutableStateFlow<Long?>(null)

    /**
     * A null result from the use case counts as sound id -1 in state AVAILABLE, so the shared
     * flows are reset when the download record goes away.
     */
    override fun followDownloadState(episode: Episode): Flow<Episode.DownloadState> =
        downloadStateUseCase.invoke(episode.id)
            .flowOn(
                Dispatchers.IO,
            )
            .map { it ?: OfflineEpisodeWorkData(-1, Episode.DownloadState.AVAILABLE) }
            .onEach { (soundId, downloadState) ->
                _downloadStateFlow.emit(downloadState)
                _downloadedSoundIdFlow.emit(soundId)
            }
            .map { (_, downloadState) -> downloadState }

    override fun followEpisodeInMyListState(episode: Episode): Flow<Boolean> =
        followEpisodeInMyListUseCase.invoke(episode.id).map { it }

    override fun followPreferredAudio(
        episode: Episode,
    ): Flow<Episode.SoundFile?> =
        _downloadStateFlow.combine(_audioIdFlow) { state, playedSoundId ->
            if (state ==
                Episode.DownloadState.DOWNLOADED
            ) {
                // This id is read by value, so a change to it alone causes no emission; only a new
                // download state or played sound id does.
                episode.getPreferredAudio(_downloadedSoundIdFlow.value)
            } else {
                episode.getPreferredAudio(playedSoundId)
            }
        }

    override val timeLeft: StateFlow<Long?> = _timeLeft.asStateFlow()

    /**
     * flatMapLatest drops the progress stream of the previous sound when a new latest-played sound
     * id arrives, and records that id for followPreferredAudio.
     */
    override fun followProgress(episode: Episode): Flow<Float> =
        followLatestPlayedSoundUseCase.invoke(episode.id).flatMapLatest { soundId ->
            _audioIdFlow.value = soundId
            progressUseCase.invoke(episode.id, soundId).map { (progress, totalTime) ->
                when {
                    // A progress of -1 means nothing was played: the bar is empty and no time left
                    // is shown.
                    progress == -1L -> {
                        _timeLeft.emit(null)
                        0f
                    }
                    // Example: totalTime 60000 and progress 59000 leave 1000, which is below 2000,
                    // so time left becomes 0 while the fraction is about 0.98.
                    totalTime - progress >= TIME_LEFT_THRESHOLD -> {
                        _timeLeft.emit(totalTime - progress)
                        progress.toFloat() / totalTime.toFloat()
                    }

                    else -> {
                        _timeLeft.emit(0L)
                        progress.toFloat() / totalTime.toFloat()
                    }
                }
            }
        }

    companion object {
        // Remaining time below this is reported as zero
        private const val TIME_LEFT_THRESHOLD = 2 * 1000
    }
}
