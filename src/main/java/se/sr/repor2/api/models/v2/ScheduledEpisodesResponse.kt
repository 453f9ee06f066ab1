/*
 * Wraps a list of scheduled episodes; pagination may be absent.
 */
package se.sr.repor2.api.models.v2

import com.squareup.moshi.JsonClass

/**
 * The schedule list must be present but may be empty.
 */
@JsonClass(generateAdapter = true)
data class ScheduledEpisodesResponse(
    val schedule: List<ScheduledEpisodeEntity>,
    val pagination: PaginationEntity?
)
