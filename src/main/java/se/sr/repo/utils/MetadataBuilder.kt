package se.sr.repo.utils

import se.sr.player.models.MetaData
import se.sr.repo.models.playing.PlayingEpisode

/**
 * The player metadata for the playing episode: the wrapped episode's own metadata (content id,
 * texts, image and publish time).
 */
fun buildMetadata(episode: PlayingEpisode): MetaData = episode.metadata
