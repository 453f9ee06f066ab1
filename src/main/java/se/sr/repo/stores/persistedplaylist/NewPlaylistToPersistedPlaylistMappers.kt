/*
 * Converts domain playlists into the persisted playlist types nested in
 * PlaylistPersistenceRepositoryImpl. toPersistedPlaylist dispatches on the playlist kind and maps
 * its content type. It then passes each item through the item mappers, which convert audio with
 * toPersistedPlaylistAudio. Every when here is an exhaustive expression, so a new domain variant
 * or enum value fails compilation until a mapping is added. The functions only copy values and
 * hold no shared state.
 */
package se.sr.repo.stores.persistedplaylist

import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem.Audio
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem
import se.sr.repo.stores.persistedplaylist.PlaylistPersistenceRepositoryImpl.PersistedPlaylist
import se.sr.repo.stores.persistedplaylist.PlaylistPersistenceRepositoryImpl.PersistedPlaylist.ContentTypePersisted

/**
 * Maps one-to-one by value, and must stay the exact inverse of toContentType in
 * PersistedPlaylistToNewPlaylistMappers.
 */
private fun ContentType.toContentTypePersisted() = when (this) {
    ContentType.NEWS -> ContentTypePersisted.NEWS
    ContentType.PERSONAL -> ContentTypePersisted.PERSONAL
    ContentType.EDITORIAL -> ContentTypePersisted.EDITORIAL
    ContentType.LIVE -> ContentTypePersisted.LIVE
    ContentType.STANDARD -> ContentTypePersisted.STANDARD
}

/**
 * Domain models to persisted models
 */

fun Playlist.toPersistedPlaylist(): PersistedPlaylist = when (this) {
    is Playlist.OnDemandPlaylist -> {
        // Items are mapped in list order, and startPosition is copied without conversion.
        PersistedPlaylist.OnDemandPlaylist(
            title = this.title,
            contentType = this.contentType.toContentTypePersisted(),
            startPosition = this.startPosition,
            items = items.map { it.toPersistedOnDemandPlaylistItem() }
        )
    }
    is Playlist.LivePlaylist -> {
        // A live playlist holds a single item and has no start position.
        PersistedPlaylist.LivePlaylist(
            title = this.title,
            contentType = this.contentType.toContentTypePersisted(),
            item = this.item.toPersistedLivePlaylistItem()
        )
    }
}

fun OnDemandPlaylistItem.toPersistedOnDemandPlaylistItem():
    PersistedPlaylist.PlaylistItem.OnDemandPlaylistItem =
    when (this) {
        is OnDemandPlaylistItem.Episode -> {
            // Episodes also carry programImageUrl, which articles lack; a field left out here is
            // lost on the next restore.
            PersistedPlaylist.PlaylistItem.OnDemandPlaylistItem.Episode(
                id = id,
                soundId = soundId,
                title = title,
                subTitle = subTitle,
                audio = audio.toPersistedPlaylistAudio(),
                imageUrl = imageUrl,
                programImageUrl = programImageUrl,
                programId = programId,
                programName = programName,
                programCategoryName = programCategoryName,
                channelId = channelId,
                channelName = channelName,
                publishTime = publishTime
            )
        }
        is OnDemandPlaylistItem.Article -> {
            PersistedPlaylist.PlaylistItem.OnDemandPlaylistItem.Article(
                id = id,
                soundId = soundId,
                title = title,
                subTitle = subTitle,
                audio = audio.toPersistedPlaylistAudio(),
                programId = programId,
                programName = programName,
                programCategoryName = programCategoryName,
                channelId = channelId,
                channelName = channelName,
                imageUrl = imageUrl,
                publishTime = publishTime
            )
        }
    }

/**
 * Channel is the only live item kind, and the exhaustive when forces a mapping for any new one.
 */
fun LivePlaylistItem.toPersistedLivePlaylistItem():
    PersistedPlaylist.PlaylistItem.LivePlaylistItem =
    when (this) {
        is LivePlaylistItem.Channel -> {
            PersistedPlaylist.PlaylistItem.LivePlaylistItem.Channel(
                id = id,
                title = title,
                subTitle = subTitle,
                url = url,
                imageUrl = imageUrl,
                statKey = statKey
            )
        }
    }

/**
 * Duration is stored as whole milliseconds, so 1500.7 ms is saved as 1500 and the fraction is
 * truncated.
 */
fun Audio.toPersistedPlaylistAudio() =
    PersistedPlaylist.PlaylistItem.Audio(
        lowQualityUrl = lowQualityUrl,
        mediumQualityUrl = mediumQualityUrl,
        highQualityUrl = highQualityUrl,
        offlineUrl = offlineUrl,
        durationInMillis = duration.inWholeMilliseconds,
        statKey = statKey
    )
