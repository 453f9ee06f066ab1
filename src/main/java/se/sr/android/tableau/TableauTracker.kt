package se.sr.android.tableau

import se.sr.domain.models.channel.Channel
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class TableauTracker(private val eventTracker: EventTracker) {

    fun trackScreen(channel: Channel) {
        // Only the listed channel ids are tracked; any other channel yields null and sends no
        // screen event. The ids are not in numeric order, so check the whole list before adding
        // one.
        when (channel.id) {
            132 -> EventParameters.ScreenName.Type.ProgramListP1
            158 -> EventParameters.ScreenName.Type.ProgramListP4
            166 -> EventParameters.ScreenName.Type.ProgramListP6
            224 -> EventParameters.ScreenName.Type.ProgramListSameradion
            226 -> EventParameters.ScreenName.Type.ProgramListFinnish
            2562 -> EventParameters.ScreenName.Type.ProgramListP2
            2576 -> EventParameters.ScreenName.Type.ProgramListDinGata
            2755 -> EventParameters.ScreenName.Type.ProgramListBarnradion
            4540 -> EventParameters.ScreenName.Type.ProgramListEkot
            4951 -> EventParameters.ScreenName.Type.ProgramListP4Plus
            163 -> EventParameters.ScreenName.Type.ProgramListP2SprakOchMusik
            164 -> EventParameters.ScreenName.Type.ProgramListP3
            else -> null
        }?.let { screenNameType ->
            eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(screenNameType)))
        }
    }
}
