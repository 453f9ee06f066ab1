/*
 * Converts playlist API entities into domain models. Each item becomes an on-demand Story with its
 * audio, its image and the playlist title as subtitle. playlistToDomainModel is the entry point
 * and delegates to playlistItemsToDomainModel, which calls mapToAudio for each item.
 */
@file:JvmName("PlaylistRepositoryImplKt")

package se.sr.repo.appapi.playlist

import kotlin.time.Duration.Companion.seconds
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.repo.api.models.appapi.playlist.PlaylistEntity
import se.sr.repo.api.models.appapi.playlist.PlaylistItemEntity

/**
 * Fills aac96, opus160 and podcast64 from variants by position 0, 1 and 2, so fewer than three
 * variants throws IndexOutOfBoundsException. The dash and detailedPlaybackInfo fields stay null.
 */
private fun mapToAudio(audio: PlaylistItemEntity.PlaylistAudioEntity): PlaylistItem.Audio {
    val aac96 = audio.variants[0].url
    val opus160 = audio.variants[1].url
    val podcast64 = audio.variants[2].url
    return PlaylistItem.Audio(
        aac96 = aac96,
        opus160 = opus160,
        podcast64 = podcast64,
        dash = null,
        duration = audio.duration.seconds,
        statKey = audio.statKey,
        detailedPlaybackInfo = null
    )
}

private fun playlistItemsToDomainModel(
    items: List<PlaylistItemEntity>,
    playlistTitle: String,
    playlistId: Int
): List<PlaylistItem.OnDemandPlaylistItem> {
    return items.map {
        val id = it.id.toInt()
        val title = it.title
        // Uses the first 16:9 variant. A missing image set or an empty variant list gives an empty
        // string.
        val imageUrl = it.images.wide16x9?.variants?.firstOrNull()?.url ?: ""
        val episodeId = it.audio.id
        val audio = mapToAudio(it.audio)
        PlaylistItem.OnDemandPlaylistItem.Story(
            id = id,
            parentId = playlistId,
            episodeId = episodeId,
            title = title,
            subtitle = playlistTitle,
            audio = audio,
            image = imageUrl,
            details = null
        )
    }
}

/**
 * The playlist title serves as the playlist id, and the numeric id becomes each item's parentId.
 * Playback starts at index 0.
 */
internal fun playlistToDomainModel(playlist: PlaylistEntity): Playlist =
    Playlist.OnDemandPlaylist(
        id = playlist.title,
        type = ContentType.STANDARD,
        currentItemIndex = 0,
        items = playlistItemsToDomainModel(
            items = playlist.items,
            playlistTitle = playlist.title,
            playlistId = playlist.id
        )
    )
