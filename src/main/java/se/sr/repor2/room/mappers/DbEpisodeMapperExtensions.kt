/*
 * Converts episodes between the domain Episode and the Room DbEpisode. Writing keeps at most one
 * pod and one broadcast sound file, the first of each type, and stores the broadcast file's
 * expiration in its own column. Reading rebuilds the Audios list from those two columns and fills
 * the remaining constructor arguments with empty strings, nulls and empty lists, so a round trip
 * does not preserve every field.
 */
package se.sr.repor2.room.mappers

import android.net.Uri
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.domain.models.episode.Episode
import se.sr.repo.room.models.DbEpisode
import se.sr.repo.room.models.DbEpisode.DbEpisodeGroup
import se.sr.repo.room.models.DbEpisode.DbSoundFile

/**
 * subTitle and source are always written empty, and a null programId is stored as -1.
 */
fun Episode.asDbEpisode() = DbEpisode(
    episodeId = id,
    title = title,
    subTitle = "",
    text = bodyText ?: "",
    description = shortDescription,
    photographer = image.photographer ?: "",
    episodeImage = image.templateUrl.toString(),
    shareUrl = linkForSharing.toString(),
    published = publishDate.time,
    source = "",
    dbProgramId = programId ?: -1,

    episodeGroups = episodeGroups
        .mapToDbEpisodeGroupsModel(),
    preferredAudio = when (audios.defaultSoundFile) {
        // The default sound file type is stored as an audio preference, POD as WITHOUT_MUSIC and
        // BROADCAST as WITH_MUSIC; asEpisode reverses this.
        Episode.SoundFileType.POD -> DbEpisode.DbAudioPreference.WITHOUT_MUSIC
        Episode.SoundFileType.BROADCAST -> DbEpisode.DbAudioPreference.WITH_MUSIC
    },

    podSoundFile = audios.soundFiles
        .firstOrNull { it.type == Episode.SoundFileType.POD }
        ?.mapToSoundFile(),

    broadcastSoundFile = audios.soundFiles
        .firstOrNull { it.type == Episode.SoundFileType.BROADCAST }
        ?.mapToSoundFile(),

    // 0 means the broadcast sound file has no expiration
    availableUntil = audios.soundFiles.firstOrNull {
        // A broadcast file without its own expiration also yields 0, as does having no broadcast
        // file at all.
        it.type == Episode.SoundFileType.BROADCAST
    }?.soundExpirationTimeStamp ?: 0,

    isSpecialCase = isSpecialCase,
)

/**
 * Episode.Image gets Uri.EMPTY for imageUrl because only the template URL is stored; empty text
 * and photographer columns turn back into null.
 */
fun DbEpisode.asEpisode() = Episode(
    episodeId,
    title,
    description,
    text.takeIf { it.isNotEmpty() },
    Episode.Image(
        photographer.takeIf { it.isNotEmpty() },
        imageUrl = Uri.EMPTY,
        Uri.parse(episodeImage),
    ),
    Uri.parse(shareUrl),
    dbProgramId,
    "",
    null,
    episodeGroups.mapEpisodeGroups(),
    emptyList(),
    Date(published),
    null,
    null,
    Episode.Audios(
        when (preferredAudio) {
            DbEpisode.DbAudioPreference.WITHOUT_MUSIC -> Episode.SoundFileType.POD
            DbEpisode.DbAudioPreference.WITH_MUSIC -> Episode.SoundFileType.BROADCAST
        },
        listOfNotNull(
            broadcastSoundFile?.mapToSoundFileBroadcastModel(availableUntil),
            podSoundFile?.mapToSoundFileModel(),
        ),
    ),
    isSpecialCase,
)

private fun List<DbEpisodeGroup>.mapEpisodeGroups() =
    map { dbEpisodeGroup ->
        Episode.EpisodeGroupScaffold(
            dbEpisodeGroup.id,
            dbEpisodeGroup.name,
            Uri.parse(dbEpisodeGroup.url),
        )
    }

private fun List<Episode.EpisodeGroupScaffold>.mapToDbEpisodeGroupsModel() =
    map { episodeGroup ->
        DbEpisodeGroup(episodeGroup.id, episodeGroup.name, episodeGroup.url.toString())
    }

/**
 * Duration is truncated to whole seconds, so 90.7 seconds is stored and read back as 90.
 */
private fun Episode.SoundFile.mapToSoundFile() =
    DbSoundFile(
        audioId,
        duration.toInt(DurationUnit.SECONDS),
        url.toString(),
        statKey,
        fileSize?.toInt(),
    )

/**
 * A stored availableUntil of 0 becomes a null expiration, undoing the 0 that asDbEpisode writes
 * for a broadcast file without one.
 */
private fun DbSoundFile.mapToSoundFileBroadcastModel(
    soundExpirationTimestamp: Long,
): Episode.SoundFile =
    Episode.SoundFile(
        audioId = id,
        duration = duration.toDuration(DurationUnit.SECONDS),
        statKey = statkey,
        url = Uri.parse(url),
        soundExpirationTimeStamp = soundExpirationTimestamp.takeUnless { it == 0L },
        null,
        fileSize = filesizeInBytes?.toLong(),
        type = Episode.SoundFileType.BROADCAST,
    )

/**
 * Pod files never get an expiration, since only the broadcast file's expiration is stored.
 */
private fun DbSoundFile.mapToSoundFileModel(): Episode.SoundFile =
    Episode.SoundFile(
        audioId = id,
        duration = duration.toDuration(DurationUnit.SECONDS),
        statKey = statkey,
        url = Uri.parse(url),
        soundExpirationTimeStamp = null,
        null,
        fileSize = filesizeInBytes?.toLong(),
        type = Episode.SoundFileType.POD,
    )
