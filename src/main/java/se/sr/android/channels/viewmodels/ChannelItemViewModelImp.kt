/*
 * Fetches a channel's schedule starting 24 hours before now and emits it once, combined with the
 * channel. The flow is cold, so each collection repeats the fetch. Any non-success result
 * completes the flow without emitting, and collectors get no error and no schedule.
 */
package se.sr.android.channels.viewmodels

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import se.sr.android.channels.toChannelWithSchedule
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.channel.ChannelWithSchedule
import se.sr.domain.usecases.tableau.GetTableauForTwoDaysChannelUseCase
import se.sr.domain.util.Resource

internal class ChannelItemViewModelImp(private val getTableauForTwoDaysChannelUseCase: GetTableauForTwoDaysChannelUseCase): ChannelItemViewModel() {

    override fun getTableau(channel: Channel): Flow<ChannelWithSchedule> = flow {
        // Schedule covers yesterday and today, so the first episode of a day has the one before it.
        when(val result = getTableauForTwoDaysChannelUseCase(channel.id, Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))) {
            is Resource.Success -> {
                channel.toChannelWithSchedule(result.data).let {
                    emit(it)
                }
            }
            else -> {}
        }
    }
}
