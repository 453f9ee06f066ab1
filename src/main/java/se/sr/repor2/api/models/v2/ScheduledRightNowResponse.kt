/*
 * Wraps what each listed channel is playing now; pagination may be absent.
 */
package se.sr.repor2.api.models.v2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledRightNowResponse(
	val channels: List<EpisodesPlayingOnChannelEntity>,
	val pagination: PaginationEntity?
)
