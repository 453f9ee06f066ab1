/*
 * Chooses which sound file of an episode can be played. Pod files are hidden for special-case
 * episodes and broadcast files once expired. The availability checks and preferred-audio choices
 * all build on these two filters, and the time checks compare against nowTime.
 */
package se.sr.domain.models.episode

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Grace period after publishing before a soundless episode counts as expired.
 */
private const val FOUR_HOURS_IN_MILLISECONDS = 1000 * 60 * 60 * 4

/**
 * Tries the default type first, then falls back to the other type.
 */
fun Episode.getPreferredAudio(): Episode.SoundFile? {
    return when (audios.defaultSoundFile) {
        Episode.SoundFileType.POD -> {
            podSoundfileOrNull() ?: broadcastSoundfileOrNull()
        }
        Episode.SoundFileType.BROADCAST -> {
            broadcastSoundfileOrNull() ?: podSoundfileOrNull()
        }
    }
}

/**
 * A null or unmatched soundId falls back to the default-type preference.
 */
fun Episode.getPreferredAudio(soundId: Int?): Episode.SoundFile? {
    return this.getSounds()
        .find { it.audioId == soundId }
        ?: this.getPreferredAudio()
}

// Only the first broadcast file is considered; it is dropped if it has expired.
fun Episode.broadcastSoundfileOrNull(): Episode.SoundFile? =
    audios.soundFiles
        .find { it.type == Episode.SoundFileType.BROADCAST }
        ?.takeIf {
            val expiration = it.soundExpirationTimeStamp
            // Null or zero means the file never expires.
            expiration == null || expiration == 0L || (expiration - nowTime()) > 0
        }

/**
 * Skips the expiry and special-case filters.
 */
fun Episode.defaultSoundSoundFile(): Episode.SoundFile? =
    audios.soundFiles.find { it.type == audios.defaultSoundFile }
        ?: audios.soundFiles.firstOrNull()

fun Episode.getSounds(): List<Episode.SoundFile> =
    listOfNotNull(podSoundfileOrNull(), broadcastSoundfileOrNull())

fun Episode.hasMultipleSounds(): Boolean =
    podSoundfileOrNull() != null && broadcastSoundfileOrNull() != null

fun Episode.hasSound(): Boolean =
    podSoundfileOrNull() != null || broadcastSoundfileOrNull() != null

/**
 * Published at t with no sound: at t+5h this is true, at t+3h false.
 */
fun Episode.isEpisodeExpired(): Boolean =
    nowTime() > publishDate.time + FOUR_HOURS_IN_MILLISECONDS && !hasSound()

/**
 * Local wall-clock time, read as UTC, in epoch milliseconds.
 */
fun nowTime(): Long =
    LocalDateTime.now().atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()

fun Episode.podSoundfileOrNull(): Episode.SoundFile? =
    if (isSpecialCase) {
        null
    } else {
        audios.soundFiles
            .find { it.type == Episode.SoundFileType.POD }
    }
