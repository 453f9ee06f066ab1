/*
 * Sends analytics events for a program's episode list screen through the injected EventTracker.
 * setTrackingParameters caches channel, program and category details from an IProgram, paired with
 * an episode audio type. trackFollow and trackUnfollow reuse that cached pair, so
 * setTrackingParameters must run first. trackScreen and trackCampaignClick need no program data
 * and send fixed screen names.
 */
package se.sr.android.program

import se.sr.repo.models.programs.IProgram
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class ProgramTracker(
    private val eventTracker: EventTracker
) {

    /**
     * Holds the base parameters and audio type for one program, and stays unset until
     * setTrackingParameters runs.
     */
    private lateinit var trackingEventParameters: Pair<Events.Lists.BaseParameters, EventParameters.AudioType>

    fun setTrackingParameters(program: IProgram) {
        // Replaces any earlier program's values; the screen name is always Program and the origin
        // always Unspecified, whatever the input.
        trackingEventParameters = Pair(
            Events.Lists.BaseParameters(
                channelName = EventParameters.ChannelName(program.channel.name),
                channelId = EventParameters.ChannelId(program.channel.id),
                programName = EventParameters.ProgramName(program.name),
                programId = EventParameters.ProgramId(program.id),
                programCategory = EventParameters.ProgramCategory(program.category.name),
                screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Program),
                origin = EventParameters.Origin(EventParameters.Origin.Type.Unspecified),
            ), EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE)
        )
    }

    fun trackCampaignClick() {
        eventTracker.send(
            Events.Campaign.Click(
                entrance = EventParameters.Entrance(EventParameters.Entrance.Type.Campaign),
                screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisodesList)
            )
        )
    }

    /**
     * If this is called before setTrackingParameters, the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    fun trackFollow() {
        eventTracker.send(
            Events.Lists.Follow(
                baseParameters = trackingEventParameters.first,
                audioType = trackingEventParameters.second
            )
        )
    }

    fun trackScreen() {
        eventTracker.send(
            Events.Screen.Show(
                screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisodesList)
            )
        )
    }

    fun trackUnfollow() {
        eventTracker.send(
            Events.Lists.Unfollow(
                baseParameters = trackingEventParameters.first,
                audioType = trackingEventParameters.second
            )
        )
    }
}
