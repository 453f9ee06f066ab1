/*
 * Converts episode, article, news-clip and channel models from several sources into player
 * playlists: on-demand playlists of episode or article items, or live playlists wrapping one
 * channel item. Each list mapper first maps every element to a nullable item, with null for an
 * element lacking usable audio. It then computes the start index from that uncompacted list
 * through adjustedStartingIndexForCompactedList, and only afterwards drops the nulls with
 * mapNotNull. Audio quality URLs come either from one sound URL via SoundQuality.asQualityUrl, or
 * from variants sorted by bitrate and indexed by each SoundQuality id.
 */
package se.sr.repo

import se.sr.core.time.TimeUtilities
import se.sr.domain.models.article.Article
import se.sr.domain.models.episode.Episode.SoundFileType
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.episode.preferredAudio
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistItem.Audio
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem
import se.sr.player.SoundQuality
import se.sr.player.asQualityUrl
import se.sr.repo.models.categories.Category
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.models.news.NewsArticleModel
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference
import se.sr.repo.utils.adjustedStartingIndexForCompactedList
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A null startPosition is treated as 0. The caller's programImageUrl becomes the programImageUrl
 * of every item.
 */
public fun List<OfflineEpisode>.mapNewPlaylist(
    title: String,
    startPosition: Int?,
    programImageUrl: String?,
    contentType: ContentType = ContentType.STANDARD
): Playlist.OnDemandPlaylist {
    val items = map { it.toNewPlaylistItem(programImageUrl) }
    // Episodes without usable audio are dropped, so the start index is adjusted for the compacted list.
    val initialIndex = adjustedStartingIndexForCompactedList(startPosition ?: 0, items)

    return Playlist.OnDemandPlaylist(
        title = title,
        startPosition = initialIndex,
        items = items.mapNotNull { it },
        contentType = contentType
    )
}

/**
 * Builds a one-item playlist with start position 0. url and soundFileType replace the episode's
 * preferred audio URL and type. If the episode cannot be mapped, the playlist is returned with no
 * items.
 */
public fun OfflineEpisode.mapNewPlaylist(
    title: String,
    url: String?,
    programImageUrl: String?,
    soundFileType: SoundFileType? = null
): Playlist.OnDemandPlaylist {
    val items =
        listOfNotNull(toNewPlaylistItem(programImageUrl, url, soundFileType))
    return Playlist.OnDemandPlaylist(
        title = title,
        contentType = ContentType.STANDARD,
        startPosition = 0,
        items = items
    )
}

/**
 * Returns null when the episode has neither pod nor broadcast audio. The pod branch is checked
 * first, so an episode with both gets only a medium-quality URL. Durations are whole seconds, so
 * 1800 becomes 30 minutes.
 */
public fun LegacyOnDemandEpisode.toNewPlaylistItem(): OnDemandPlaylistItem.Episode? {
    val audio = when {
        hasPod -> {
            preferredSound.let { sound ->
                Audio(
                    lowQualityUrl = null,
                    mediumQualityUrl = SoundQuality.MEDIUM.asQualityUrl(sound.url),
                    highQualityUrl = null,
                    offlineUrl = offlineUrl,
                    duration = sound.duration.toDuration(DurationUnit.SECONDS),
                    statKey = statKey,
                )
            }
        }

        // Broadcast audio derives all three quality URLs from the same preferred sound URL.
        hasBroadcast -> {
            preferredSound.let { sound ->
                Audio(
                    lowQualityUrl = SoundQuality.LOW.asQualityUrl(sound.url),
                    mediumQualityUrl = SoundQuality.MEDIUM.asQualityUrl(sound.url),
                    highQualityUrl = SoundQuality.HIGH.asQualityUrl(sound.url),
                    offlineUrl = offlineUrl,
                    duration = sound.duration.toDuration(DurationUnit.SECONDS),
                    statKey = statKey,
                )
            }
        }

        else -> return null
    }
    // When the program id equals Program.EMPTY_PROGRAM_ID, subTitle is "" and every program field
    // is null. Channel fields are kept only when the channel reports itself valid, and an empty
    // image string becomes null.
    return OnDemandPlaylistItem.Episode(
        id = id,
        soundId = preferredSound.id,
        title = title,
        subTitle = program.name.takeUnless { program.id == Program.EMPTY_PROGRAM_ID } ?: "",
        audio = audio,
        imageUrl = image.takeUnless(String::isEmpty),
        programImageUrl = program.image.takeUnless { program.id == Program.EMPTY_PROGRAM_ID },
        programId = program.id.takeUnless { program.id == Program.EMPTY_PROGRAM_ID },
        programName = program.name.takeUnless { program.id == Program.EMPTY_PROGRAM_ID },
        programCategoryName = program.category.name.takeUnless { program.id == Program.EMPTY_PROGRAM_ID },
        channelId = channel.id.takeIf { channel.isValid },
        channelName = channel.name.takeIf { channel.isValid },
        publishTime = published,
    )
}

