/*
 * Describes a live episode with its id, page URL and title, plus the program and channel it
 * belongs to.
 */
package se.sr.repo.api.models.v3

import se.sr.repo.api.models.v2.EmbeddedProgramEntity

/**
 * startTime and stopTime are kept as raw strings and are not parsed here.
 */
data class LiveEpisodeEntity(val id: Int,
                             val htmlUrl: String,
                             val title: String,
                             val startTime: String,
                             val stopTime: String,
                             val program: EmbeddedProgramEntity,
                             val channel: ChannelEntity)
