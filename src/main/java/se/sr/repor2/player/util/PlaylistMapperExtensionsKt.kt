package se.sr.repor2.player.util

import java.util.NoSuchElementException

import se.sr.core.time.TimeUtilities
import se.sr.domain.models.article.Article
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.getPreferredAudio
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import kotlin.time.Duration.Companion.milliseconds

fun Episode.asPlaylistItemOrNull(): PlaylistItem.OnDemandPlaylistItem? {
    // An episode with no usable audio throws here; that is mapped to null so the episode is
    // dropped instead of crashing.
    val preferredAudio = try {
        getPreferredAudio()
    } catch (e: NoSuchElementException) {
        null
    }

    val audio = preferredAudio?.run {
        when (type) {
            // Broadcast audio offers all three qualities, derived from one URL through the quality
            // suffixes.
            Episode.SoundFileType.BROADCAST -> {
                PlaylistItem.Audio(
                    asQualityUrl(SoundQuality.LOW, url).toString(),
                    asQualityUrl(SoundQuality.MEDIUM, url).toString(),
                    asQualityUrl(SoundQuality.HIGH, url).toString(),
                    "",
                    duration.inWholeMilliseconds.milliseconds,
                    null,
                    null
                )
            }

            // Pod files carry only the medium URL; the low and high slots stay null.
            Episode.SoundFileType.POD -> {
                PlaylistItem.Audio(
                    null,
                    asQualityUrl(SoundQuality.MEDIUM, url).toString(),
                    null,
                    "",
                    duration.inWholeMilliseconds.milliseconds,
                    null,
                    null
                )
            }

            else -> {
                // Other sound file types give no item.
                null
            }
        }
    }

    // Both checks are needed: preferredAudio is used below for episodeId.
    return if (audio != null && preferredAudio != null) {
        PlaylistItem.OnDemandPlaylistItem.Episode(
            programId = id,
            episodeId = preferredAudio.audioId,
            title = title,
            programName = programName.orEmpty(),
            audio = audio,
            thumbnail = image.templateUrl.toString(),
            broadcastTime = null,
            articleId = programId.takeIf { it != 0 },
            articleHeading = programName,
            rubrik = null,
            statKey = 0,
            isLive = null,
            publishedAt = publishDate.time
        )
    } else {
        null
    }
}

fun Article.asPlaylistItemOrNull(): PlaylistItem.OnDemandPlaylistItem? {
    // An audio with no variants is treated as no audio, so the article gives null.
    val articleAudio = audio?.takeIf { it.variants.isNotEmpty() }

    return articleAudio?.let { audio ->
        // Variants ordered by bitrate, so a quality id indexes its variant
        val audioList = audio.variants.sortedBy { it.bitrate }

        PlaylistItem.OnDemandPlaylistItem.Article(
            id,
            audio.id,
            title,
            theme ?: programName,
            PlaylistItem.Audio(
                audioList.getOrNull(SoundQuality.LOW.id)?.url.toString(),
                audioList.getOrNull(SoundQuality.MEDIUM.id)?.url.toString(),
                audioList.getOrNull(SoundQuality.HIGH.id)?.url.toString(),
                null,
                audio.duration,
                audio.statkey,
                null
            ),
            programId.takeIf { it != 0 },
            programName.takeIf { programId != 0 },
            "Nyheter",
            null,
            null,
            image?.variants?.first()?.url.toString(),
            TimeUtilities.timestampToRFC1123DateTimeWithoutTimezone(
                publishDate.time
            )
        )
    }
}

/**
 * A channel becomes a one-item live playlist; startPosition is passed on as milliseconds.
 */
fun Channel.asPlaylist(startPosition: Long? = null): Playlist.LivePlaylist =
    Playlist.LivePlaylist(
        title = name,
        contentType = ContentType.LIVE,
        startPositionInMillis = startPosition,
        item = PlaylistItem.LivePlaylistItem.Channel(
            channelId = id,
            name = name,
            about = info,
            urlSound = soundUrl.toString(),
            urlImage = imageUrl.toString(),
            statKey = statKey
        )
    )

/**
 * Marked as a live event; the description, or the name when it is absent, serves as both title and
 * about.
 */
fun ExtraBroadcastWithChannel.asPlaylist(startPosition: Long? = null): Playlist.LivePlaylist =
    Playlist.LivePlaylist(
        title = extraBroadcast.description ?: extraBroadcast.name,
        contentType = ContentType.LIVE,
        startPositionInMillis = startPosition,
        isLiveEvent = true,
        item = PlaylistItem.LivePlaylistItem.Channel(
            channelId = extraBroadcast.channelId,
            name = extraBroadcast.name,
            about = extraBroadcast.description ?: extraBroadcast.name,
            urlSound = channel.soundUrl.toString(),
            urlImage = channel.imageUrl?.toString(),
            statKey = channel.statKey
        )
    )
