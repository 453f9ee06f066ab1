package se.sr.repo.models.episodes.player

import se.sr.domain.models.Image
import se.sr.repo.models.episodes.LegacyEpisodeGroup

/**
 * Model for containing all the information required to show a channel being in a playable state.
 */
data class PlayableChannel(
    val episodeId: Int?,
    val title: String,
    val isExtraBroadcast: Boolean,
    val subTitle: String?,
    val bodyText: String?,
    val preambleText: String?,
    val image: Image,
    val shareUrl: String?,
    val publishedTimestamp: Long?,
    val startTimestamp: Long?,
    val endTimestamp: Long?,
    val publisher: String,
    val episodeGroups: List<LegacyEpisodeGroup>,
    val program: PlayerProgramModel?,
    val channel: PlayerChannelModel?
)
