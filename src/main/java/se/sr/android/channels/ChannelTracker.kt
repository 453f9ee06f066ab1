/*
 * Sends channel tab analytics events through FirebaseTracker. Each method builds one event with
 * its screen name and sends it right away, and the class keeps no state of its own.
 */
package se.sr.android.channels

import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.Events
import se.sr.tracker.modelr2.ScreenName
import se.sr.tracker.modelr2.channel.PlayChannelEvent
import se.sr.tracker.modelr2.channel.SelectP4ChannelEvent
import se.sr.tracker.modelr2.channel.ShowAllP4ChannelEvent
import se.sr.tracker.modelr2.channel.TableauChannelEvent

class ChannelTracker(private val firebaseTracker: FirebaseTracker) {
    fun trackChangeP4Channel(currentP4ChannelName: String) {
        firebaseTracker.send(SelectP4ChannelEvent(currentP4ChannelName, ScreenName.CHANNEL_TAB))
    }

    /**
     * Reports a play started from a channel card on the channel tab.
     */
    fun trackPlayChannelFromCard(
        channelName: String,
        channelId: Int,
    ) {
        firebaseTracker.send(PlayChannelEvent(channelName, channelId, PlayChannelEvent.Module.CARD, ScreenName.CHANNEL_TAB))
    }

    /**
     * Uses the same CARD module as a card play, and only the CHANNEL_TAB_EMERGENCY screen name
     * separates the two in analytics.
     */
    fun trackPlayChannelFromEmergency(channelName: String, channelId: Int) {
        firebaseTracker.send(PlayChannelEvent(channelName, channelId, PlayChannelEvent.Module.CARD, ScreenName.CHANNEL_TAB_EMERGENCY))
    }

    /**
     * Reports a play from a shortcut, so its module is SHORTCUT instead of CARD.
     */
    fun trackPlayChannelFromShortcut(channelName: String, channelId: Int) {
        firebaseTracker.send(PlayChannelEvent(channelName, channelId, PlayChannelEvent.Module.SHORTCUT, ScreenName.CHANNEL_TAB))
    }

    /**
     * This screen event, like the direct channels one below, uses the older Events model rather
     * than the modelr2 events sent by the other methods.
     */
    fun trackScreenEmergencyChannels() {
        firebaseTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ChannelsEmergency)))
    }

    /**
     * Sends the screen view with the Channels screen type.
     */
    fun trackScreenDirectChannels() {
        firebaseTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Channels)))
    }

    fun trackShowAllP4Channels() {
        firebaseTracker.send(ShowAllP4ChannelEvent(ScreenName.CHANNEL_TAB))
    }

    /**
     * Reports a click on a tableau entry, with the channel name and id.
     */
    fun trackTableauClick(channelName: String, channelId: Int) {
        firebaseTracker.send(TableauChannelEvent(channelName, channelId, ScreenName.CHANNEL_TAB))
    }
}
