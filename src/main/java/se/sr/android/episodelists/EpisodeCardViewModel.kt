/*
 * Defines what the episode card UI reads from: one shared time-left value, plus per-episode flows
 * for download state, preferred sound file, playback progress and whether the episode is in the
 * list.
 */
package se.sr.android.episodelists

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.episode.Episode

abstract class EpisodeCardViewModel : ViewModel() {
    abstract val timeLeft: StateFlow<Long?>

    abstract fun followDownloadState(episode: Episode): Flow<Episode.DownloadState>

    abstract fun followPreferredAudio(episode: Episode): Flow<Episode.SoundFile?>

    abstract fun followProgress(episode: Episode): Flow<Float>

    abstract fun followEpisodeInMyListState(episode: Episode): Flow<Boolean>
}
