/*
 * Sends channel selection analytics: a screen-show event for each of the two selection screens
 * through the event tracker, and the chosen P4 channel as a user property through the properties
 * tracker.
 */
package se.sr.android.channels.selection

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

/**
 * Class responsible for tracking channel selection events.
 */
class ChannelSelectionTracker(
    private val propertiesTracker: PropertiesTracker,
    private val eventTracker: EventTracker,
) {

    fun trackSelectAlarmChannelScreen() {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.AlarmWakeUpTo)))
    }

    fun trackSelectP4ChannelScreen() {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.SelectP4Channel)))
    }

    fun trackSelectedP4Channel(channelId: Int) {
        // A positive id is sent as its decimal text, so 132 becomes "132"; zero or a negative id
        // is sent as "false".
        val p4Channel = if (channelId > 0) channelId.toString() else false.toString()
        propertiesTracker.send(UserProperties.P4Channel(p4Channel))
    }
}
