/*
 * Converts episodes in both directions between the domain model and the Room database row, along
 * with their group lists and sound files. Fields that one side lacks get fixed values, and
 * optional text stored as "" comes back as null. The broadcast file's expiration time is kept in
 * the row's availableUntil, where 0 means none.
 */
package se.sr.repo.models.episodes.domain

import se.sr.repo.models.episodes.EpisodeGroup
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.episodes.SoundFile
import se.sr.repo.room.models.DbEpisode

/**
 * description and lastShownInFeed are always written as "" and finished as false, so these row
 * values never come from the domain model.
 */
fun EpisodeDomainModel.mapToDBEpisode() = DbEpisode(
    episodeId = episodeId,
    title = title,
    description = "",
    preambleText = preambleText,
    text = bodyText ?: "",
    photographer = photographer ?: "",
    episodeImage = episodeImage,
    shareUrl = linkForSharing,
    published = publicationTimeStamp,
    lastShownInFeed = "",
    dbProgramId = programId,
    episodeGroups = episodeGroups.mapToEpisodeGroups(),
    podSoundFile = soundFiles.podFile?.mapToSoundFile(),
    broadcastSoundFile = soundFiles.broadcastFile?.mapToSoundFile(),
    preferredAudio = when (soundFiles.defaultSound) {
        // POD pairs with WITHOUT_MUSIC and BROADCAST with WITH_MUSIC, and
        // mapToDomainOnDemandEpisode reverses the same pairing.
        DefaultSoundModel.POD -> OnDemandEpisode.AudioPreference.WITHOUT_MUSIC
        DefaultSoundModel.BROADCAST -> OnDemandEpisode.AudioPreference.WITH_MUSIC
    },
    availableUntil = soundFiles.broadcastFile?.soundExpirationTimeStamp ?: 0,
    finished = false
)

/**
 * The row holds no program image, program name or broadcast end, so these come back as null, ""
 * and null.
 */
fun DbEpisode.mapToDomainOnDemandEpisode() = EpisodeDomainModel(
    episodeId = episodeId,
    title = title,
    preambleText = preambleText,
    bodyText = text.takeIf { it != "" },
    photographer = photographer.takeIf { it != "" },
    episodeImage = episodeImage,
    linkForSharing = shareUrl,
    programId = dbProgramId,
    programImageUrl = null,
    programName = "",
    episodeGroups = episodeGroups.mapToDomainEpisodeGroups(),
    publicationTimeStamp = published,
    broadcastEndTimeStamp = null,
    soundFiles = SoundFilesModel(
        defaultSound = when (preferredAudio) {
            OnDemandEpisode.AudioPreference.WITH_MUSIC -> DefaultSoundModel.BROADCAST
            OnDemandEpisode.AudioPreference.WITHOUT_MUSIC -> DefaultSoundModel.POD
        },
        broadcastFile = broadcastSoundFile?.mapToSoundFileModel(availableUntil),
        podFile = podSoundFile?.mapToSoundFileModel()
    )
)

fun List<EpisodeGroup>.mapToDomainEpisodeGroups() = map { group ->
    group.run { EpisodeGroupModel(id, name, url) }
}

fun List<EpisodeGroupModel>.mapToEpisodeGroups() = map { group ->
    group.run { EpisodeGroup(id, name, url)}
}

/**
 * toInt keeps only the low 32 bits of duration and size, so values above Int.MAX_VALUE come out
 * changed.
 */
fun SoundFileModel.mapToSoundFile() = SoundFile(
    id = audioId,
    duration = duration.toInt(),
    url = url,
    statkey = statKey,
    filesizeInBytes = fileSize?.toInt()
)

/**
 * An availableUntil of 0 becomes a null expiration, and the pod file is mapped without the
 * argument, so it never gets one.
 */
fun SoundFile.mapToSoundFileModel(soundExpirationTimestamp: Long? = null) = SoundFileModel(
    audioId = id,
    duration = duration.toLong(),
    statKey = statkey,
    url = url,
    soundExpirationTimeStamp = soundExpirationTimestamp?.takeIf { it != 0L },
    soundAvailableFromTimestamp = null,
    fileSize = filesizeInBytes?.toLong()
)
