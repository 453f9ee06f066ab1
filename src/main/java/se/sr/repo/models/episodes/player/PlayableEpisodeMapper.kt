/*
 * Converts a domain Episode into a player-side PlayableEpisode, and that into the legacy on-demand
 * episode model. Data goes Episode to PlayableEpisode through mapToPlayableEpisode, then to
 * LegacyOnDemandEpisode through mapToOnDemandEpisode, which uses the sound file, metadata, program
 * and channel mappers for its nested parts. Every function here is a stateless extension that
 * builds a new object.
 */
package se.sr.repo.models.episodes.player

import kotlin.time.DurationUnit

import se.sr.domain.models.episode.Episode
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.LegacyEpisodeGroup
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.LegacySoundFile
import se.sr.repo.models.episodes.SoundMetaData
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference

/**
 * Sound durations are converted with durationUnit, which is milliseconds unless given. Both
 * metadata entries are added before any preferred metadata is set; when selectedSoundId is
 * present, its setPreferredMetaData call runs after the one for preferredAudio, so it is applied
 * last.
 */
fun PlayableEpisode.mapToOnDemandEpisode(durationUnit: DurationUnit = DurationUnit.MILLISECONDS): LegacyOnDemandEpisode {
    return LegacyOnDemandEpisode(
        broadcast?.mapToSoundFile(durationUnit),
        pod?.mapToSoundFile(durationUnit)
    ).also { episode ->
        episode.id = this.id
        episode.title = this.title
        broadcastMetaData?.mapToSoundMetaData()?.let { episode.addMetaData(it) }
        podMetaData?.mapToSoundMetaData()?.let { episode.addMetaData(it) }
        episode.setPreferredMetaData(preferredAudio)
        // Only the broadcast file supplies the expiry, so a pod-only episode leaves availableUntil
        // untouched.
        broadcast?.soundExpirationTimeStamp?.let { episode.availableUntil = it.toLong() }
        selectedSoundId?.let { episode.setPreferredMetaData(it.toInt()) }
        bodyText?.let { episode.text = it }
        episode.description = preambleText
        // Needs at least one image variant, since first() throws NoSuchElementException on an
        // empty list.
        episode.image = image.variants.first().url.toString()
        episode.shareUrl = shareUrl
        episode.published = publishedTimestamp
        episode.startTimestamp = startTimestamp
        episode.endTimestamp = endTimestamp
        episode.publisher = publisher
        episode.episodeGroups = episodeGroups
        episode.offlineUrl = offlineSoundSource
        channel?.let { episode.channel = it.mapToChannel() }
        // The program mapping also receives the channel, which may be null.
        program?.let { episode.program = it.mapToProgram(channel) }
    }
}

/**
 * The when has no else branch, so a new SoundFileType constant stops compilation here until it
 * gets a mapping.
 */
fun Episode.SoundFileType.mapToOnDemandEpisodeAudioPreference(): LegacyOnDemandEpisode.AudioPreference {
    return when (this) {
        Episode.SoundFileType.POD -> LegacyOnDemandEpisode.AudioPreference.WITHOUT_MUSIC
        Episode.SoundFileType.BROADCAST -> LegacyOnDemandEpisode.AudioPreference.WITH_MUSIC
    }
}

/**
 * Only the first sound file of each type is kept, and a missing type gives null; selectedSoundId
 * always starts as null, and a missing broadcastTime sets both timestamps to 0L.
 */
fun Episode.mapToPlayableEpisode(
    program: Program,
    channel: Channel,
    playListReference: Reference? = null,
    offlineSoundSource: String? = null,
    broadcastMetaData: PlayableSoundMetaData? = null,
    podMetaData: PlayableSoundMetaData? = null
): PlayableEpisode {

    // Program is only carried over when program.id is not 0, and channel only when it is valid;
    // otherwise that field is null.
    return PlayableEpisode(
        id = id,
        title = title,
        preferredAudio = audios.defaultSoundFile.mapToOnDemandEpisodeAudioPreference(),
        broadcast = audios.soundFiles.firstOrNull { it.type == Episode.SoundFileType.BROADCAST },
        pod = audios.soundFiles.firstOrNull { it.type == Episode.SoundFileType.POD },
        offlineSoundSource = offlineSoundSource,
        broadcastMetaData = broadcastMetaData,
        podMetaData = podMetaData,
        selectedSoundId = null,
        bodyText = bodyText,
        preambleText = shortDescription,
        image = image.toImage(),
        shareUrl = linkForSharing.toString(),
        publishedTimestamp = publishDate.time,
        startTimestamp = broadcastTime?.startTimeStamp ?: 0L,
        endTimestamp = broadcastTime?.endTimeStamp ?: 0L,
        playlistReference = playListReference,
        publisher = program.editor,
        episodeGroups = episodeGroups.map { episodeGroup ->
            LegacyEpisodeGroup(
                episodeGroup.id,
                episodeGroup.name,
                episodeGroup.url.toString()
            )
        },
        program = program
            .takeIf { it.id != 0 }
            ?.mapToPlayerProgramModel(),
        channel = channel
            .takeIf { channel.isValid }
            ?.mapToPLayerChannelModel()
    )
}

/**
 * Example: a 90 second duration becomes 90000 with DurationUnit.MILLISECONDS, or 90 with
 * DurationUnit.SECONDS.
 */
fun Episode.SoundFile.mapToSoundFile(durationUnit: DurationUnit): LegacySoundFile {
    return LegacySoundFile(
        audioId,
        duration.toInt(durationUnit),
        url.toString(),
        statKey,
        fileSize?.toInt()
    )
}

/**
 * Arguments are positional, so their order must match the SoundMetaData constructor; swapping two
 * parameters of the same type on either side would still compile but mix up the values.
 */
fun PlayableSoundMetaData.mapToSoundMetaData(): SoundMetaData {
    return SoundMetaData(
        soundId,
        played,
        offlineId,
        downloadedStatus,
        touched,
        isFinished,
        duration,
        quality,
        fileSize,
        totalListenTime
    )
}