/**
 * Wraps a repo channel as a single live item, turning an empty image string into null.
 * startPosition is passed through unchanged and may be null.
 */
public fun Channel.toNewPlaylist(startPosition: Long? = null): Playlist.LivePlaylist {
    return Playlist.LivePlaylist(
        title = name,
        contentType = ContentType.LIVE,
        item = PlaylistItem.LivePlaylistItem.Channel(
            id = id,
            title = name,
            subTitle = info,
            url = audioSource.uri,
            imageUrl = image.takeUnless(String::isEmpty),
            statKey = statKey
        ),
        startPosition = startPosition
    )
}

/**
 * A null startPosition counts as index 0. The content type is always NEWS.
 */
public fun List<Article>.mapPlaylist(
    title: String,
    startPosition: Int?
): Playlist.OnDemandPlaylist {
    val items = map { it.toNewPlaylistItemOrNull() }
    // The start index refers to the list before articles without audio are dropped
    val initialIndex = adjustedStartingIndexForCompactedList(startPosition ?: 0, items)

    return Playlist.OnDemandPlaylist(
        title = title,
        startPosition = initialIndex,
        contentType = ContentType.NEWS,
        items = items.mapNotNull { it }
    )
}

public fun List<NewsArticleModel>.mapAsNewsPlaylist(
    title: String,
    startPosition: Int?,
    articleCollectionId: String? = null
): Playlist.OnDemandPlaylist {
    // Same order as the other list mappers: the index is adjusted against the list that still
    // holds nulls, and only the returned items are compacted.
    val items = map { it.toNewPlaylistItemOrNull() }
    val initialIndex = adjustedStartingIndexForCompactedList(startPosition ?: 0, items)
    return Playlist.OnDemandPlaylist(
        title = title,
        contentType = ContentType.NEWS,
        startPosition = initialIndex,
        items = items.mapNotNull { it },
        articleCollectionId = articleCollectionId
    )
}

/**
 * Domain channel variant of the live mapper. Its URL is the string form of soundUrl, and its image
 * is the interpolated imageUrl.
 */
public fun se.sr.domain.models.channel.Channel.toNewPlaylist(
    startPosition: Long? = null
): Playlist.LivePlaylist {
    return Playlist.LivePlaylist(
        title = name,
        contentType = ContentType.LIVE,
        item = PlaylistItem.LivePlaylistItem.Channel(
            id = id,
            title = name,
            subTitle = info,
            url = soundUrl.toString(),
            imageUrl = "$imageUrl",
            statKey = statKey
        ),
        startPosition = startPosition
    )
}

/**
 * The content type is taken only from the first episode's partOf reference. An empty list
 * therefore maps to STANDARD.
 */
public fun List<LegacyOnDemandEpisode>.mapNewPlaylistEpisode(
    title: String,
    startPosition: Int?
): Playlist.OnDemandPlaylist {
    val items = map { it.toNewPlaylistItem() }
    return Playlist.OnDemandPlaylist(
        title = title,
        contentType = firstOrNull()?.partOf.toContentType(),
        startPosition = adjustedStartingIndexForCompactedList(startPosition ?: 0, items),
        items = items.mapNotNull { it }
    )
}

/**
 * Legacy news clips whose medium-quality variant is missing are dropped. The start index is
 * adjusted the same way as in the other list mappers.
 */
public fun List<LegacyNewsArticleClip>.mapNewPlaylistLegacy(
    title: String,
    startPosition: Int?
): Playlist.OnDemandPlaylist {
    val items = map { it.toNewPlaylistItemOrNull() }
    return Playlist.OnDemandPlaylist(
        title = title,
        contentType = ContentType.NEWS,
        startPosition = adjustedStartingIndexForCompactedList(startPosition ?: 0, items),
        items = items.mapNotNull { it }
    )
}

