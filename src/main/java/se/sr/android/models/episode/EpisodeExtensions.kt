/*
 * Picks which of an episode's sound files to play or offer, and checks whether it has expired.
 * Each helper takes the first file in audios.soundFiles that matches a type, often falling back to
 * another type or to any file. getPreferredAudio puts an explicit audio id ahead of
 * preferredAudio.
 */
package se.sr.android.models.episode

import java.time.LocalDateTime
import java.time.ZoneId
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.Episode.SoundFileType

val Episode.preferredAudio: Episode.SoundFile?
    get() = when (audios.defaultSoundFile) {
        SoundFileType.BROADCAST -> audios.soundFiles.firstOrNull { it.type == SoundFileType.BROADCAST }
            ?: audios.soundFiles.firstOrNull()
        SoundFileType.POD -> audios.soundFiles.firstOrNull { it.type == SoundFileType.POD }
            ?: audios.soundFiles.firstOrNull { it.type == SoundFileType.BROADCAST }
    }

fun Episode.getPreferredAudio(soundId: Int?): Episode.SoundFile? {
    // A null soundId never matches, which leaves just preferredAudio.
    return audios.soundFiles.firstOrNull { soundId != null && it.audioId == soundId } ?: preferredAudio
}

fun Episode.broadcastSoundfileOrNull(): Episode.SoundFile? =
    audios.soundFiles.firstOrNull { it.type == SoundFileType.BROADCAST }

fun Episode.defaultSoundSoundFile(): Episode.SoundFile? =
    audios.soundFiles.firstOrNull { it.type == audios.defaultSoundFile }
        ?: audios.soundFiles.firstOrNull()

/**
 * Other types are ignored, so one BROADCAST file plus one POD file gives true.
 */
fun Episode.hasMultipleSounds(): Boolean =
    audios.soundFiles.filter { it.type == SoundFileType.BROADCAST || it.type == SoundFileType.POD }.size > 1

fun Episode.hasSound(): Boolean =
    audios.soundFiles.isNotEmpty()

val Episode.isExpired: Boolean
    get() {
        // Only the first BROADCAST file's timestamp counts; with no such file the episode is not
        // expired.
        val soundExpirationTimeStamp = audios.soundFiles.firstOrNull { it.type == SoundFileType.BROADCAST }?.soundExpirationTimeStamp ?: return false
        // Zero is treated as never expiring.
        if (soundExpirationTimeStamp == 0L)
            return false
        val duration = soundExpirationTimeStamp - LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return duration <= 0L
    }

fun Episode.podSoundfileOrNull(): Episode.SoundFile? =
    if (isSpecialCase) null else audios.soundFiles.firstOrNull { it.type == SoundFileType.POD }
