/*
 * Backs a channel picker whose mode comes from an integer in the saved state. The P4 variant lists
 * local channels without their prefix and marks the saved one, while the alarm variant lists alarm
 * channels with nothing marked. The list is loaded once, when the ViewModel is created, and
 * published through a state flow. Picking a channel either saves and tracks it, or sends it out
 * through Messaging as an alarm response.
 */
package se.sr.android.channels.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import se.sr.core.Messaging
import se.sr.designsystem.composables.selection.SelectionItem
import se.sr.domain.models.channel.Channel
import se.sr.domain.usecases.channel.GetAllAlarmChannelsUseCase
import se.sr.domain.usecases.channel.GetAllLocalChannelsUseCase
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.channel.SaveP4ChannelUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.messages.ChannelSelection

class ChannelSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val channelSelectionTracker: ChannelSelectionTracker,
    private val getAllLocalChannelsUseCase: GetAllLocalChannelsUseCase,
    private val getAllAlarmChannelsUseCase: GetAllAlarmChannelsUseCase,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
    private val saveP4ChannelUseCase: SaveP4ChannelUseCase
) : ViewModel() {
    
    /**
     * Starts empty, so observers see an empty list until the load in init finishes.
     */
    private val _selectable: MutableStateFlow<List<SelectionItem<Channel>>> =
        MutableStateFlow(emptyList())
    val selectable: StateFlow<List<SelectionItem<Channel>>> = _selectable.asStateFlow()

    // 20: P4 channel selection, 30: alarm channel selection
    val selectionVariant: Int? =
        savedStateHandle.get<Int>("ChannelSelectionFragment")

    init {
        viewModelScope.launch {
            // getCurrentSelection runs once per channel, so the saved P4 id is read for every
            // item; with saved id 5, only the item whose channel id is 5 is marked selected.
            val channelSelection: List<SelectionItem<Channel>>? = getSelection()
                ?.map { channel ->
                    SelectionItem(
                        channel,
                        if (selectionVariant == ChannelSelection.P4_SELECTION_ID) channel.channelNameWithoutLocalPrefix() else channel.name,
                        getCurrentSelection() == channel.id
                    )
                }
                
            // A failed use case or an unrecognised variant yields null here, which is published as
            // an empty list.
            if (channelSelection != null) {
                _selectable.emit(channelSelection)
            } else {
                _selectable.emit(emptyList())
            }
        }
    }
    
    /**
     * Only a leading prefix is removed, so "P4 Malmö" becomes "Malmö" while a name without the
     * prefix is shown unchanged.
     */
    private fun Channel.channelNameWithoutLocalPrefix(): String =
        name.removePrefix(LOCAL_CHANNEL_PREFIX)
    
    /**
     * Alarm selection (ALARM_SELECTION_ID) has no saved channel, so nothing starts out marked for it.
     */
    private fun getCurrentSelection(): Int? {
        return when (selectionVariant) {
            ChannelSelection.P4_SELECTION_ID -> getSavedP4ChannelIdUseCase()
            else -> null
        }
    }
    
    /**
     * Variant P4_SELECTION_ID lists local channels and ALARM_SELECTION_ID lists alarm channels; any
     * other value, including a missing argument, yields null.
     */
    private suspend fun getSelection(): List<Channel>? {
        return when (selectionVariant) {
            ChannelSelection.P4_SELECTION_ID -> getAllLocalChannelsUseCase().isSuccessOrNull()
            ChannelSelection.ALARM_SELECTION_ID -> getAllAlarmChannelsUseCase().isSuccessOrNull()
            else -> null
        }
    }
    
    /**
     * Other variants have no branch, so the call does nothing for them. The P4 channel is saved
     * before the selection is tracked.
     */
    fun setSelection(channel: Channel) {
        when (selectionVariant) {
            ChannelSelection.P4_SELECTION_ID -> {
                saveP4ChannelUseCase(channel.id)
                channelSelectionTracker.trackSelectedP4Channel(channel.id)
            }

            ChannelSelection.ALARM_SELECTION_ID -> Messaging.send(ChannelSelection.AlarmSelectionResponse(channel))
        }
    }
    
    /**
     * As in setSelection, variants other than P4 and alarm record no screen.
     */
    fun trackScreen() {
        when (selectionVariant) {
            ChannelSelection.P4_SELECTION_ID -> {
                channelSelectionTracker.trackSelectP4ChannelScreen()
            }

            ChannelSelection.ALARM_SELECTION_ID -> {
                channelSelectionTracker.trackSelectAlarmChannelScreen()
            }
        }
    }
    
    companion object {
        /**
         * The trailing space is part of the prefix, so the separating space is stripped along with
         * it.
         */
        private const val LOCAL_CHANNEL_PREFIX = "P4 "
    }
}
