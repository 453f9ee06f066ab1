/*
 * Tests the channel-list extensions used for Home cards: asCardChannels, asLocalChannel,
 * asAllTopCardChannels and channelTimeStringRepresentation. All of them run against one shared
 * six-channel list that is out of order. That list holds a WEB channel, 4540, which no expected
 * result contains.
 */
package se.sr.android.channels

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.domain.models.channel.Channel

/**
 * The order of the channel cards on the Home tab: national channels by name, then the saved P4
 * channel (or P4 701 when none is saved or found), then the other channels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelExtensionsTest {

    /**
     * Sets only the id, name and type; every other field is the same for all channels.
     */
    private fun channel(id: Int, name: String, type: Channel.Type) =
        Channel(id, name, null, "", type, "stat", Uri.EMPTY, null, null)

    private val channels = listOf(
        channel(164, "P3", Channel.Type.NATIONAL),
        channel(4540, "Hidden", Channel.Type.WEB),
        channel(701, "P4 Default", Channel.Type.LOCAL),
        channel(132, "P1", Channel.Type.NATIONAL),
        channel(2054, "Minoritet", Channel.Type.MINORITY),
        channel(212, "P4 Göteborg", Channel.Type.LOCAL),
    )

    @Test
    fun cardsPutTheSavedP4ChannelAfterTheNationalOnes() {
        // Trace: the national channels sorted by name give P1 132 and P3 164. Then comes the saved
        // local 212, then minority 2054. The unsaved local 701 and the WEB 4540 are dropped.
        assertEquals(listOf(132, 164, 212, 2054), channels.asCardChannels(212).map { it.id })
    }

    @Test
    fun anUnknownOrMissingP4IdFallsBackTo701() {
        assertEquals(listOf(132, 164, 701, 2054), channels.asCardChannels(null).map { it.id })
        // No channel has id 999, so asLocalChannel returns 701 alone.
        assertEquals(listOf(701), channels.asLocalChannel(999).map { it.id })
    }

    @Test
    fun topCardsKeepOnlyTheOtherChannelsPlayedLately() {
        assertEquals(listOf(132, 164, 212), channels.asAllTopCardChannels(212, emptyList()).map { it.id })
        // When nothing was played lately, 2054 is dropped; listing it as played lately keeps it.
        assertEquals(listOf(132, 164, 212, 2054), channels.asAllTopCardChannels(212, listOf(2054)).map { it.id })
    }

    @Test
    fun aMissingTimeShowsAsMidnight() {
        // Null and zero both format as midnight.
        assertEquals("00:00", channelTimeStringRepresentation(null))
        assertEquals("00:00", channelTimeStringRepresentation(0L))
    }
}
