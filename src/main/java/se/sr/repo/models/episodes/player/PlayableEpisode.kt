/*
 * Holds everything a player needs for one episode as immutable values: optional broadcast and pod
 * sound files with their metadata, an optional offline source, the preferred audio, text, imagery
 * and timestamps.
 */
package se.sr.repo.models.episodes.player

import se.sr.domain.models.Image
import se.sr.domain.models.episode.Episode
import se.sr.repo.models.episodes.LegacyEpisodeGroup
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.timeline.Reference

/**
 * Being a data class, equals, hashCode and copy use every constructor property, so two instances
 * are equal only when all fields match, including the contents of episodeGroups.
 */
data class PlayableEpisode(
    val id: Int,
    val title: String,
    val preferredAudio: LegacyOnDemandEpisode.AudioPreference,
    val broadcast: Episode.SoundFile?,
    val pod: Episode.SoundFile?,
    val offlineSoundSource: String?,
    val broadcastMetaData: PlayableSoundMetaData?,
    val podMetaData: PlayableSoundMetaData?,
    val selectedSoundId: Int?,
    val bodyText: String?,
    val preambleText: String,
    val image: Image,
    val shareUrl: String,
    val publishedTimestamp: Long,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val playlistReference: Reference?,
    val publisher: String,
    val episodeGroups: List<LegacyEpisodeGroup>,
    val program: PlayerProgramModel?,
    val channel: PlayerChannelModel?,
)
