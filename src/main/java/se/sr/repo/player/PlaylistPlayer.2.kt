package se.sr.repo.player

import se.sr.designsystem.util.ImageUrl
import se.sr.domain.models.player.PlaylistItem
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.ContentId
import se.sr.player.models.MetaData

/**
 * Live metadata uses duration 0 because a channel stream has no fixed length. The mediaId prefix
 * "LIVE/" keeps channel ids apart from article and episode ids that may share the same number.
 */
fun PlaylistItem.LivePlaylistItem.Channel.mapToMetaData(): MetaData {
    return MetaData(
        mediaId = "LIVE/${id}",
        title = title,
        subTitle = subTitle,
        imageUri = imageUrl?.let { url ->
            ImageUrl.getImageUri(url, ImageUrl.Preset.MEDIUM)
        },
        duration = 0,
        id = id,
    )
}

/**
 * Live sources have no offline copy and no known duration, so offlineUri is null and duration is
 * 0.
 */
fun PlaylistItem.LivePlaylistItem.Channel.mapToAudioSource(startPosition: Long): AudioSource {
    return AudioSource(
        uri = url,
        offlineUri = null,
        startPosition = startPosition,
        duration = 0,
        type = AudioSource.Type.LIVE
    )
}

fun PlaylistItem.LivePlaylistItem.mapToAudioSource(startPosition: Long): AudioSource {
    return when (this) {
        is PlaylistItem.LivePlaylistItem.Channel -> mapToAudioSource(startPosition)
    }
}

fun PlaylistItem.LivePlaylistItem.mapToAudioSourceWithMetaData(startPosition: Long): AudioSourceWithMetaData =
    AudioSourceWithMetaData(mapToAudioSource(startPosition), mapToMetaData())

fun PlaylistItem.LivePlaylistItem.toContentId() = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> toContentId()
}

fun PlaylistItem.LivePlaylistItem.Channel.toContentId() = ContentId.ContinuousContentId(
    channelId = id
)

fun PlaylistItem.LivePlaylistItem.mapToMetaData(): MetaData = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> mapToMetaData()
}

/**
 * The "ARTICLE/" prefix separates article media ids from live and on-demand ones. Metadata
 * duration stays 0 even though the audio source carries the real length.
 */
fun PlaylistItem.OnDemandPlaylistItem.Article.mapToMetaData(): MetaData {
    return MetaData(
        mediaId = "ARTICLE/${id}",
        title = title,
        subTitle = subTitle,
        imageUri = imageUrl?.let { url ->
            ImageUrl.getImageUri(url, ImageUrl.Preset.MEDIUM)
        },
        duration = 0,
        id = id,
    )
}

fun PlaylistItem.OnDemandPlaylistItem.Article.mapToAudioSource(
    defaultQuality: SoundQuality,
    startPosition: Long
): AudioSource {
    val uriMap: MutableMap<Int, String> = mutableMapOf()
    audio.lowQualityUrl?.let { url ->
        uriMap[SoundQuality.LOW.id] = url
    }
    // mediumQualityUrl is used without a null check, so medium is always present in uriMap and
    // serves as the fallback when the chosen quality has no URL.
    audio.mediumQualityUrl.let { url ->
        uriMap[SoundQuality.MEDIUM.id] = url
    }
    audio.highQualityUrl?.let { url ->
        uriMap[SoundQuality.HIGH.id] = url
    }
    return AudioSource(
        uri = when (defaultQuality) {
            // LOW or HIGH may be null; the elvis below then falls back to medium, so uri is never
            // null. Example: defaultQuality HIGH with no high URL plays the medium URL.
            SoundQuality.LOW -> audio.lowQualityUrl
            SoundQuality.MEDIUM -> audio.mediumQualityUrl
            SoundQuality.HIGH -> audio.highQualityUrl
        } ?: audio.mediumQualityUrl,
        offlineUri = audio.offlineUrl,
        startPosition = startPosition,
        duration = audio.duration.inWholeMilliseconds,
        type = AudioSource.Type.ARTICLE,
        uriMap = uriMap
    )
}

fun PlaylistItem.OnDemandPlaylistItem.Article.toContentId() = ContentId.NewsContentId(id)

