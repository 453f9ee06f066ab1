/*
 * Contract for channel item view models: given a channel, supply a flow of that channel combined
 * with its schedule.
 */
package se.sr.android.channels.viewmodels

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow

import se.sr.domain.models.channel.Channel
import se.sr.domain.models.channel.ChannelWithSchedule

internal abstract class ChannelItemViewModel() : ViewModel() {
    abstract fun getTableau(channel: Channel): Flow<ChannelWithSchedule>
}
