/*
 * Declares single-shot Rx lookups, wrapped in Outcome, for all channels or one channel by id.
 */
package se.sr.android.repository

import se.sr.android.Outcome
import se.sr.android.models.channel.Channel

import io.reactivex.rxjava3.core.Single

internal interface ChannelsRepository {
    fun getAllChannels(): Single<Outcome<List<Channel>>>
    fun getChannel(id: Int): Single<Outcome<Channel>>
}