/**
 * base is the program image URL the caller supplies. alternativeSound and soundTypeOverride
 * replace the preferred audio's URL and type when non-null.
 */
private fun OfflineEpisode.toNewPlaylistItem(
    base: String? = null,
    alternativeSound: String? = null,
    soundTypeOverride: SoundFileType? = null
): OnDemandPlaylistItem.Episode? {
    // Without a preferred audio there is nothing to play, so the episode is skipped.
    val preferredMedia = episode.preferredAudio ?: return null
    // audioId is reassigned below when a sound file of the chosen type exists.
    var audioId = preferredMedia.audioId
    val soundUrl = alternativeSound ?: preferredMedia.url.toString()
    val soundType = soundTypeOverride ?: preferredMedia.type

    val audio: Audio
    // Only BROADCAST and POD produce an item; any other type returns null. Offline items never
    // carry a statKey.
    when (soundType) {
        SoundFileType.BROADCAST -> {
            // The id and duration come from the first sound file matching the chosen type. They
            // fall back to the preferred audio when none matches, for example when an override
            // names a type the episode lacks.
            audioId = episode.audios.soundFiles.firstOrNull { it.type == SoundFileType.BROADCAST }?.audioId ?: audioId
            audio = Audio(
                lowQualityUrl = SoundQuality.LOW.asQualityUrl(soundUrl),
                mediumQualityUrl = SoundQuality.MEDIUM.asQualityUrl(soundUrl),
                highQualityUrl = SoundQuality.HIGH.asQualityUrl(soundUrl),
                offlineUrl = offlineUrl?.toString(),
                duration = episode.audios.soundFiles.firstOrNull { it.type == SoundFileType.BROADCAST }?.duration ?: preferredMedia.duration,
                statKey = null
            )
        }

        // POD mirrors BROADCAST but exposes only a medium-quality URL.
        SoundFileType.POD -> {
            audioId = episode.audios.soundFiles.firstOrNull { it.type == SoundFileType.POD }?.audioId ?: audioId
            audio = Audio(
                lowQualityUrl = null,
                mediumQualityUrl = SoundQuality.MEDIUM.asQualityUrl(soundUrl),
                highQualityUrl = null,
                offlineUrl = offlineUrl?.toString(),
                duration = episode.audios.soundFiles.firstOrNull { it.type == SoundFileType.POD }?.duration ?: preferredMedia.duration,
                statKey = null
            )
        }

        else -> return null
    }

    // A program id of 0 means no program. A null id passes programName through, while 0 forces ""
    // for subTitle and null for programId and programName. A channel id of 0 also becomes null.
    return OnDemandPlaylistItem.Episode(
        id = episode.id,
        soundId = audioId,
        title = episode.title,
        subTitle = episode.programName.takeUnless { episode.programId == 0 } ?: "",
        audio = audio,
        imageUrl = "${episode.image.templateUrl}",
        programImageUrl = base,
        programId = episode.programId?.let { id -> id.takeIf { it != 0 } },
        programName = episode.programName.takeIf { episode.programId != 0 },
        programCategoryName = null,
        channelId = episode.channelId?.takeUnless { it == 0 },
        channelName = null,
        publishTime = episode.publishDate.time
    )
}

/**
 * Maps the reference an episode list belongs to onto a content type. Only an episode collection
 * whose collectionType is exactly "editorial" becomes EDITORIAL.
 */
private fun Reference?.toContentType(): ContentType = when (this) {
    is Reference.EpisodeCollection -> when (collectionType) {
        "editorial" -> ContentType.EDITORIAL
        else -> ContentType.STANDARD
    }

    is Reference.NewsArticleCollection -> ContentType.NEWS
    is Reference.SavedEpisodesCollection -> ContentType.PERSONAL
    // Lists with no reference fall back to STANDARD.
    null -> ContentType.STANDARD
}

/**
 * Converts a domain article to a news item, or returns null when it has no playable medium-quality
 * audio.
 */
