/*
 * Pairs an extra broadcast with a Channel object in one immutable record.
 */
package se.sr.domain.models.extrabroadcast

import se.sr.domain.models.channel.Channel

data class ExtraBroadcastWithChannel(
    val channel: Channel,
    val extraBroadcast: ExtraBroadcast
)
