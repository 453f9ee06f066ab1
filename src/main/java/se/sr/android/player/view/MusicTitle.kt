/*
 * Finds the description of the song whose time window contains the current playback position. The
 * song list comes from the current segment's playlist item: a live channel uses one of two channel
 * lookups, chosen by the progress flag, and an episode uses its episode lookup. Articles and a
 * missing segment yield error resources. Any non-success resource gives an empty string.
 */
package se.sr.android.player.view

import kotlinx.coroutines.CoroutineScope
import se.sr.android.player.usecases.PlayerProgressUseCase
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.music.Song
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.usecases.music.GetSongsForChannelUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.usecases.music.GetSongsLiveForChannelUseCase
import se.sr.domain.util.Resource
import se.sr.repo.player.toContentId

/**
 * Looks up the description of the song playing at the current progress of the current segment,
 * or an empty string if there is none.
 */
internal suspend fun CoroutineScope.musicTitle(
    viewModel: PlayerViewModel,
    progress: Pair<PlayerProgressUseCase.CurrentProgress, Boolean>,
    getSongsLiveForChannelUseCase: GetSongsLiveForChannelUseCase,
    getSongsForChannelUseCase: GetSongsForChannelUseCase,
    getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase
): String {
    val segment = viewModel.currentPlayableSegmentLiveData.value
    return when (val response = when (segment?.associatedPlaylistItem) {
        is PlaylistItem.LivePlaylistItem.Channel -> if (!progress.second) {
            getSongsForChannelUseCase(segment.associatedPlaylistItem.toContentId().id)
        } else {
            getSongsLiveForChannelUseCase(segment.associatedPlaylistItem.toContentId().id)
        }
        is PlaylistItem.OnDemandPlaylistItem.Episode -> getSongsForEpisodeUseCase(
            (
                segment.associatedPlaylistItem
            ).toContentId().id
        )
        is PlaylistItem.OnDemandPlaylistItem.Article -> Resource.Error("No songs for news")
        // The segment is read once from LiveData, so a null value falls through here instead of
        // throwing.
        null -> Resource.Error("Unexpected null current segment")
    }) {
        is Resource.Success<*> -> {
            // The offset is the larger of the episode's publish time, which is zero for other
            // items or when absent, and the broadcast sound file's available-from timestamp, which
            // is zero when there is none.
            val position = progress.first.progress
            // Song times are absolute, so the progress is offset by the start of the audio
            val startTime = when (val item = segment?.associatedPlaylistItem) {
                is PlaylistItem.OnDemandPlaylistItem.Episode -> item.publishTime ?: 0L
                else -> 0L
            }.coerceAtLeast(viewModel.episode?.audios?.soundFiles.orEmpty().find { it.type == Episode.SoundFileType.BROADCAST }?.soundAvailableFromTimestamp ?: 0L)
            (response.data as List<Song>).find {
                // Both bounds are inclusive. With position 30000 and offset 1000000, a song
                // spanning 1000000 to 1030000 matches because 1030000 equals its end time. The
                // first match in list order wins.
                it.startTime.time <= position + startTime && position + startTime <= it.endTime.time
            }?.description ?: ""
        }
        is Resource.Error<*>, is Resource.Initial<*>, is Resource.Loading<*> -> ""
    }
}