private fun Article.toNewPlaylistItemOrNull(): OnDemandPlaylistItem? {
    // Returns null for a missing audio or one with no variants, before any sorting happens.
    val audio = audio?.takeIf { it.variants.isNotEmpty() } ?: return null

    // Sorting by bitrate makes the SoundQuality ids pick variants by rank, lowest first; a missing
    // low or high rank leaves that URL null, and a missing medium one drops the article.
    val sortedVariants = audio.variants.sortedBy { it.bitrate }

    // The publish timestamp is formatted through TimeUtilities rather than passed through. Only
    // the first image variant is used.
    return OnDemandPlaylistItem.Article(
        id = id,
        soundId = audio.id,
        title = title,
        subTitle = theme ?: programName,
        audio = Audio(
            lowQualityUrl = sortedVariants.getOrNull(SoundQuality.LOW.id)?.url?.toString(),
            mediumQualityUrl = sortedVariants.getOrNull(SoundQuality.MEDIUM.id)?.url?.toString() ?: return null,
            highQualityUrl = sortedVariants.getOrNull(SoundQuality.HIGH.id)?.url?.toString(),
            offlineUrl = null,
            duration = audio.duration,
            statKey = audio.statkey
        ),
        programId = programId.takeUnless { it == 0 },
        programName = programName.takeIf { programId != 0 },
        programCategoryName = "Nyheter",
        channelId = null,
        channelName = null,
        imageUrl = image?.variants?.firstOrNull()?.url?.toString(),
        publishTime = TimeUtilities.timestampToRFC1123DateTimeWithoutTimezone(publishDate.time)
    )
}

/**
 * Maps only the first entry of audios. The early returns inside the argument list abort the whole
 * function, so a missing audio id, title, medium variant or duration yields null.
 */
public fun NewsArticleModel.toNewPlaylistItemOrNull(): OnDemandPlaylistItem.Article? {
    // Variants are sorted ascending by bitrate, so [128, 32, 64] becomes [32, 64, 128], and each
    // quality reads the position given by its SoundQuality id.
    val variants = audios.firstOrNull()?.variants?.sortedBy { it.bitrate } ?: return null

    return OnDemandPlaylistItem.Article(
        id = id,
        soundId = audios.firstOrNull()?.id ?: return null,
        title = title ?: return null,
        subTitle = theme ?: program.name,
        audio = Audio(
            lowQualityUrl = variants.getOrNull(SoundQuality.LOW.id)?.url,
            mediumQualityUrl = variants.getOrNull(SoundQuality.MEDIUM.id)?.url ?: return null,
            highQualityUrl = variants.getOrNull(SoundQuality.HIGH.id)?.url,
            offlineUrl = null,
            duration = audios.firstOrNull()?.duration ?: return null,
            statKey = audios.firstOrNull()?.statKey
        ),
        programId = program.id,
        programName = program.name,
        programCategoryName = Category.NEWS_CATEGORY.name,
        channelId = program.id,
        channelName = program.name,
        imageUrl = images.firstOrNull()?.variants?.firstOrNull()?.url,
        publishTime = publishDate
    )
}

/**
 * Unlike the other article mappers, this one has no early empty check. An empty or too-short
 * variant list reaches the medium lookup, which returns null for the clip.
 */
public fun LegacyNewsArticleClip.toNewPlaylistItemOrNull(): OnDemandPlaylistItem.Article? {
    val variants = audios.variants.sortedBy { it.bitrate }
    // published is converted to the same RFC 1123 string form used for domain articles.
    val dateString = TimeUtilities.timestampToRFC1123DateTimeWithoutTimezone(published)
    return OnDemandPlaylistItem.Article(
        id = id,
        soundId = audios.id,
        title = title,
        subTitle = theme ?: program.name,
        audio = Audio(
            lowQualityUrl = variants.getOrNull(SoundQuality.LOW.id)?.url,
            mediumQualityUrl = variants.getOrNull(SoundQuality.MEDIUM.id)?.url ?: return null,
            highQualityUrl = variants.getOrNull(SoundQuality.HIGH.id)?.url,
            offlineUrl = null,
            duration = audios.duration.toDuration(DurationUnit.SECONDS),
            statKey = statKey
        ),
        programId = program.id.takeUnless { program.id == Program.EMPTY_PROGRAM_ID },
        programName = program.name.takeUnless { program.id == Program.EMPTY_PROGRAM_ID },
        programCategoryName = program.category.name.takeUnless { program.id == Program.EMPTY_PROGRAM_ID },
        channelId = channel.id.takeIf { channel.isValid },
        channelName = channel.name.takeIf { channel.isValid },
        imageUrl = image.takeUnless(String::isEmpty),
        publishTime = dateString
    )
}
