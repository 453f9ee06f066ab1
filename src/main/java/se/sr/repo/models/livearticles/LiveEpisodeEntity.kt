/*
 * Live episode with its embedded program and channel.
 */
package se.sr.repo.models.livearticles

import se.sr.repo.models.programs.EmbeddedProgramEntity

data class LiveEpisodeEntity(
    val id: Int,
    val htmlUrl: String,
    val title: String,
    val startTime: String,
    val stopTime: String,
    val program: EmbeddedProgramEntity,
    val channel: ChannelEntity
)
