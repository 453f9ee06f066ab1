package se.sr.repo.room.models

import androidx.room.Embedded

/**
 * Program and channel are nullable so a row whose joined program or channel columns are all null
 * still maps to an episode. Embedded fields share one column namespace, so clashing column names
 * need prefixes.
 */
data class FullDbEpisode(
    /**
     * Episode object details.
     */
    @Embedded val dbEpisode: DbEpisode,
    /**
     * Program that this episode belongs to.
     */
    @Embedded val dbProgram: DbProgram?,
    /**
     * Channel that this episode belongs to.
     */
    @Embedded val dbChannel: DbChannel?
)
