/*
 * Answers availability and sound questions about a legacy on-demand episode and converts it into
 * the DbEpisode database entity. Expiry checks compare availableUntil, in milliseconds, with the
 * current time from Clock, and aboutToExpire relies on hasExpired to exclude dates already past.
 */
package se.sr.repo.utils

import se.sr.core.time.Clock
import se.sr.repo.models.episodes.ISoundFile
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.room.models.DbEpisode

const val EPISODE_EXPIRY_THRESHOLD_DAYS = 3

val LegacyOnDemandEpisode.hasMultipleSounds: Boolean
    get() = hasBroadcast && hasPod

fun LegacyOnDemandEpisode.hasMatchingSoundId(soundId: Int): Boolean{
    // Matches when either sound file has the id, so an episode with neither sound never matches.
    return this.pod?.id == soundId || this.broadcast?.id == soundId
}

fun LegacyOnDemandEpisode.aboutToExpire(): Boolean {
    // Remaining time is truncated to whole days: 3.9 days left gives 3 and counts as about to
    // expire, while 4.5 days gives 4 and does not.
    return availableUntil != 0L
            && !hasExpired()
            && ((availableUntil - Clock.getCalendar().timeInMillis) / (24 * 60 * 60 * 1000)).toInt() <= EPISODE_EXPIRY_THRESHOLD_DAYS
}

fun LegacyOnDemandEpisode.hasExpired(): Boolean{
    return if (availableUntil == 0L) { // Zero means episode never expires
        false
    } else {
        availableUntil - Clock.getCalendar().timeInMillis <= 0L
    }
}

private fun ISoundFile.mapToSoundFile() = DbEpisode.DbSoundFile(
    id = id,
    duration = duration,
    url = url,
    statkey = statkey,
    filesizeInBytes = filesizeInBytes
)

/**
 * A program id of zero or below is stored as -1, and a missing pod or broadcast sound stays null.
 */
fun LegacyOnDemandEpisode.toDbEpisode() = DbEpisode(
    episodeId = id,
    title = title,
    subTitle = subtitle,
    text = text,
    description = description,
    photographer = photographer,
    episodeImage = image,
    shareUrl = shareUrl,
    published = published,
    source = source,
    dbProgramId = if(program.id > 0) program.id else -1,
    episodeGroups = episodeGroups.map {
        DbEpisode.DbEpisodeGroup(
            id = it.id,
            name = it.name,
            url = it.url)
    },
    preferredAudio = when(preferredAudio) {
        LegacyOnDemandEpisode.AudioPreference.WITH_MUSIC -> DbEpisode.DbAudioPreference.WITH_MUSIC
        LegacyOnDemandEpisode.AudioPreference.WITHOUT_MUSIC -> DbEpisode.DbAudioPreference.WITHOUT_MUSIC
    },
    availableUntil = availableUntil,
    isSpecialCase = isSpecialCase,
    podSoundFile = pod?.mapToSoundFile(),
    broadcastSoundFile = broadcast?.mapToSoundFile()
)
