/*
 * Channel-selection messages for P4 and alarm, each a request paired with a response that carries
 * the chosen Channel.
 */
package se.sr.repo.messages

import se.sr.core.Messaging
import se.sr.domain.models.channel.Channel

sealed class ChannelSelection : Messaging.Message {
    data class SelectP4Request(override val id: Int = P4_SELECTION_ID) : ChannelSelection()
    /**
     * Response ids default to the request id plus one (P4 20 to 21, alarm 30 to 31), and
     * constructors let callers override any id.
     */
    data class P4SelectedResponse(
        val channel: Channel,
        override val id: Int = P4_SELECTION_ID + 1
    ) : ChannelSelection()
    data class AlarmSelectionResponse(
        val channel: Channel,
        override val id: Int = ALARM_SELECTION_ID + 1
    ) : ChannelSelection()

    data class SelectAlarmRequest(override val id: Int = ALARM_SELECTION_ID) : ChannelSelection()

    companion object {
        const val P4_SELECTION_ID = 20
        const val ALARM_SELECTION_ID = 30
    }
}
