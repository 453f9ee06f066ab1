package se.sr.repo.models.episodes.player

import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.EpisodeGroup

/**
 * Builds the live episode of a channel from its player model. Fields the model leaves null keep
 * the episode's defaults, and a missing channel or program keeps the empty one; the image is the
 * first variant's url.
 */
fun mapToContinuousEpisode(playableChannel: PlayableChannel): ContinuousEpisode =
    ContinuousEpisode().also { episode ->
        with(playableChannel) {
            episodeId?.let { episode.id = it }
            episode.title = title
            subTitle?.let { episode.subtitle = it }
            bodyText?.let { episode.text = it }
            preambleText?.let { episode.description = it }
            episode.image = image.variants.firstOrNull()?.url?.toString().orEmpty()
            shareUrl?.let { episode.shareUrl = it }
            publishedTimestamp?.let { episode.published = it }
            startTimestamp?.let { episode.startTimestamp = it }
            endTimestamp?.let { episode.endTimestamp = it }
            episode.publisher = publisher
            episode.episodeGroups = episodeGroups.map { EpisodeGroup(it.id, it.name, it.url) }.toMutableList()
            channel?.let { episode.channel = it.mapToChannel() }
            program?.let { episode.program = it.mapToProgram(channel) }
            episode.setIsExtra(isExtraBroadcast)
        }
    }
