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
        // Schedule covers two days starting from the current time at collection.
        when(val result = getTableauForTwoDaysChannelUseCase(channel.id, Date())) {
            is Resource.Success -> {
                // On failure nothing is emitted and the flow just completes, so collectors keep
                // their prior state.
                channel.toChannelWithSchedule(result.data).let {
                    emit(it)
                }
            }
            else -> {}
        }
    }
}
