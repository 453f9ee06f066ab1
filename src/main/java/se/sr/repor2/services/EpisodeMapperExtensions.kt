/*
 * Converts API episode entities and responses into domain episodes, episode groups and paged
 * lists. Every public entry point passes each entity through EpisodeEntity.asEpisode. That
 * function builds sound files from the broadcast and listen pod file entities, chooses a publish
 * date, and keeps or drops sound files based on audio priority and presentation. An entity missing
 * a required field is logged to Crashlytics and becomes null. The list mappers then drop it with
 * mapNotNull, so a result can be shorter than the response it came from.
 */
package se.sr.repor2.services

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.models.episode.EpisodeGroupType
import se.sr.domain.models.pagination.PaginatedItems
import se.sr.repor2.api.models.v2.AudioPresentationEntity
import se.sr.repor2.api.models.v2.AudioPriorityEntity
import se.sr.repor2.api.models.v2.BroadcastEntity
import se.sr.repor2.api.models.v2.EpisodeEntity
import se.sr.repor2.api.models.v2.EpisodeGroupEntity
import se.sr.repor2.api.models.v2.EpisodeGroupInfoEntity
import se.sr.repor2.api.models.v2.EpisodeResponse
import se.sr.repor2.api.models.v2.EpisodesResponse
import se.sr.repor2.api.models.v2.PodFileEntity
import se.sr.repor2.api.models.v2.RecommendedEpisodesResponse
import se.sr.repor2.api.models.v2.RelatedEpisodeEntity

/**
 * Yields null when the wrapped entity cannot be mapped.
 */
fun EpisodeResponse.asEpisode(): Episode? = episode.asEpisode()

/**
 * Episodes that fail to map are left out of the group, and a null title or description becomes an
 * empty string.
 */
fun EpisodeGroupEntity.asEpisodeGroup(): EpisodeGroup =
    EpisodeGroup(
        type = EpisodeGroupType.GROUP,
        id = id,
        title = title.orEmpty(),
        description = description.orEmpty(),
        episodes = episodes.mapNotNull { it.asEpisode() },
    )

// Only the first broadcast file is used.
private fun BroadcastEntity.asSoundFileModel(): Episode.SoundFile? {
    // The expiration time comes from the broadcast's availablestoputc, while the available-from
    // time and file size stay null.
    val firstBroadcastFile = broadcastfiles.firstOrNull()
    if (firstBroadcastFile?.url == null || firstBroadcastFile.statkey == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize PodFileEntity")
        return null
    }

    return Episode.SoundFile(
        audioId = firstBroadcastFile.id,
        duration = firstBroadcastFile.duration.toDuration(DurationUnit.SECONDS),
        statKey = firstBroadcastFile.statkey,
        url = firstBroadcastFile.url,
        soundExpirationTimeStamp = availablestoputc?.time,
        soundAvailableFromTimestamp = null,
        fileSize = null,
        type = Episode.SoundFileType.BROADCAST,
    )
}

fun EpisodeEntity.asEpisode(): Episode? {
    // The receiver type selects the overload: broadcast uses the BroadcastEntity version and
    // listenpodfile uses the PodFileEntity version.
    val broadcastSoundFile = broadcast?.asSoundFileModel()
    val podSoundFile = listenpodfile?.asSoundFileModel()

    // Fallback on publishdateutc if backend didn't provide a timestamp
    val publishDateUtc = publishdateutc
    // Without a publish date the whole episode is rejected, not just its date.
    if (publishDateUtc == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize EpisodeEntity")
        return null
    }

    // Uses the earlier of the pod file's available-from time and the publish date. For example,
    // available-from 1000 and publish 2000 gives 1000, while available-from 3000 and publish 2000
    // gives 2000. Only pod files set the available-from time, so with no pod file the publish date
    // is used.
    val timestampMillis: Long =
        podSoundFile?.soundAvailableFromTimestamp?.coerceAtMost(publishDateUtc.time) ?: publishDateUtc.time
    // isSpecialCase is true when a broadcast sound exists and a download pod file is present but
    // no usable listen pod file was mapped.
    return Episode(
        id = id,
        title = title,
        shortDescription = description.orEmpty(),
        bodyText = text,
        image = toImage(),
        linkForSharing = url,
        programId = program?.id,
        programName = program?.name,
        channelId = channelid,
        episodeGroups = episodegroups?.map { it.asEpisodeGroup() } ?: listOf(),
        relatedEpisodes = relatedepisodes?.map { it.asEpisodeRelated() } ?: listOf(),
        publishDate = Date(timestampMillis),
        broadcastTimeRange = null,
        broadcastTime = toBroadcastTime(),
        audios =
            Episode.Audios(
                defaultSoundFile =
                    when (audiopriority) {
                        AudioPriorityEntity.mp3 -> Episode.SoundFileType.POD
                        AudioPriorityEntity.aac -> Episode.SoundFileType.BROADCAST
                        // A missing priority falls back to the pod file, the same as mp3.
                        null -> Episode.SoundFileType.POD
                    },
                // When both sound files hold the same audio, remove the one not matching the priority
                soundFiles =
                    listOfNotNull(
                        broadcastSoundFile.takeUnless { hasTwoIdenticalSounds() && audiopriority == AudioPriorityEntity.mp3 && podSoundFile != null },
                        podSoundFile.takeUnless { hasTwoIdenticalSounds() && audiopriority == AudioPriorityEntity.aac && broadcastSoundFile != null },
                    ),
            ),
        isSpecialCase = broadcastSoundFile != null && downloadpodfile != null && podSoundFile == null,
    )
}

