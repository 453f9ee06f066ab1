/*
 * Implements the channel item contract with flowOf(), which completes at once without emitting any
 * schedule.
 */
package se.sr.android.channels.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import se.sr.domain.models.channel.Channel
import se.sr.domain.models.channel.ChannelWithSchedule

internal class ChannelItemViewModelFake : ChannelItemViewModel() {

    override fun getTableau(channel: Channel): Flow<ChannelWithSchedule> = flowOf()
}
