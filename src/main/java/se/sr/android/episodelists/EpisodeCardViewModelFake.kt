/*
 * Gives every episode card flow a fixed value so a card can render without real data: downloading,
 * one ten-minute broadcast sound file, half progress, in the list, and 1000 for time left.
 */
package se.sr.android.episodelists

import android.net.Uri
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.episode.Episode

class EpisodeCardViewModelFake: EpisodeCardViewModel() {
    override fun followDownloadState(episode: Episode): Flow<Episode.DownloadState> {
        return MutableStateFlow(Episode.DownloadState.DOWNLOADING)
    }

    override fun followPreferredAudio(episode: Episode): Flow<Episode.SoundFile?> {
        // Each call builds a new flow that holds one constant value, and the episode passed in is
        // ignored.
        return MutableStateFlow(Episode.SoundFile(
            1000,
            10.toDuration(DurationUnit.MINUTES),
            "state_key",
            Uri.parse("audio_image"),
            null,
            null,
            0,
            Episode.SoundFileType.BROADCAST),
        )
    }

    override fun followProgress(episode: Episode): Flow<Float> {
        return MutableStateFlow(0.5F)
    }

    override fun followEpisodeInMyListState(episode: Episode): Flow<Boolean> {
        return MutableStateFlow(true)
    }

    /**
     * The getter builds a new flow on every read, so two reads never return the same instance.
     */
    override val timeLeft: StateFlow<Long>
        get() = MutableStateFlow(1000L)

}
