/*
 * Loads the local channel list once, when the view model is created, and exposes it as a Resource
 * state flow. The channels and the currently playing episodes are fetched concurrently, then
 * joined by channel id into ChannelWithSchedule items. A channel without a schedule, or every
 * channel when the schedule lookup yields null, gets a placeholder current episode. Clicks become
 * one-shot GoToChannel events on a separate shared flow, stamped with the injected clock's time.
 */
package se.sr.android.channels.localchannels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.channel.ChannelEpisode
import se.sr.domain.models.channel.ChannelWithSchedule
import se.sr.domain.usecases.channel.GetLocalChannelsUseCase
import se.sr.domain.usecases.tableau.GetAllCurrentPlayingEpisodeUseCase
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.api.modules.TimeProvider

class LocalChannelListViewModel(
        @TimeProvider
        private val currentTimeProvider: () -> Long,
        private val getLocalChannelsUseCase: GetLocalChannelsUseCase,
        private val getAllCurrentPlayingEpisodeUseCase: GetAllCurrentPlayingEpisodeUseCase,
) : ViewModel() {


    /**
     * Starts as Initial and moves to Loading before the fetch. It then takes the state of the
     * channel result, carrying the joined list only on Success.
     */
    private val _channelList = MutableStateFlow<Resource<List<ChannelWithSchedule>>>(Resource.Initial())
    val channelList = _channelList.asStateFlow()

    /**
     * Events have no replay and no buffer, so an event emitted while nothing collects is dropped
     * rather than queued.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event.asSharedFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _channelList.value = Resource.Loading()
            val list = mutableListOf<ChannelWithSchedule>()
            // coroutineScope waits for both async children before the launched job ends. A failure
            // in either one cancels the other.
            coroutineScope {
                val localChannels = async { getLocalChannelsUseCase() }
                val allSchedules = async { getAllCurrentPlayingEpisodeUseCase().isSuccessOrNull() }
                // The schedules are awaited only in the Success branch. In the other branches they
                // are still fetched, but their result is ignored.
                when (val channels = localChannels.await()) {
                    is Resource.Initial<*> -> _channelList.value = Resource.Initial()
                    is Resource.Loading<*> -> _channelList.value = Resource.Loading()
                    is Resource.Error<*> -> _channelList.value = Resource.Error(channels.message, channels.throwable, channels.code)
                    is Resource.Success<List<Channel>> -> {
                        val schedules = allSchedules.await()
                        if (schedules != null) {
                            channels.data.forEach { channel ->
                                val schedule = schedules.find { it.channelId == channel.id }
                                if (schedule != null) {
                                    list.add(
                                            ChannelWithSchedule(
                                                    channel,
                                                    schedule.previous,
                                                    schedule.current,
                                                    schedule.next
                                            )
                                    )
                                } else {
                                    // The placeholder has id -1 and two epoch dates, with no
                                    // previous or next episode.
                                    list.add(
                                            ChannelWithSchedule(
                                                    channel,
                                                    previous = null,
                                                    current = ChannelEpisode(-1, null, null, Date(0), Date(0)),
                                                    next = null,
                                            )
                                    )
                                }
                            }
                        } else {
                            // Without schedules, every channel gets the same placeholder, so the
                            // list keeps the full channel set in its original order.
                            channels.data.forEach { channel ->
                                list.add(
                                        ChannelWithSchedule(
                                                channel,
                                                previous = null,
                                                current = ChannelEpisode(-1, null, null, Date(0), Date(0)),
                                                next = null,
                                        )
                                )
                            }
                        }
                        // The list keeps the order of channels.data, one entry for each channel.
                        _channelList.value = Resource.Success(list)
                    }
                }
            }
        }


    }

    fun onGoToChannelClicked(channel: Channel) {
        viewModelScope.launch {
            // The time is read when the click is handled, so the event records the click moment
            // and not when it is collected.
            _event.emit(Event.GoToChannel(channel.id, currentTimeProvider()))
        }
    }

    sealed class Event {
        data class GoToChannel(val channelId: Int, val time: Long) : Event()
    }
}
