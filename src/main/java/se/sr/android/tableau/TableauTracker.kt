/*
 * Maps a channel to an analytics screen name and sends a screen-shown event for it. Twelve known
 * channel ids each select a program-list screen type. Any other channel gives null, so nothing is
 * sent.
 */
package se.sr.android.tableau

import se.sr.domain.models.channel.Channel
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class TableauTracker(private val eventTracker: EventTracker) {

    /**
     * Each call for a mapped channel sends one event, so calling it again for the same screen
     * sends a duplicate.
     */
    fun trackScreen(channel: Channel) {
        // Branches are checked in order, so if two ChannelUtils constants shared a value the
        // earlier branch would win. An unknown id falls to else and yields null, which the let
        // skips.
        when (channel.id) {
            ChannelUtils.P1_ID -> EventParameters.ScreenName.Type.ProgramListP1
            ChannelUtils.P4_ID -> EventParameters.ScreenName.Type.ProgramListP4
            ChannelUtils.P6_ID -> EventParameters.ScreenName.Type.ProgramListP6
            ChannelUtils.SAMERADION_ID -> EventParameters.ScreenName.Type.ProgramListSameradion
            ChannelUtils.FINSKA_ID -> EventParameters.ScreenName.Type.ProgramListFinnish
            ChannelUtils.P2_ID -> EventParameters.ScreenName.Type.ProgramListP2
            ChannelUtils.P3_DIN_GATA_ID -> EventParameters.ScreenName.Type.ProgramListDinGata
            ChannelUtils.BARNRADION_ID -> EventParameters.ScreenName.Type.ProgramListBarnradion
            ChannelUtils.EKOT_ID -> EventParameters.ScreenName.Type.ProgramListEkot
            ChannelUtils.P4_PLUS_ID -> EventParameters.ScreenName.Type.ProgramListP4Plus
            ChannelUtils.P2_MUSIC_ID -> EventParameters.ScreenName.Type.ProgramListP2SprakOchMusik
            ChannelUtils.P3_ID -> EventParameters.ScreenName.Type.ProgramListP3
            else -> null
        }?.let { screenNameType ->
            eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(screenNameType)))
        }
    }
}
