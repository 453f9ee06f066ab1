/*
 * Maps domain episodes, articles, channels and extra broadcasts into player playlist items and
 * live playlists. The on-demand mappers return null when no usable audio is found, so callers can
 * skip that content. The live mappers always build a playlist holding one channel item and pass
 * the optional start position through.
 */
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
    // A missing preferred audio surfaces as NoSuchElementException. Catching it turns that case
    // into null, which makes the whole mapping return null.
    val preferredAudio = try {
        getPreferredAudio()
    } catch (e: NoSuchElementException) {
        null
    }

    val audio = preferredAudio?.run {
        when (type) {
            // Broadcast files get all three quality URLs, each derived from the same source url
            // through its SoundQuality.
            Episode.SoundFileType.BROADCAST -> {
                PlaylistItem.Audio(
                    SoundQuality.LOW.asQualityUrl(url).toString(),
                    SoundQuality.MEDIUM.asQualityUrl(url).toString(),
                    SoundQuality.HIGH.asQualityUrl(url).toString(),
                    "",
                    duration.inWholeMilliseconds.milliseconds,
                    null
                )
            }

            // Pod files fill only the medium URL, and the low and high slots stay null.
            Episode.SoundFileType.POD -> {
                PlaylistItem.Audio(
                    null,
                    SoundQuality.MEDIUM.asQualityUrl(url).toString(),
                    null,
                    "",
                    duration.inWholeMilliseconds.milliseconds,
                    null
                )
            }

            else -> {
                // Any other sound file type yields no audio, so the episode maps to null.
                null
            }
        }
    }

    // A non-null audio already implies that preferredAudio is non-null; the extra check lets the
    // compiler smart-cast it for audioId. A programId of 0 becomes null, and channelId is fixed at
    // 0.
    return if (audio != null && preferredAudio != null) {
        PlaylistItem.OnDemandPlaylistItem.Episode(
            id = id,
            soundId = preferredAudio.audioId,
            title = title,
            subTitle = programName.orEmpty(),
            audio = audio,
            imageUrl = image.templateUrl.toString(),
            programImageUrl = null,
            programId = programId.takeIf { it != 0 },
            programName = programName,
            programCategoryName = null,
            channelId = 0,
            channelName = null,
            publishTime = publishDate.time
        )
    } else {
        null
    }
}

fun Article.asPlaylistItemOrNull(): PlaylistItem.OnDemandPlaylistItem? {
    // An article with no audio, or with audio whose variant list is empty, maps to null.
    val articleAudio = audio?.takeIf { it.variants.isNotEmpty() }

    return articleAudio?.let { audio ->
        // Variants ordered by bitrate, so a quality id indexes its variant; a missing low or high
        // variant leaves that URL null, and a missing medium one drops the article.
        val audioList = audio.variants.sortedBy { it.bitrate }

        // Example: variant bitrates 192, 64 and 128 sort to 64, 128, 192, so LOW takes 64, MEDIUM
        // 128 and HIGH 192. With only 64 and 128, HIGH is null. With only 64, the return null
        // inside the argument list exits the whole function. The program name is kept only when
        // programId is non-zero.
        PlaylistItem.OnDemandPlaylistItem.Article(
            id,
            audio.id,
            title,
            theme ?: programName,
            PlaylistItem.Audio(
                audioList.getOrNull(SoundQuality.LOW.id)?.url?.toString(),
                audioList.getOrNull(SoundQuality.MEDIUM.id)?.url?.toString() ?: return null,
                audioList.getOrNull(SoundQuality.HIGH.id)?.url?.toString(),
                null,
                audio.duration,
                audio.statkey
            ),
            programId.takeIf { it != 0 },
            programName.takeIf { programId != 0 },
            "Nyheter",
            null,
            null,
            image?.variants?.first()?.url?.toString(),
            TimeUtilities.timestampToRFC1123DateTimeWithoutTimezone(
                publishDate.time
            )
        )
    }
}

/**
 * Turns a channel into a live playlist whose only item is the channel itself, using the channel
 * name as both the playlist and the item title.
 */
fun Channel.asPlaylist(startPosition: Long? = null): Playlist.LivePlaylist =
    Playlist.LivePlaylist(
        title = name,
        contentType = ContentType.LIVE,
        startPosition = startPosition,
        item = PlaylistItem.LivePlaylistItem.Channel(
            id = id,
            title = name,
            subTitle = info,
            url = soundUrl.toString(),
            imageUrl = imageUrl.toString(),
            statKey = statKey
        )
    )

/**
 * The description is preferred for the title and subtitle, with the name used when it is null. The
 * item id comes from the broadcast's channelId, while the stream URL, image and stat key come from
 * the attached channel.
 */
fun ExtraBroadcastWithChannel.asPlaylist(startPosition: Long? = null): Playlist.LivePlaylist =
    Playlist.LivePlaylist(
        title = extraBroadcast.description ?: extraBroadcast.name,
        contentType = ContentType.LIVE,
        startPosition = startPosition,
        isExtraBroadcast = true,
        item = PlaylistItem.LivePlaylistItem.Channel(
            id = extraBroadcast.channelId,
            title = extraBroadcast.name,
            subTitle = extraBroadcast.description ?: extraBroadcast.name,
            url = channel.soundUrl.toString(),
            imageUrl = channel.imageUrl?.toString(),
            statKey = channel.statKey
        )
    )
