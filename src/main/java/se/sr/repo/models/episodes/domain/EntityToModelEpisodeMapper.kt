/*
 * Turns v2 API episode entities into the domain Episode model. mapToEpisode is the entry point: it
 * calls the other extensions here to build the image, groups, related episodes, broadcast time and
 * the list of sound files. Timestamps are parsed with TimeUtilities, and a time that is missing or
 * cannot be parsed becomes 0. The publish date is taken from the listen pod file's availability
 * when that is earlier than publishdateutc.
 */
package se.sr.repo.models.episodes.domain

import android.net.Uri
import android.util.Range
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.episode.Episode
import se.sr.repo.api.models.v2.BroadcastEntity
import se.sr.repo.api.models.v2.BroadcastTimeEntity
import se.sr.repo.api.models.v2.EpisodeEntity
import se.sr.repo.api.models.v2.EpisodeGroupEntity
import se.sr.repo.api.models.v2.PodFileEntity
import se.sr.repo.api.models.v2.RelatedEpisodeEntity

fun BroadcastEntity.mapToSoundFileModel(): Episode.SoundFile {
    // first() throws if broadcastfiles is empty, and only that first file is mapped. Its expiry
    // comes from the broadcast's own availablestoputc, not from the file.
    val broadcastfileIndex0 = broadcastfiles.first()

    return Episode.SoundFile(
        audioId = broadcastfileIndex0.id,
        duration = broadcastfileIndex0.duration.toDuration(DurationUnit.MILLISECONDS),
        statKey = broadcastfileIndex0.statkey,
        url = Uri.parse(broadcastfileIndex0.url),
        soundExpirationTimeStamp = TimeUtilities.getTimestampFromApiFormat(availablestoputc),
        soundAvailableFromTimestamp = TimeUtilities.getTimestampFromApiFormat(broadcastfileIndex0.publishdateutc),
        fileSize = null,
        type = Episode.SoundFileType.BROADCAST,
    )
}

/**
 * Pod files carry a size and an availability start but never an expiry.
 */
fun PodFileEntity.mapToSoundFileModel(): Episode.SoundFile {
    return Episode.SoundFile(
        audioId = id,
        duration = duration.toDuration(DurationUnit.MILLISECONDS),
        statKey = statkey,
        url = Uri.parse(url),
        soundAvailableFromTimestamp = TimeUtilities.getTimestampFromApiFormat(availablefromutc),
        fileSize = filesizeinbytes,
        soundExpirationTimeStamp = null,
        type = Episode.SoundFileType.POD,
    )
}

/**
 * Returns the earlier of the pod availability and the publish time, skipping non-positive values;
 * with no pod file it returns the publish time.
 */
fun EpisodeEntity.getAvailableFromTimeOrPublishedTime(listenPodFile: Episode.SoundFile?): Long {
    val timestamp = TimeUtilities.getTimestampFromApiFormat(publishdateutc) ?: 0L

    return listenPodFile?.soundAvailableFromTimestamp
        ?.toLong()
        ?.run {
            // With publish 2000: availability 1500 gives 1500, availability 2500 gives 2000, and
            // availability 0 gives 2000. If the publish time is 0, the availability is returned
            // unchanged.
            if (timestamp <= 0L || this in 1..<timestamp) this
            else timestamp
        } ?: timestamp
}

/**
 * True when a broadcast and a listen pod are both present and audiopresentation is "FORMAT". In
 * that case mapToEpisode keeps only one of the two.
 */
private fun EpisodeEntity.hasTwoIdenticalSounds() =
    broadcast != null &&
        listenpodfile != null &&
        audiopresentation == "FORMAT"

fun BroadcastTimeEntity.mapToBroadcastTimeModel() = Episode.BroadcastTime(
    startTimeStamp = TimeUtilities.getTimestampFromApiFormat(starttimeutc) ?: 0L,
    endTimeStamp = TimeUtilities.getTimestampFromApiFormat(endtimeutc) ?: 0L,
)

fun EpisodeEntity.mapToEpisode(): Episode = Episode(
    id = id,
    title = title,
    shortDescription = description,
    bodyText = text,
    image = toImage(),
    linkForSharing = Uri.parse(url),
    programId = program.id,
    programName = program.name,
    channelId = channelid,
    episodeGroups = episodegroups?.mapToEpisodeGroups().orEmpty(),
    relatedEpisodes = relatedepisodes?.mapToRelatedEpisodesModel().orEmpty(),
    publishDate = listenpodfile?.mapToSoundFileModel().run { Date(getAvailableFromTimeOrPublishedTime(this)) },
    broadcastTimeRange = broadcasttime?.toRange(),
    broadcastTime = broadcasttime?.mapToBroadcastTimeModel(),
    audios = Episode.Audios(
        defaultSoundFile = when (audiopriority) {
            "AAC" -> Episode.SoundFileType.BROADCAST
            "MP3" -> Episode.SoundFileType.POD
            else -> Episode.SoundFileType.POD
        },
        soundFiles = buildList {
            // The list order is broadcast, listen pod, then download pod. When the sounds are
            // identical, MP3 priority drops the broadcast and AAC priority drops the listen pod;
            // any other priority keeps both.
            broadcast.takeUnless { hasTwoIdenticalSounds() && audiopriority == "MP3" }
                ?.mapToSoundFileModel()
                ?.run(::add)

            listenpodfile.takeUnless { hasTwoIdenticalSounds() && audiopriority == "AAC" }
                ?.mapToSoundFileModel()
                ?.run(::add)

            downloadpodfile?.mapToSoundFileModel()
                ?.run(::add)
        },
    ),
    isSpecialCase = broadcast != null && downloadpodfile != null && listenpodfile == null
)

fun List<EpisodeGroupEntity>.mapToEpisodeGroups() =
    this.map { episodeGroup ->
        Episode.EpisodeGroupScaffold(
            id = episodeGroup.id,
            name = episodeGroup.name,
            url = Uri.parse(episodeGroup.url)
        )
    }

fun List<RelatedEpisodeEntity>.mapToRelatedEpisodesModel() = map { Episode.RelatedEpisodes(id = it.id) }

fun EpisodeEntity.toImage() = Episode.Image(
    photographer = photographer,
    imageUrl = Uri.parse(imageurl),
    templateUrl = Uri.parse(imageurltemplate)
)

/**
 * Missing times become epoch 0. Range.create throws if the end comes before the start, for example
 * when only the end time is missing.
 */
fun BroadcastTimeEntity.toRange(): Range<Date> = Range.create(
    Date(TimeUtilities.getTimestampFromApiFormat(starttimeutc) ?: 0L),
    Date(TimeUtilities.getTimestampFromApiFormat(endtimeutc) ?: 0L)
)
