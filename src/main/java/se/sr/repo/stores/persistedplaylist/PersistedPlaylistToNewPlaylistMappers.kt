/*
 * Restores domain playlists from the persisted types, mirroring
 * NewPlaylistToPersistedPlaylistMappers field by field. toPlaylist picks toOnDemandPlaylist or
 * toLivePlaylist by kind. Those map the content type back and convert each item, and the item
 * mappers rebuild audio through toAudio. Apart from millisecond rounding of durations and the
 * fourth LivePlaylist argument, which is null here, a restored playlist carries the fields that
 * were saved. Each when is an exhaustive expression, so a new persisted variant needs a branch.
 */
package se.sr.repo.stores.persistedplaylist

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem.Audio
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem
import se.sr.repo.stores.persistedplaylist.PlaylistPersistenceRepositoryImpl.PersistedPlaylist
import se.sr.repo.stores.persistedplaylist.PlaylistPersistenceRepositoryImpl.PersistedPlaylist.ContentTypePersisted

/**
 * Must stay the exact inverse of toContentTypePersisted, or a saved content type restores as a
 * different one.
 */
private fun ContentTypePersisted.toContentType() = when (this) {
    ContentTypePersisted.NEWS -> ContentType.NEWS
    ContentTypePersisted.PERSONAL -> ContentType.PERSONAL
    ContentTypePersisted.EDITORIAL -> ContentType.EDITORIAL
    ContentTypePersisted.LIVE -> ContentType.LIVE
    ContentTypePersisted.STANDARD -> ContentType.STANDARD
}

fun PersistedPlaylist.PlaylistItem.OnDemandPlaylistItem.toPlaylistItem(): OnDemandPlaylistItem {
    return when (this) {
        is PersistedPlaylist.PlaylistItem.OnDemandPlaylistItem.Episode -> {
            OnDemandPlaylistItem.Episode(
                id = id,
                soundId = soundId,
                title = title,
                subTitle = subTitle,
                audio = audio.toAudio(),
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
        is PersistedPlaylist.PlaylistItem.OnDemandPlaylistItem.Article -> {
            OnDemandPlaylistItem.Article(
                id = id,
                soundId = soundId,
                title = title,
                subTitle = subTitle,
                audio = audio.toAudio(),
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
}

/**
 * Inside the branch, this is smart-cast to Channel, so the labelled receivers and the bare statKey
 * refer to the same object.
 */
fun PersistedPlaylist.PlaylistItem.LivePlaylistItem.toPlaylistItem(): LivePlaylistItem {
    return when (this) {
        is PersistedPlaylist.PlaylistItem.LivePlaylistItem.Channel -> {
            LivePlaylistItem.Channel(
                id = this@toPlaylistItem.id,
                title = this@toPlaylistItem.title,
                subTitle = this@toPlaylistItem.subTitle,
                url = this@toPlaylistItem.url,
                imageUrl = this@toPlaylistItem.imageUrl,
                statKey = statKey
            )
        }
    }
}

/**
 * Rebuilds the Duration from stored milliseconds, so 1500 gives 1.5 seconds.
 */
fun PersistedPlaylist.PlaylistItem.Audio.toAudio(): Audio {
    return Audio(
        lowQualityUrl = lowQualityUrl,
        mediumQualityUrl = mediumQualityUrl,
        highQualityUrl = highQualityUrl,
        offlineUrl = offlineUrl,
        duration = durationInMillis.toDuration(DurationUnit.MILLISECONDS),
        statKey = statKey
    )
}

/**
 * The fourth constructor argument is passed positionally as null, so whatever it holds is not
 * restored from storage.
 */
fun PersistedPlaylist.LivePlaylist.toLivePlaylist(): Playlist.LivePlaylist {
    return Playlist.LivePlaylist(
        title = this.title,
        contentType = this.contentType.toContentType(),
        item = this.item.toPlaylistItem(),
        null
    )
}

fun PersistedPlaylist.toPlaylist(): Playlist {
    return when (this) {
        is PersistedPlaylist.OnDemandPlaylist -> this.toOnDemandPlaylist()
        is PersistedPlaylist.LivePlaylist -> this.toLivePlaylist()
    }
}

/**
 * Items are rebuilt in stored order, and startPosition is passed through unchanged.
 */
fun PersistedPlaylist.OnDemandPlaylist.toOnDemandPlaylist(): Playlist.OnDemandPlaylist {
    return Playlist.OnDemandPlaylist(
        title = title,
        contentType = contentType.toContentType(),
        startPosition = startPosition,
        items = items.map { it.toPlaylistItem() }
    )
}
