/*
 * Bundles a channel's display details with its audio source's URI, position, duration and type
 * into one immutable value with no logic of its own.
 */
package se.sr.repo.models.episodes.player

import se.sr.player.models.AudioSource
import se.sr.repo.models.channels.Channel

/**
 * Channel.Type and AudioSource.Type are separate fields, so each is set on its own.
 */
data class PlayerChannelModel(
        val channelId: Int,
        val channelName: String,
        val type: Channel.Type,
        val color: Int,
        val image: String,
        val info: String,
        val url: String,
        val audioSourceUri: String,
        val audioSourcePosition: Long,
        val audioSourceDuration: Long,
        val audioSourceType: AudioSource.Type,
        val statKey: String
)
