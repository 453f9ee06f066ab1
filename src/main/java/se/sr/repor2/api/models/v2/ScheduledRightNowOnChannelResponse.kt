/*
 * Wraps what a single channel is playing now, plus optional pagination.
 */
package se.sr.repor2.api.models.v2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledRightNowOnChannelResponse(
	val channel: EpisodesPlayingOnChannelEntity,
	val pagination: PaginationEntity?
)