/**
 * The episode mediaId includes soundId as well, so two sounds of one episode get distinct ids.
 */
fun PlaylistItem.OnDemandPlaylistItem.Episode.mapToMetaData(): MetaData {
    return MetaData(
        mediaId = "ONDEMAND/${id}/${soundId}",
        title = title,
        subTitle = subTitle,
        imageUri = imageUrl?.let { url ->
            ImageUrl.getImageUri(url, ImageUrl.Preset.MEDIUM)
        },
        duration = 0,
        id = id,
    )
}

fun PlaylistItem.OnDemandPlaylistItem.Episode.mapToAudioSource(
    defaultQuality: SoundQuality,
    startPosition: Long
): AudioSource {
    // Keys are SoundQuality ids; low and high entries are added only when their URLs exist.
    val uriMap: MutableMap<Int, String> = mutableMapOf()
    audio.lowQualityUrl?.let { url ->
        uriMap[SoundQuality.LOW.id] = url
    }
    audio.mediumQualityUrl.let { url ->
        uriMap[SoundQuality.MEDIUM.id] = url
    }
    audio.highQualityUrl?.let { url ->
        uriMap[SoundQuality.HIGH.id] = url
    }
    // Unlike the Article mapping, no uriMap is passed here, so the per-quality map built above is
    // not handed to the AudioSource for episodes.
    return AudioSource(
        uri = when (defaultQuality) {
            SoundQuality.LOW -> audio.lowQualityUrl
            SoundQuality.MEDIUM -> audio.mediumQualityUrl
            SoundQuality.HIGH -> audio.highQualityUrl
        } ?: audio.mediumQualityUrl,
        offlineUri = audio.offlineUrl,
        startPosition = startPosition,
        duration = audio.duration.inWholeMilliseconds,
        type = AudioSource.Type.ONDEMAND
    )
}

fun PlaylistItem.OnDemandPlaylistItem.Episode.toContentId() = ContentId.OnDemandContentId(
    episodeId = id,
    soundId = soundId,
)

fun PlaylistItem.OnDemandPlaylistItem.mapToMetaData(): MetaData = when (this) {
    is PlaylistItem.OnDemandPlaylistItem.Article -> mapToMetaData()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> mapToMetaData()
}

fun PlaylistItem.OnDemandPlaylistItem.mapToAudioSource(
    defaultQuality: SoundQuality,
    startPosition: Long
): AudioSource =
    when (this) {
        is PlaylistItem.OnDemandPlaylistItem.Article -> mapToAudioSource(
            defaultQuality,
            startPosition
        )

        is PlaylistItem.OnDemandPlaylistItem.Episode -> mapToAudioSource(
            defaultQuality,
            startPosition
        )
    }

/**
 * These dispatchers use exhaustive when branches, so a new PlaylistItem subtype fails to compile
 * until it is mapped here.
 */
fun PlaylistItem.mapToMetaData(): MetaData = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> mapToMetaData()
    is PlaylistItem.OnDemandPlaylistItem.Article -> mapToMetaData()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> mapToMetaData()
}

fun PlaylistItem.toContentId() = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> toContentId()
    is PlaylistItem.OnDemandPlaylistItem.Article -> toContentId()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> toContentId()
}

fun PlaylistItem.OnDemandPlaylistItem.toContentId() = when (this) {
    is PlaylistItem.OnDemandPlaylistItem.Article -> toContentId()
    is PlaylistItem.OnDemandPlaylistItem.Episode -> toContentId()
}

/**
 * Every item gets the same startPosition, so a nonzero value applies to each entry in the list,
 * not only the first. The order of the input list is kept.
 */
fun List<PlaylistItem.OnDemandPlaylistItem>.mapToAudioSourcesWithMetaData(
    defaultQuality: SoundQuality,
    startPosition: Long
): List<AudioSourceWithMetaData> =
    map { playlistItem ->
        AudioSourceWithMetaData(
            audioSource = playlistItem.mapToAudioSource(defaultQuality, startPosition),
            metaData = playlistItem.mapToMetaData(),
            metaDataDownloadIdNeighbour = "",
        )
    }
