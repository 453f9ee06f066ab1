package se.sr.repo.models.episodes

import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.DbProgram

/**
 * A stored episode together with its program and channel, if known.
 */
data class FullDbEpisode(
    val dbEpisode: DbEpisode,
    val dbProgram: DbProgram?,
    val dbChannel: Channel?
)