private fun PodFileEntity.asSoundFileModel(): Episode.SoundFile? {
    if (url == null || statkey == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize PodFileEntity to SoundFile")
        return null
    }

    // Duration is read as seconds, so 90 becomes 1m 30s. The expiration time stays null for pod
    // files.
    return Episode.SoundFile(
        audioId = id,
        duration = duration.toDuration(DurationUnit.SECONDS),
        statKey = statkey,
        url = url,
        soundAvailableFromTimestamp = availablefromutc?.time,
        fileSize = filesizeinbytes,
        soundExpirationTimeStamp = null,
        type = Episode.SoundFileType.POD,
    )
}

/**
 * Checks the raw entities, not the mapped files. That is why the filter above also requires the
 * other mapped file to be non-null: it never drops one sound when the other failed to map. For
 * example, with mp3 priority and both files mapped, only the pod file is kept.
 */
private fun EpisodeEntity.hasTwoIdenticalSounds(): Boolean =
    broadcast != null && listenpodfile != null && audiopresentation == AudioPresentationEntity.format

private fun EpisodeEntity.toImage(): Episode.Image =
    Episode.Image(
        photographer = photographer,
        imageUrl = imageurl ?: Uri.EMPTY,
        templateUrl = imageurltemplate ?: Uri.EMPTY,
    )

/**
 * A missing broadcast time or missing bound becomes 0L.
 */
private fun EpisodeEntity.toBroadcastTime(): Episode.BroadcastTime =
    Episode.BroadcastTime(
        startTimeStamp = this.broadcasttime?.starttimeutc?.time ?: 0L,
        endTimeStamp = this.broadcasttime?.endtimeutc?.time ?: 0L,
    )

/**
 * A listid that is null or not numeric gives id 0, and title and description are always empty.
 */
fun RecommendedEpisodesResponse.asEpisodeGroup(): EpisodeGroup =
    EpisodeGroup(
        type = EpisodeGroupType.RECOMMENDED,
        id = listid?.toIntOrNull() ?: 0,
        title = "",
        description = "",
        episodes = episodes.mapNotNull { it.asEpisode() },
    )

/**
 * A missing name becomes an empty string and a missing url becomes Uri.EMPTY.
 */
private fun EpisodeGroupInfoEntity.asEpisodeGroup() =
    Episode.EpisodeGroupScaffold(
        id = id,
        name = name.orEmpty(),
        url = url ?: Uri.EMPTY,
    )

private fun RelatedEpisodeEntity.asEpisodeRelated() = Episode.RelatedEpisodes(id = id)

fun EpisodesResponse.asEpisodes(): List<Episode> = episodes.mapNotNull { it.asEpisode() }

fun EpisodesResponse.asEpisodesPaginated(): PaginatedItems<Episode> {
    val episodes = episodes.mapNotNull { it.asEpisode() }
    // Without pagination data, the page defaults to 1 and the total is the count of mapped
    // episodes. For example, 10 entities with 2 unmappable give page 1 and totalHits 8.
    val currentPage = pagination?.page ?: 1
    val totalHits = pagination?.totalhits ?: episodes.size
    return PaginatedItems(
        items = episodes,
        page = currentPage,
        totalHits = totalHits,
    )
}
